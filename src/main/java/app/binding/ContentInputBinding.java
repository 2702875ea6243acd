/*
 * Holds typed references to the back icon, root layout, content editor, title and done button of
 * the content_input_activity layout, and inflates that layout through the data binding runtime
 * with no parent attached. The runtime picks the concrete binding for the layout, and this class
 * only casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class ContentInputBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout layoutRoot;
    public final EditText etContent;
    public final TextView textTitle;
    public final TextView btnDone;

    public static ContentInputBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentInputBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (ContentInputBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_input_activity, null, false, obj);
    }

    /**
     * Arguments arrive in a different order from the fields: back icon, done button, content
     * editor, root layout, then title, and subclasses must pass them that way.
     */
    protected ContentInputBinding(Object obj, View view, int i, ImageView imageView, TextView textView, EditText editText, RelativeLayout relativeLayout, TextView textView2) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.btnDone = textView;
        this.etContent = editText;
        this.layoutRoot = relativeLayout;
        this.textTitle = textView2;
    }
}

/*
 * Holds typed references to the summary text view and input field of the
 * complete_profile_summary_fragment layout, and inflates that layout through the data binding
 * runtime. Subclasses build the instance from mapped views, while inflate only asks the runtime
 * for the binding, using the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileSummaryBinding extends ViewDataBinding {

    public final EditText etInput;
    public final TextView tvSummary;

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static CompleteProfileSummaryBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompleteProfileSummaryBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (CompleteProfileSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_summary_fragment, null, false, obj);
    }

    protected CompleteProfileSummaryBinding(Object obj, View view, int i, TextView textView, EditText editText) {
        super(obj, view, i);
        this.tvSummary = textView;
        this.etInput = editText;
    }
}

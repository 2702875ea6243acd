/*
 * Holds typed references to the label, hint, input field, clear icon and error text of an input
 * layout, plus a RegisterViewModel slot that this class never assigns and leaves to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class InputBindingBase extends ViewDataBinding {

    public final EditText etInput;
    public final ImageView ivClear;
    public final TextView tvError;
    public final TextView tvHint;
    public final TextView tvLabel;
    protected RegisterViewModel mViewModel;

    /**
     * Arguments run label, hint, input, clear icon, then error.
     */
    protected InputBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, EditText editText, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.tvLabel = textView;
        this.tvHint = textView2;
        this.etInput = editText;
        this.ivClear = imageView;
        this.tvError = textView3;
    }
}

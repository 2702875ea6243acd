/*
 * Holds typed references to a label, icon and value view, plus a RegisterViewModel slot that this
 * class leaves unset for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

    protected RegisterViewModel mViewModel;

    public final ImageView ivIcon;
    public final TextView tvLabel;
    public final TextView tvValue;

    /**
     * Arguments run label, icon, then value, unlike the field order.
     */
    protected ItemBindingBase(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.tvLabel = textView;
        this.ivIcon = imageView;
        this.tvValue = textView2;
    }
}

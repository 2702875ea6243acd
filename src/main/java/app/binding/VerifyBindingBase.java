/*
 * Holds typed references to the back icon, root layout, title, privacy text and verify view of
 * verification_activity. It inflates that layout through the data binding runtime without a parent
 * and casts the concrete binding that comes back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class VerifyBindingBase extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout layoutRoot;
    public final TextView textTitle;
    public final TextView tvPrivacy;
    public final TextView btnVerify;

    public static VerifyBindingBase inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyBindingBase inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (VerifyBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.verification_activity, null, false, obj);
    }

    /**
     * Arguments run back icon, verify view, root layout, privacy text, then title;
     * VerifyPageBinding passes its mapped views in this order.
     */
    protected VerifyBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.btnVerify = textView;
        this.layoutRoot = relativeLayout;
        this.tvPrivacy = textView2;
        this.textTitle = textView3;
    }
}

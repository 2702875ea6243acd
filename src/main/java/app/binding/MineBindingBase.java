/*
 * Exposes typed references to the verify button, container frame, setting icon, header and title,
 * and inflates mine_fragment through the data binding runtime without a parent. The runtime
 * returns the concrete binding registered for that layout, which this class only casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

/**
 * Abstract holder for mine_fragment. MineBinding reuses it with its own id mapping, so the
 * field names follow this base and not the subclass's view ids.
 */
public abstract class MineBindingBase extends ViewDataBinding {

    public final Button btnVerify;
    public final FrameLayout containerFrame;
    public final ImageView ivSetting;
    public final RelativeLayout layoutHeader;
    public final TextView tvTitle;

    public static MineBindingBase inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through untouched; inflate supplies the default one.
     */
    @Deprecated
    public static MineBindingBase inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (MineBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_fragment, null, false, obj);
    }

    /**
     * The argument order is setting icon, verify button, container, header, then title; subclasses
     * pass their views in this order.
     */
    protected MineBindingBase(Object obj, View view, int i, ImageView imageView, Button button, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.ivSetting = imageView;
        this.btnVerify = button;
        this.containerFrame = frameLayout;
        this.layoutHeader = relativeLayout;
        this.tvTitle = textView;
    }
}

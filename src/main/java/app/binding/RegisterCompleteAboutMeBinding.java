package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;

public abstract class RegisterCompleteAboutMeBinding extends ViewDataBinding {
    public final EditText etInput;
    public final ImageView ivClear;
    public final RelativeLayout layoutInput;
    public final TextView tvCancel;
    public final TextView tvLabel;
    public final TextView tvSave;
    protected UserInfoBean user;

    /**
     * Parameter order is tvLabel, etInput, ivClear, layoutInput, tvSave, tvCancel, which differs
     * from the field declaration order. Subclasses must pass views in this order.
     */
    protected RegisterCompleteAboutMeBinding(Object obj, View view, int i, TextView textView, EditText editText, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.tvLabel = textView;
        this.etInput = editText;
        this.ivClear = imageView;
        this.layoutInput = relativeLayout;
        this.tvSave = textView2;
        this.tvCancel = textView3;
    }

    public abstract void setUser(UserInfoBean userInfoBean);

    public UserInfoBean getUser() {
        return this.user;
    }
}

/*
 * Holds the views of a registration screen as public final fields, plus a user variable for a
 * subclass to fill. A subclass passes its mapped views to the constructor once and implements
 * setUser; getUser returns whatever was last stored.
 */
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
    public final ImageView titleBack;
    public final RelativeLayout titleBar;
    public final TextView tvRelationship;
    public final TextView btnNext;
    public final TextView tvBirthday;
    /**
     * Stays null until setUser runs, so getUser returns null before the first set.
     */
    protected UserInfoBean user;

    /**
     * Parameter order is btnNext, etInput, titleBack, titleBar, tvBirthday, tvRelationship, which
     * differs from the field declaration order. Subclasses must pass views in this order.
     */
    protected RegisterCompleteAboutMeBinding(Object obj, View view, int i, TextView textView, EditText editText, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, TextView textView3) {
        // The int goes to ViewDataBinding as the count of locally observed fields; the shown
        // subclass passes zero.
        super(obj, view, i);
        this.btnNext = textView;
        this.etInput = editText;
        this.titleBack = imageView;
        this.titleBar = relativeLayout;
        this.tvBirthday = textView2;
        this.tvRelationship = textView3;
    }

    public abstract void setUser(UserInfoBean userInfoBean);

    public UserInfoBean getUser() {
        return this.user;
    }
}

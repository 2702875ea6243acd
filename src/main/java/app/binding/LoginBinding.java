/*
 * Data binding base for the login screen. It holds nine public view fields, among them username
 * and password edit texts, a submit button, a forgot text and a terms text, and it inflates
 * login_activity through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class LoginBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final EditText password;
    public final EditText username;
    public final ImageView ivLogo;
    public final LinearLayout llContainer;
    public final RelativeLayout rlContainer;
    public final TextView tvForgot;
    public final TextView tvTerms;
    public final TextView tvTitle;

    /**
     * Arguments arrive in a different order from the field list: the first EditText becomes
     * password and the last becomes username, so callers must keep this exact order.
     */
    protected LoginBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, RelativeLayout relativeLayout, Button button, EditText editText, TextView textView2, ImageView imageView, TextView textView3, EditText editText2) {
        super(obj, view, i);
        this.tvTitle = textView;
        this.llContainer = linearLayout;
        this.rlContainer = relativeLayout;
        this.btnSubmit = button;
        this.password = editText;
        this.tvForgot = textView2;
        this.ivLogo = imageView;
        this.tvTerms = textView3;
        this.username = editText2;
    }

    public static LoginBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the caller adds the root view
        // itself; the cast assumes the layout's generated binding extends this class.
        return (LoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_activity, null, false, obj);
    }
}

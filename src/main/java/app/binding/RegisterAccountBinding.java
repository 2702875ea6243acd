/*
 * Abstract binding for the register_fragment_account layout. It exposes a next button, email,
 * nickname and password fields, a title RelativeLayout, a ProgressBar and a back ImageView. A
 * subclass supplies the views through the protected constructor, and inflate loads the layout
 * through ViewDataBinding.inflateInternal with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class RegisterAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView backImage;

    /**
     * The three EditText parameters share one type, so a subclass that passes them out of order
     * compiles and binds email, nickname and password to the wrong fields.
     */
    protected RegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnNext, EditText etEmail, EditText etNickname, EditText etPwd,
        RelativeLayout titleLayout, ProgressBar progress, ImageView titleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etEmail = etEmail;
        this.etNickname = etNickname;
        // The parameter etPwd is stored as etPassword.
        this.etPassword = etPwd;
        this.titleLayout = titleLayout;
        this.progress = progress;
        // The parameter titleBack is stored as backImage.
        this.backImage = titleBack;
    }

    @NonNull
    public static RegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on the default component from DataBindingUtil, then defers to the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RegisterAccountBinding>inflateInternal(inflater, R.layout.register_fragment_account, null, false, component);
    }
}

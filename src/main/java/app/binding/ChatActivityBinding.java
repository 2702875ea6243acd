/*
 * Abstract data-binding class for the chat_activity layout that holds five of its views as public
 * final fields. The static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal, and a subclass passes the views through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class ChatActivityBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView ivBack;
    public final ImageView ivUser;
    public final RelativeLayout layoutTitle;
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order: the two ImageViews come first, as ivBack and then
     * ivUser.
     */
    protected ChatActivityBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.ivUser = imageView2;
        this.container = frameLayout;
        this.layoutTitle = relativeLayout;
        this.tvTitle = textView;
    }

    public static ChatActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ChatActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_activity, null, false, obj);
    }
}

/*
 * Abstract data-binding class for the item_search layout. It holds an avatar, a VIP icon, a gender
 * icon and a name text, plus two layout variables, user and vip. Unlike the activity bindings, its
 * inflate methods take a parent and an attach flag. The setters are abstract, so the concrete
 * binding decides how a new value reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public final ImageView ivGender;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivVip;
    public final TextView tvName;
    /**
     * Layout variables read by getUser() and getVip(); both stay null until a subclass assigns
     * them.
     */
    protected UserInfoBean user;
    protected Boolean vip;

    /**
     * Argument order is avatar, VIP icon, gender icon, name, which is not the field declaration
     * order.
     */
    protected ItemSearchBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.ivAvatar = shapeableImageView;
        this.ivVip = imageView;
        this.ivGender = imageView2;
        this.tvName = textView;
    }

    public static ItemSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Parent and attach flag are passed through unchanged, with the default component as the last argument.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search, viewGroup, z, obj);
    }

    public Boolean getVip() {
        return this.vip;
    }

    public UserInfoBean getUser() {
        return this.user;
    }

    public abstract void setUser(UserInfoBean userInfoBean);

    public abstract void setVip(Boolean bool);
}

/*
 * Abstract data binding base for the user info layout. It exposes the action buttons, photo banner
 * and action container as fields, holds the userInfo and searchPreference variables, and inflates
 * the layout through the data binding runtime. The subclass implements the two setters, stores the
 * values in the protected fields and marks the bindings dirty. The getters here only return those
 * stored fields, so they read null until a setter has run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionChat;
    @NonNull
    public final ImageView actionDislike;
    @NonNull
    public final ImageView actionLike;

    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final Banner photoBanner;
    @NonNull
    public final LinearLayoutCompat llAction;
    /**
     * Both variables stay null until they are set, and the concrete executeBindings reads them at
     * bind time rather than at set time.
     */
    @Nullable
    protected SearchPreferenceBean searchPreference;
    @Nullable
    protected UserInfoBean userInfo;
    /**
     * infoContainer is stored in llAction, and every other view goes to the field of the same
     * name.
     */
    protected  LayoutUserInfoBinding(Object component,View root,int index,ImageView actionChat
    ,ImageView actionDislike,ImageView actionLike,ImageView btnMore,Banner photoBanner,LinearLayoutCompat infoContainer){
        super(component,root,index);
        this.actionChat=actionChat;
        this.actionDislike=actionDislike;
        this.actionLike=actionLike;
        this.btnMore=btnMore;
        this.photoBanner=photoBanner;
        this.llAction=infoContainer;
    }
    @Deprecated
    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup parent,boolean attachToParent
        ,@Nullable Object component){
        // Passes parent and attachToParent straight to inflateInternal, so when a parent is given
        // the inflater uses it to build the root's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_info,parent
                ,attachToParent,component);
    }
    @NonNull
    public static LayoutUserInfoBinding  inflate(@NonNull LayoutInflater inflater
            ,@Nullable ViewGroup parent,boolean attachView){
        return inflate(inflater,parent,attachView,DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public UserInfoBean  getUserInfo(){
        return  userInfo;
    }
    @Nullable
    public SearchPreferenceBean getSearchPreference(){
        return searchPreference;
    }
    /**
     * getSearchPreference reads the searchPreference field, so an implementation has to store the
     * value there for the getter to return it.
     */
    public abstract void setSearchPreference(@Nullable SearchPreferenceBean searchPreference);

    public abstract void setUserInfo( @Nullable UserInfoBean userInfo);
}

/*
 * Abstract data binding base for the settings screen layout. It exposes an icon, a container and
 * two text views as final fields, and inflates setting_activity through the data binding runtime
 * without a parent. A concrete subclass supplies the views in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView ;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final TextView btnSubscribe;
    @NonNull
    public final TextView titleText;

    /**
     * The subtitleText parameter is stored in btnSubscribe, so the arguments run image, title,
     * subscribe text, container.
     */
    protected  SettingActivityBinding(Object bindingComponent,View root,int localFieldCount,ImageView imageView,
                                       TextView titleText,TextView subtitleText,
                                       RelativeLayout rootContainer){
        super(bindingComponent,root,localFieldCount);
        this.iconView=imageView;
        this.titleText=titleText;
        this.btnSubscribe=subtitleText;
        this.rootContainer=rootContainer;
    }
    @Deprecated
    @NonNull
    public static SettingActivityBinding  inflate(@NonNull LayoutInflater inflater
            ,@Nullable Object component){
        // A null parent with attach false leaves adding the root view to the caller.
        return ViewDataBinding.inflateInternal(inflater
                ,R.layout.setting_activity,null,false,component);
    }
    @NonNull
    public static SettingActivityBinding  inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the container and two text views of the birthday step layout for data binding, and
 * inflates that layout without attaching it to a parent. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the short one supplies the default binding component, so
 * the data binding runtime picks the concrete binding class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class BirthdayFragmentBinding  extends ViewDataBinding{
    @NonNull
    public final FrameLayout containerLayout ;
    @NonNull
    public final TextView subtitleText ;
    @NonNull
    public final TextView titleText ;
    protected  BirthdayFragmentBinding(Object object,View root,int index, TextView titleText
    ,FrameLayout containerLayout,TextView subtitleText){
        super(object,root,index);
        this.titleText=titleText;
        this.containerLayout=containerLayout;
        this.subtitleText=subtitleText;
    }
    @Deprecated
    @NonNull
    public static BirthdayFragmentBinding  inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component){
        // A null parent with attach false leaves adding the root view to the caller.
        return ViewDataBinding.inflateInternal(inflater
                , R.layout.complete_profile_birthday_fragment,null,false,component);
    }
    @NonNull
    public static BirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater
    ){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Base binding for the notification fragment. It exposes the tab container, the SlidingTabLayout
 * and the ViewPager2 as public final fields. Static helpers inflate R.layout.notification_fragment
 * into this type, and no variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class NotificationFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout tabContainer;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Stores each of the three passed views in its field.
     */
    protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.RelativeLayout tabContainer
                , com.flyco.tablayout.SlidingTabLayout tabLayout
                , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (NotificationFragmentBinding)inflateInternal(inflater, R.layout.notification_fragment, null, false, bindingComponent);
    }
}

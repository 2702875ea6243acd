/*
 * Abstract binding for the main_activity layout that exposes a FrameLayout container and an
 * ExpandableBottomBar. inflate loads that layout through ViewDataBinding.inflateInternal with no
 * parent and no attachment, and a concrete subclass fills both fields through the protected
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ExpandableBottomBar expandableBottomBar;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ExpandableBottomBar expandableBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.expandableBottomBar = expandableBottomBar;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, then defers to the two-argument
        // inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToParent false, the root view comes back detached and the
        // caller decides where to place it.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }
}

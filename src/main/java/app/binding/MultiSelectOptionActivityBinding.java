/*
 * Base binding for the multi-select option screen. It holds seven views as public final fields,
 * including the RecyclerView that lists the options. Static helpers inflate
 * R.layout.multi_select_option_activity into this type. No variables are declared, so callers work
 * with the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class MultiSelectOptionActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnAll;
    @NonNull
    public final android.widget.TextView btnDone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAttrTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores each passed view in the field of the same name.
     */
    protected MultiSelectOptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.TextView btnAll
                , android.widget.TextView btnDone
                , android.widget.ImageView ivBack
                , android.widget.RelativeLayout rootLayout
                , androidx.recyclerview.widget.RecyclerView recyclerView
                , android.widget.TextView tvAttrTitle
                , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnDone = btnDone;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvAttrTitle = tvAttrTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MultiSelectOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultiSelectOptionActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (MultiSelectOptionActivityBinding)inflateInternal(inflater, R.layout.multi_select_option_activity, null, false, bindingComponent);
    }
}

/*
 * Base binding for the feedback screen. It exposes five views as public final fields and offers
 * static inflate helpers that build the binding from R.layout.feed_back_activity. The layout
 * declares no variables, so the class holds only view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class FeedBackActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView btnCancel;
    @NonNull
    public final android.widget.TextView btnDone;
    @NonNull
    public final android.widget.EditText editDetail;
    @NonNull
    public final android.widget.EditText editTitle;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Stores each passed view in the field of the same name after ViewDataBinding has been set up.
     */
    protected FeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.ImageView btnCancel
                , android.widget.TextView btnDone
                , android.widget.EditText editDetail
                , android.widget.EditText editTitle
                , android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.editDetail = editDetail;
        this.editTitle = editTitle;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedBackActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (FeedBackActivityBinding)inflateInternal(inflater, R.layout.feed_back_activity, null, false, bindingComponent);
    }
}

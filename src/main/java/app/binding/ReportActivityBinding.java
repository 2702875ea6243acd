/*
 * Base binding for the report screen. It exposes the back icon, done button, content field,
 * container and RecyclerView as public final fields. Static helpers inflate
 * R.layout.report_activity into this type, and no variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class ReportActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView btnDone;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores each passed view in the field of the same name.
     */
    protected ReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.ImageView ivBack
                , android.widget.TextView btnDone
                , android.widget.EditText etContent
                , android.widget.RelativeLayout rootLayout
                , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnDone = btnDone;
        this.etContent = etContent;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (ReportActivityBinding)inflateInternal(inflater, R.layout.report_activity, null, false, bindingComponent);
    }
}

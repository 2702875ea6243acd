/*
 * Concrete multi-select binding with no variables and no observables. The constructor resolves the
 * views from the inflated layout, clears the tags of the tagged ones and calls invalidateAll. The
 * single rebind that follows applies window insets to the inner RelativeLayout and to the root
 * LinearLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class MultiSelectOptionActivityBindingImpl extends MultiSelectOptionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id, slot 1 is the tagged RelativeLayout and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2); //ImageView
        sViewsWithIds.put(R.id.tvTitle, 3); //TextView
        sViewsWithIds.put(R.id.btnDone, 4); //TextView
        sViewsWithIds.put(R.id.tvAttrTitle, 5); //TextView
        sViewsWithIds.put(R.id.btnAll, 6); //TextView
        sViewsWithIds.put(R.id.recyclerView, 7); //RecyclerView
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * -1L lasts only until the constructor's invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public MultiSelectOptionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiSelectOptionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // rootLayout is the inner RelativeLayout from slot 1, and rootLinearLayout is the
        // LinearLayout root from slot 0.
        this.rootLayout.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and only this method sets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and again after any invalidateAll. The inner layout sets the
        // third flag and the root the fifth.
        if ((dirtyFlags & 0x1L) != 0) {
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLinearLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

}

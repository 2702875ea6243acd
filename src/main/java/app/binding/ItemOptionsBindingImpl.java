/*
 * Concrete data binding for a layout with a name text, a recycler view and a save button. It
 * declares no variables and observes nothing, so its only binding work is applying fixed inset
 * flags to the root layout. The constructor maps the views, clears the root's binding tag and
 * calls invalidateAll, which marks bit 1 dirty and requests a pass. That pass, in executeBindings,
 * applies the insets and resets the flags to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class ItemOptionsBindingImpl extends CompleteProfileInterestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the array
     * that mapBindings returns; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending before the first pass. invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemOptionsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemOptionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes slots 3, 2 and 1 in that order, with local field count 0 because no observable is
        // ever registered.
        super(bindingComponent, view, 0, (TextView) objArr[3], (RecyclerView) objArr[2], (TextView) objArr[1]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1. No observable can trigger this block.
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

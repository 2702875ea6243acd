/*
 * Concrete binding for the search fragment layout. The constructor maps six view slots, passes
 * four of them to the superclass and keeps the root and a title layout in private fields. There
 * are no variables or observed fields, so the only binding work is a fixed insets setting on the
 * private title layout. executeBindings() applies it whenever the dirty flag is set, which
 * invalidateAll() does at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work before the first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout layoutFilter;
    private final RelativeLayout layoutTitle;

    static {
        // Ids fill slots 2 to 5. Slot 0 (the root LinearLayout) and slot 1 (a RelativeLayout) have
        // no id entry and are kept in private fields.
        sparseIds.put(R.id.titleLayout, 2);
        sparseIds.put(R.id.tl_9, 3);
        sparseIds.put(R.id.filter, 4);
        sparseIds.put(R.id.viewPager2, 5);
    }

    public SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sparseIds));
    }

    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in the order filter, titleLayout, tl_9, viewPager2, which follows the
        // superclass constructor's parameters.
        super(component, view, 0, (ImageView) objArr[4], (RelativeLayout) objArr[2], (SlidingTabLayout) objArr[3], (ViewPager2) objArr[5]);
        this.layoutFilter = (LinearLayout) objArr[0];
        this.layoutFilter.setTag(null);
        // This RelativeLayout at slot 1 is separate from titleLayout at slot 2, and it is the one
        // executeBindings() adjusts.
        this.layoutTitle = (RelativeLayout) objArr[1];
        this.layoutTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() applies the fixed title state only when it is set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a concurrent invalidateAll() set a
            // bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutTitle, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

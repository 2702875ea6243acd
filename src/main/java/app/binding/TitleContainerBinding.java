/*
 * Wraps a layout made of a root ConstraintLayout, a title layout and a container frame, and hands
 * the title layout and the container to FrameRelativeLayoutBinding. Views are located once through
 * mapBindings, and the inset work runs whenever invalidateAll has set bit 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

/**
 * Binds a layout with no variables. The only work is a single applyInsetsFromBooleans call on the root
 * view.
 */
public class TitleContainerBinding extends FrameRelativeLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root sits at slot 0 and the two id entries fill slots 1 and 2, so mapBindings
        // receives 3.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;


    public TitleContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleContainerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes the container (slot 2) and then the title layout (slot 1), with no observable
        // slots.
        super(bindingComponent, view, 0, (FrameLayout) objArr[2], (RelativeLayout) objArr[1]);
        this.mRootLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing under the lock lets a concurrent invalidateAll set the bit
            // again for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.mRootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

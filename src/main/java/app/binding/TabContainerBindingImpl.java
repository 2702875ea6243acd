/*
 * Connects the tab container layout with no bound variables. The constructor resolves five views,
 * passes four to SegmentTabBinding, keeps the root ConstraintLayout and schedules a first pass.
 * That pass, rerun only through invalidateAll, applies inset handling to the content layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class TabContainerBindingImpl extends SegmentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tl id fills slot 2, which becomes the base class's tabLayout.
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.btnFilter, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public TabContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the content layout found by tag, and 2 to 4 come from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
            , sIncludes, sViewsWithIds));
    }

    private TabContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (SegmentTabLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Dereferenced here, so this layout must supply the content view even though the base
        // field allows null.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 0x1, which is all executeBindings checks.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a invalidateAll call during binding
            // still leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll, since nothing else sets this bit.
        if ((dirtyFlags & 0x1L) != 0) {
            // Enables the third Insetter flag on the content layout only.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.contentLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}

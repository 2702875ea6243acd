/*
 * Binds a layout with a top bar, an empty-state panel and a refreshable list, with no variables or
 * observed fields. mapBindings fills an 11-slot array, and the constructor passes ten child views
 * up and keeps the root. It then calls invalidateAll, so the next pass applies window insets to
 * the top layout. Nothing is observed, so no other path sets dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

/**
 * Has no observable fields (local field count 0). The only dirty bit is 0x1, set by invalidateAll, so
 * executeBindings does work only after an explicit invalidation.
 */
public class EmptyListBindingImpl extends UserTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 2 to 10 map the untagged child views. Slots 0 and 1, the root and the top layout, are
     * found by tag, which gives the 11 slots passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btnCancel, 2);
        viewIdMap.put(R.id.titleText, 3);
        viewIdMap.put(R.id.layoutEmpty, 4);
        viewIdMap.put(R.id.tvNumber, 5);
        viewIdMap.put(R.id.imgEmpty, 6);
        viewIdMap.put(R.id.textEmpty, 7);
        viewIdMap.put(R.id.textAction, 8);
        viewIdMap.put(R.id.refreshLayout, 9);
        viewIdMap.put(R.id.recyclerView, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so pending work is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                includes, viewIdMap));
    }

    private EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its own parameter order, not in slot order. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // topLayout was assigned by the superclass constructor just above, so its tag can be
        // cleared here.
        this.topLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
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
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A invalidateAll during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


            // Only the top layout gets insets; the root and the list are left alone.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.topLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

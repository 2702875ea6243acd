/*
 * Concrete CompleteProfileOptionsBinding for a layout with a name TextView, a RecyclerView, a save
 * button and a root LinearLayoutCompat. The constructor fills four view slots, passes three of
 * them to the parent and calls invalidateAll. On the pass that follows, executeBindings applies
 * one Insetter rule to the root. It has no variables or observed fields, so later rebinds do
 * nothing unless invalidateAll is called again.
 */
package app.binding;

import android.view.View;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class RecyclerSaveBindingImpl extends CompleteProfileOptionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // tvName, recyclerView and btnSave take slots 1, 2 and 3, and the root takes slot 0,
        // giving the four-slot array.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.tvName, 1);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.recyclerView, 2);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.btnSave, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RecyclerSaveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private RecyclerSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the save button first, then the RecyclerView, then the name view.
        // Both ends are TextViews, so swapping them would pass the cast and silently exchange the
        // two fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The root has both the third and the fifth flags set, which combines the separate
            // single flags other bindings put on different views.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(mboundView0, false, false, true, false,
                    true, false, false, false,
                    false, false, false, false, false, false,
                    false, false, false);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

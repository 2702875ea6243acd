/*
 * Concrete ContentFrameBinding that keeps a root FrameLayout and a RelativeLayout besides the two
 * public views. Its only runtime work is window-inset handling: on the pass after invalidateAll,
 * executeBindings calls Insetter's applyInsetsFromBooleans on the content frame and on the
 * RelativeLayout. It has no variables or observed fields, so the dirty flag goes from all bits set
 * to 0x1 in the constructor and to zero after that pass.
 */
package app.binding;

import android.view.View;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class FrameRelativeBindingImpl extends ContentFrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // Only the back image is found by id, at slot 3; the constructor reads slots 0, 1 and 2 as
        // the root FrameLayout, the content frame and the RelativeLayout, so the array needs four
        // slots.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.titleBack, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FrameRelativeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private FrameRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The content frame's tag is cleared only after super has stored it, and the tags of the
        // root and the RelativeLayout are cleared as well before setRootTag runs.
        this.contentFrame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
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
        // In this class only invalidateAll sets this bit, so the inset setup runs once per
        // invalidation and later rebinds skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the fifth of the seventeen booleans is true. Which inset it requests follows
            // the adapter's parameter order, so moving a true value to another position changes
            // the inset side or type.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.contentFrame, false, false, false, false,
                    true, false, false, false,
                    false, false, false, false, false, false,
                    false, false, false);
            // For the RelativeLayout only the third boolean is true, which is a different request
            // from the content frame's.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(mboundView2, false, false, true, false,
                    false, false, false, false,
                    false, false, false, false, false, false,
                    false, false, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

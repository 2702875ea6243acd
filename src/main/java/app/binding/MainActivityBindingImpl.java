/*
 * Concrete MainActivityBinding that keeps the root LinearLayout and an inner FrameLayout alongside
 * the public container and bottom bar. The constructor maps four view slots, clears the tags of
 * the two views it keeps, records itself on the root and calls invalidateAll. On the pass that
 * follows, executeBindings applies an Insetter rule to the inner FrameLayout. With no variables or
 * observed fields, nothing but another invalidateAll triggers that work again.
 */
package app.binding;

import android.view.View;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class MainActivityBindingImpl extends MainActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // The container and the bottom bar take slots 2 and 3; slot 1, the private FrameLayout,
        // has no id entry here.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.container, 2);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.expandable_bottom_bar, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;

    public MainActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The four slots hold the root, the inner FrameLayout, the container and the bottom bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (github.com.st235.lib_expandablebottombar.ExpandableBottomBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Only the two views kept by this class have their tags cleared; the container and the
        // bottom bar are left as found.
        this.mboundView1.setTag(null);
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
            // 0x1 is the only bit executeBindings checks, so calling this runs the inset setup
            // again on the next pass.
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
            // Only the fifth boolean is set, the same request FrameRelativeBindingImpl makes for
            // its content frame; what each position means follows the adapter's parameter order.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(mboundView1, false, false, false, false,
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

/*
 * Binds the complete_profile_single_option_fragment layout with no variables. mapBindings fills a
 * 4-slot array, the constructor keeps the root layout and passes the three child views up, and
 * invalidateAll schedules one pass that applies window insets to the root. Later passes do nothing
 * unless invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

/**
 * Has no observable fields. The only work is applying the root view state after each invalidateAll.
 */
public class CompleteProfileSingleOptionFragmentBindingImpl extends CompleteProfileSingleOptionFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 1 to 3 map the child views; slot 0 is the root, found by tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvName, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.btnSave, 3);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * All bits start set, and the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public CompleteProfileSingleOptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewIdMap));
    }

    private CompleteProfileSingleOptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x1 is the only bit this class uses.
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


            // Runs only on passes where 0x1 was set, that is, after invalidateAll.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

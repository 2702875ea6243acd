/*
 * Concrete binding for chat_activity. The constructor maps the inflated tree into six view slots,
 * hands them to the superclass and marks everything dirty. The dirtyFlags field, guarded by this
 * object's lock, records pending work: invalidateAll() sets it and requests a rebind, and
 * executeBindings() takes and clears it, then applies a fixed insets setting to the title layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class ChatActivityBindingImpl extends ChatActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings() fills. Slot 0 (the root) and
     * slot 1 (the title layout) have no id entry here.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        sparseIds.put(R.id.btnCancel, 2);
        sparseIds.put(R.id.titleText, 3);
        sparseIds.put(R.id.btnUser, 4);
        sparseIds.put(R.id.container, 5);
    }

    public ChatActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sparseIds));
    }

    private ChatActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Ids and field names differ: slot 2 (btnCancel) becomes ivBack, slot 4 (btnUser) becomes
        // ivUser and slot 3 (titleText) becomes tvTitle.
        super(component, view, 0, (ImageView) objArr[2], (ImageView) objArr[4], (FrameLayout) objArr[5], (RelativeLayout) objArr[1], (TextView) objArr[3]);
        this.layoutTitle.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change made while the pass runs sets
            // fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutTitle, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

/*
 * Binds a layout with an edit field and a save view to the fields of CompleteProfileSummaryBinding
 * and has no variables or observed fields, so a bind pass only clears the dirty flag. Views are
 * found once through mapBindings using the id table, then the root layout's tag is cleared and a
 * first pass is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class EditInputBinding extends CompleteProfileSummaryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array mapBindings returns; slot 0 is the root layout, so the
        // array has 3 entries.
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }

    private final LinearLayoutCompat mRootLayout;
    private long mDirtyFlags;


    public EditInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private EditInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The save view at slot 2 becomes tvSummary and the edit field at slot 1 becomes etInput,
        // following the base constructor's order; 0 observable slots are reserved.
        super(bindingComponent, view, 0, (TextView) objArr[2], (EditText) objArr[1]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayoutCompat) objArr[0];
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for register_activity. The constructor maps the tree into two slots, root and
 * view pager, and marks the binding dirty. With no variables and no observed fields,
 * invalidateAll() and executeBindings() only set and clear the dirty flag, so a rebind pass
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class RegisterActivityBindingImpl extends RegisterActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        // The viewPager2 id fills slot 1 and becomes the viewPager field; slot 0 is the root.
        sparseIds.put(R.id.viewPager2, 1);
    }

    public RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, sparseIds));
    }

    private RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The 0 passed on means no observable fields are tracked, which matches onFieldChange()
        // always returning false.
        super(component, view, 0, (ViewPager2) objArr[1]);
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
        // No variable id is accepted, and returning false tells the caller the variable was not
        // set.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the complete-profile name layout. It collects the layout's views into an
 * array, passes the edit and save views to the parent constructor and keeps the root
 * LinearLayoutCompat for itself. It declares no variables and observes no fields, so setVariable
 * always reports false and onFieldChange never asks for a rebind. The dirty-flag field only
 * records whether a binding pass is pending, and executeBindings applies nothing and just clears
 * it.
 */
package app.binding;

import android.view.View;

public class CompleteProfileNameBindingImpl extends CompleteProfileNameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // The edit and save views take slots 1 and 2 of the bindings array, and slot 0 holds the
        // root, which is why mapBindings is asked for three slots.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.edit, 1);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.btnSave, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CompleteProfileNameBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills a three-slot array using sViewIdMap; with sIncludes
        // null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    private CompleteProfileNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // Setting bit 0x1 makes hasPendingBindings return true until executeBindings zeroes
            // the field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

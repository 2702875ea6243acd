/*
 * Concrete RegisterAccountBinding that maps eight view slots (the root LinearLayout, the title
 * RelativeLayout and six views found by id) and hands seven of them to the parent. On the pass
 * after invalidateAll, executeBindings applies an Insetter rule to titleLayout. There are no
 * variables or observed fields to trigger further passes.
 */
package app.binding;

import android.view.View;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class RegisterNicknameBindingImpl extends RegisterAccountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // These six ids take slots 2 to 7; slot 1, the title RelativeLayout, and slot 0, the root,
        // have no id entry here, and the total is eight slots.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.titleBack, 2);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.progress, 3);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.etNickname, 4);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.etEmail, 5);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.etPwd, 6);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.btnNext, 7);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterNicknameBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }
    private RegisterNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Email is slot 5 and nickname slot 4, and both are EditTexts, as is the password in slot
        // 6. A wrong order here would compile and cast fine but wire the fields to the wrong
        // inputs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // titleLayout is assigned by super, so its tag can only be cleared after that call.
        this.titleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Schedules the single pass that applies the inset rule.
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
            // Only the third boolean is set, the same request LoginBindingImpl makes for its
            // RelativeLayout container.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.titleLayout, false, false, true, false,
                    false, false, false, false,
                    false, false, false, false, false, false,
                    false, false, false);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

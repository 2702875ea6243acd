/*
 * Concrete LoginBinding that resolves nine view slots and passes them to the parent constructor.
 * On the binding pass after invalidateAll, it applies an inset rule to the RelativeLayout
 * container and renders the terms string as HTML into tvTerms. It takes no variables and watches
 * no fields, so executeBindings does nothing further until invalidateAll is called again.
 */
package app.binding;

import android.view.View;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class LoginBindingImpl extends LoginBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // The six id entries fill slots 3 to 8; slots 0 to 2 hold the LinearLayout, the
        // RelativeLayout and the terms TextView, giving nine slots in all.
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.titleBack, 3);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.username, 4);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.password, 5);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.login, 6);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.btnRegister, 7);
        sViewIdMap.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id.resetPwd, 8);
    }

    public LoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIdMap));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with LoginBinding's constructor parameters in order, starting
        // with slot 7 and ending with slot 4. Several of them share the TextView or EditText type,
        // so a misordering there would compile and cast without error yet wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // These tags are cleared through the parent's fields, so this can only happen after super
        // has assigned them.
        this.llContainer.setTag(null);
        this.rlContainer.setTag(null);
        this.tvTerms.setTag(null);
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
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so both the inset call and the HTML binding are
        // skipped on any other rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the third boolean is true for rlContainer; moving it to another position
            // changes which inset the adapter applies.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rlContainer, false, false, true, false,
                    false, false, false, false,
                    false, false, false, false, false, false,
                    false, false, false);
            // The terms string resource is passed through bindHtml into tvTerms on the first pass
            // only.
            app.binding2.BindingAdapters.bindHtml(this.tvTerms, this.tvTerms.getResources().getString(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.string.text_service_term_splash));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

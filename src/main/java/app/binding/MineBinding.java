/*
 * Binds the views of its layout to the fields of MineBindingBase and, on each full rebind, applies
 * one system-inset setting through Insetter to both the header and the content layout. There are
 * no variables or observed fields, so the dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class MineBinding extends MineBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root, header and content views found by tag; the id entries fill
        // slots 3 to 6, giving the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.btnSetting, 5);
        sViewsWithIds.put(R.id.btnVerify, 6);
    }

    private final LinearLayoutCompat layoutContent;
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags;


    public MineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // By slot: the setting view (5) becomes ivSetting, the verify button (6) btnVerify, the
        // container (3) containerFrame, the header (1) layoutHeader and the title (4) tvTitle.
        super(bindingComponent, view, 0, (ImageView) objArr[5], (Button) objArr[6], (FrameLayout) objArr[3], (RelativeLayout) objArr[1], (TextView) objArr[4]);
        // All bits start set, so the binding reports pending work until the first executeBindings;
        // invalidateAll then narrows this to bit 0.
        this.mDirtyFlags = -1;
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        this.layoutHeader.setTag(null);
        this.layoutRoot = (ConstraintLayout) objArr[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (LinearLayoutCompat) objArr[2];
        this.layoutContent.setTag(null);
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
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutHeader, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutContent, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

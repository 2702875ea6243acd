/*
 * Binds a layout with a background frame, a content layout and a root layout to
 * VerifyBindingBase's fields, and has no variables or observed fields. Its only bind work runs on
 * a full rebind: one inset setting on the root layout at slot 2 and a different one on the content
 * layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class VerifyPageBinding extends VerifyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the background, content and root layouts found by tag; the id entries
        // take 3 to 6, giving 7 for mapBindings.
        sViewsWithIds.put(R.id.btnVerify, 3);
        sViewsWithIds.put(R.id.privacy, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
    }

    private final FrameLayout layoutBackground;
    private final LinearLayoutCompat layoutContent;
    private long mDirtyFlags;

    public VerifyPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private VerifyPageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Base fields and their slots: ivBack is btnCancel (5), btnVerify (3), tvPrivacy is
        // privacy (4), textTitle (6), and layoutRoot is the tagged view at 2.
        super(bindingComponent, view, 0, (ImageView) objArr[5], (TextView) objArr[3], (RelativeLayout) objArr[2], (TextView) objArr[4], (TextView) objArr[6]);
        // All bits start set, so work is pending until the first pass; invalidateAll then leaves
        // only bit 0.
        this.mDirtyFlags = -1;
        // The base constructor has already assigned layoutRoot, so its tag is cleared through the
        // inherited field.
        this.layoutRoot.setTag(null);
        this.layoutBackground = (FrameLayout) objArr[0];
        this.layoutBackground.setTag(null);
        this.layoutContent = (LinearLayoutCompat) objArr[1];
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
        // Bit 0 is the only bit this class sets, so each invalidateAll applies both inset settings
        // again.
        if ((j & 1) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // This call sets the fifth flag instead of the third one used for layoutRoot, so the
            // content layout gets a different inset setting.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutContent, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

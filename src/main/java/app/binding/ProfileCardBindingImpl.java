/*
 * Concrete data binding for a profile card with dislike, chat and like actions, a cancel button, a
 * menu button, a title and a container. It has no variables or observed fields. The constructor
 * maps the views, clears the binding tags on the root and on two inherited layouts, and calls
 * invalidateAll. After that, executeBindings applies fixed inset flags to layoutInfo and
 * layoutAction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class ProfileCardBindingImpl extends ProfileMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 3 to 9; slots 1 and 2 are found by binding tag, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.btnMenu, 6);
        sViewsWithIds.put(R.id.actionDislike, 7);
        sViewsWithIds.put(R.id.actionChat, 8);
        sViewsWithIds.put(R.id.actionLike, 9);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root, two tagged layouts and seven id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to the parent parameters in this order: chat 8, dislike 7, like 9, cancel 4,
        // menu 6, container 3, the tagged layouts 2 and 1, then title 5. The local field count is
        // 0.
        super(bindingComponent, view, 0, (ImageView) objArr[8], (ImageView) objArr[7], (ImageView) objArr[9], (ImageView) objArr[4], (ImageView) objArr[6], (FrameLayout) objArr[3], (LinearLayout) objArr[2], (RelativeLayout) objArr[1], (TextView) objArr[5]);
        // layoutInfo and layoutAction are inherited fields filled by the super call, so their tags
        // can only be cleared after it returns.
        this.layoutInfo.setTag(null);
        this.layoutAction.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so these calls run once per invalidateAll and never on data
        // changes.
        if ((j & 1) != 0) {
            // The two calls pass different fixed flag sets: true in the fifth boolean position for
            // layoutInfo, and in the third for layoutAction.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutInfo, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutAction, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

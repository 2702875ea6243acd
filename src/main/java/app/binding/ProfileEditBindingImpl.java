/*
 * Connects the profile edit layout to its generated base class without any bound variables. The
 * constructor resolves 28 views into an array, passes 27 of them to the base class, keeps the root
 * LinearLayout itself and schedules a first pass. That pass applies window-inset handling once to
 * the header and the root. After that, nothing but invalidateAll sets a dirty bit, so no later
 * pass does any work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag.DraggableSquareView;

/**
 * Extends binding.ProfileEditBinding, which receives the resolved views as constructor arguments.
 */
public class ProfileEditBindingImpl extends binding.ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are missing here because the root and the header layout are found through
        // their binding tags.
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.drag_square, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvBirthday, 7);
        sViewsWithIds.put(R.id.tvGender, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.tvOccupation, 10);
        sViewsWithIds.put(R.id.tvIncome, 11);
        sViewsWithIds.put(R.id.tvHeight, 12);
        sViewsWithIds.put(R.id.tvBodyType, 13);
        sViewsWithIds.put(R.id.tvSummary, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.btnEditInterest, 16);
        sViewsWithIds.put(R.id.tvRelation, 17);
        sViewsWithIds.put(R.id.tvEthnicity, 18);
        sViewsWithIds.put(R.id.tvLanguage, 19);
        sViewsWithIds.put(R.id.tvReligion, 20);
        sViewsWithIds.put(R.id.tvEducation, 21);
        sViewsWithIds.put(R.id.tvPolitical, 22);
        sViewsWithIds.put(R.id.tvSmoking, 23);
        sViewsWithIds.put(R.id.tvDrinking, 24);
        sViewsWithIds.put(R.id.tvExercise, 25);
        sViewsWithIds.put(R.id.tvHasKids, 26);
        sViewsWithIds.put(R.id.tvWantKids, 27);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27, the highest being tvWantKids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28
            , sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. Slot 1, the
        // RelativeLayout, becomes headerLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (DraggableSquareView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            );
        // Clears the binding tags on the resolved views and marks the root so this binding can be
        // found from it.
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This is the only bit executeBindings tests, so resetting to it is enough to redo the whole
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a invalidateAll call during binding
            // still leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view states are applied only when the single flag is set, which happens on creation
        // and on invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The header and the root each get a different single Insetter flag enabled.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.headerLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}

/*
 * Keeps the title and photo views of the camera preview in step with RegisterViewModel's avatar
 * Uri. setVariable and the observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the avatar field and pushes its
 * value to titleBack and ivPhoto. Window insets are applied only on a full rebind from
 * invalidateAll, which the constructor calls once.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

public class CameraPreviewBindingImpl extends CameraPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 3 are missing from this table because those views are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBack, 4); //ImageView
        sViewsWithIds.put(R.id.btnNext, 5); //TextView
        sViewsWithIds.put(R.id.tvStep, 6); //TextView
        sViewsWithIds.put(R.id.layoutCamera, 7); //FrameLayout
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 marks the avatar value, 0x2 the view model and 0x4 a full rebind. -1L lasts only
     * until the constructor's invalidateAll sets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CameraPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: slot 0 is the avatar ObservableField and slot 1 the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // These views were found by tag, so their binding tags are cleared once lookup is done.
        this.titleBack.setTag(null);
        this.ivPhoto.setTag(null);
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model has no setter of its own; this registers it like one would.
        if (BR.viewModel == variableId) {
            // Points observable slot 1 at the new view model, which replaces any listener on the
            // previous one.
            updateRegistration(1, (RegisterViewModel) variable);
            this.viewModel = (RegisterViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        // An unknown variable id returns false so the caller learns that this layout does not
        // declare it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoUri((androidx.databinding.ObservableField<Uri>) object, fieldId);
            case 1 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoUri(androidx.databinding.ObservableField<Uri> object, int fieldId) {
        // An ObservableField reports a new value with fieldId 0, which marks the avatar bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel object, int fieldId) {
        // fieldId 0 means the whole view model changed and marks 0x2, while BR.avatar marks only
        // 0x1. executeBindings does the same work for both, because each bit falls inside 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // RegisterViewModel
        RegisterViewModel viewModel = this.viewModel;
        // viewModel.getAvatar()
        androidx.databinding.ObservableField<Uri> viewModelAvatar = null;
        // BindingAdapters.bindEnabled title back, avatar value == null
        boolean bindingAdaptersBindEnabledTitleBackPhotoUriNull = false;
        // viewModel.getAvatar().get()
        android.net.Uri viewModelAvatarGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no view model, viewModelAvatar stays null, slot 0 is unregistered, the
            // Uri is null and the flag passed to bindEnabled is true.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAvatar = viewModel.getAvatar();
            }
            // This runs even when the avatar field is null, so that a registration on an older
            // field is dropped.
            updateRegistration(0, viewModelAvatar);
            if (viewModelAvatar != null) {
                // read viewModel.getAvatar().get()
                viewModelAvatarGet = viewModelAvatar.get();
            }

            // True whenever no photo Uri is present, including when the view model or its avatar
            // field is null.
            bindingAdaptersBindEnabledTitleBackPhotoUriNull = (viewModelAvatarGet) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding2.BindingAdapters.bindEnabled(this.titleBack, bindingAdaptersBindEnabledTitleBackPhotoUriNull);
            app.binding2.BindingAdapters.bindImageUri(this.ivPhoto, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These fixed argument lists depend on no variable, so they run only on a full rebind
            // (0x4). layoutContent sets the third flag and rootLayout the fifth.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutContent, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

}

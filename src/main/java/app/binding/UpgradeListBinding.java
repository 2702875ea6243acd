/*
 * Connects a SharedUserViewModel's userList field, an ObservableField holding a Result of a user
 * list, to the root StateLayout through BindingAdapters.bindState. It also gives that adapter a
 * callback that asks the view model to refresh. The view model is observed in slot 0 and the
 * userList field in slot 1, and each pass re-registers slot 1 from the current model. setViewModel
 * or a change event sets a dirty bit, and the next executeBindings reads the current Result and
 * hands it to bindState.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding2.BindingAdapters;
import app.flow.Result;
import app.profile.interest.SharedUserViewModel;
import callback.Function0Callback;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;

public class UpgradeListBinding extends UserTypeFragmentBinding implements Function0Callback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The StateLayout root is slot 0, so the three id entries fill slots 1 to 3 and
        // mapBindings gets 4.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvUpgrade, 3);
    }

    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback;
    // bit 0: view model changed, bit 1: user list changed, bit 2: full rebind
    private long mDirtyFlags = -1;

    public UpgradeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two observable slots are reserved. By slot, the recycler view (2), refresh layout (1),
        // root StateLayout (0) and upgrade text (3) are passed in the base constructor's order.
        super(bindingComponent, view, 2, (RecyclerView) objArr[2], (SmartRefreshLayout) objArr[1], (StateLayout) objArr[0], (TextView) objArr[3]);
        this.stateLayout.setTag(null);
        setRootTag(view);
        // Id 1 comes back to _internalCallbackInvoke, which ignores it because this is the only
        // callback.
        this.mCallback = new Function0Callback(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change (property 0) of the view model marks bit 0; property changes are
     * ignored.
     */
    private boolean onChangeViewModel(SharedUserViewModel sharedUserViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A whole-field change of userList marks bit 1, so the next pass reads the Result again.
     */
    private boolean onChangeItemsState(ObservableField<Result<ListBean<UserInfoBean>>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SharedUserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((SharedUserViewModel) obj, i2);
            case 1:
                return onChangeItemsState((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int i) {
        // Reads the view model at call time, so after the model is replaced a refresh goes to the
        // new one; with none set, nothing happens.
        SharedUserViewModel sharedUserViewModel = this.viewModel;
        if (sharedUserViewModel != null) {
            sharedUserViewModel.refresh();
        }
        return null;
    }

    @Override
    public void setViewModel(SharedUserViewModel sharedUserViewModel) {
        // Registering before storing moves the slot 0 observer from the old model to this one;
        // null unregisters it.
        updateRegistration(0, sharedUserViewModel);
        this.viewModel = sharedUserViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 2 is the full-rebind bit; executeBindings tests bits 0 to 2 together, so it also reads
     * the list.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        Result result;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SharedUserViewModel sharedUserViewModel = this.viewModel;
        long j2 = j & 7;
        // Example: a userList change gives flags 2, so j2 is 2, slot 1 is registered again and the
        // current Result is passed on. With no model, slot 1 is released and bindState receives
        // null.
        if (j2 != 0) {
            ObservableField userList;
            if (sharedUserViewModel != null) {
                userList = sharedUserViewModel.getUserList();
            } else {
                userList = null;
            }
            updateRegistration(1, userList);
            result = userList != null ? (Result) userList.get() : null;
        } else {
            result = null;
        }
        if (j2 != 0) {
            BindingAdapters.bindState(this.stateLayout, result, this.mCallback);
        }
    }
}

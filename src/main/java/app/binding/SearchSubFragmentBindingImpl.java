/*
 * Concrete binding for search_sub_fragment that feeds the view model's list result into the root
 * StateLayout. Three dirty bits drive it: 1 when the view model is replaced or reports a change, 2
 * when its listEvent field changes, and 4 from invalidateAll(). Any of these makes
 * executeBindings() re-read listEvent, re-register it as observed slot 1 and pass its current
 * value to BindingAdapters.bindState, along with a callback that calls the view model's getList().
 * setViewModel() registers the model as slot 0, so these calls keep both observed slots current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;
import app.main.SearchViewModel;
import app.flow.Result;
import app.binding2.BindingAdapters;
import callback.Function0Callback;

public class SearchSubFragmentBindingImpl extends SearchSubFragmentBinding implements Function0Callback.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    private long dirtyFlags = -1;
    /**
     * Callback handed to bindState; it is built with this binding as its listener and id 1.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> listener;

    static {
        sparseIds.put(R.id.refreshLayout, 1);
        sparseIds.put(R.id.recyclerView, 2);
        sparseIds.put(R.id.layoutVerify, 3);
        sparseIds.put(R.id.layoutUpgrade, 4);
        sparseIds.put(R.id.tvUpgrade, 5);
    }

    public SearchSubFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, sparseIds));
    }

    private SearchSubFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The root view at slot 0 is the StateLayout that executeBindings() updates.
        super(component, view, 2, (LinearLayoutCompat) objArr[4], (LinearLayoutCompat) objArr[3], (RecyclerView) objArr[2], (SmartRefreshLayout) objArr[1], (StateLayout) objArr[0], (TextView) objArr[5]);
        this.stateLayout.setTag(null);
        setRootTag(view);
        this.listener = new Function0Callback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(SearchViewModel searchViewModel, int i) {
        // Only id 0, the whole-object change, marks the binding dirty; any other property id
        // returns false and causes no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeListResult(androidx.databinding.ObservableField<Result<ListBean<UserInfoBean>>> listEvent, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the view model and slot 1 its listEvent, as registered by the updateRegistration calls.
        if (i == 0) {
            return onChangeViewModel((SearchViewModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeListResult((androidx.databinding.ObservableField) obj, i2);
    }

    @Override // callback.Function0Callback.Listener
    public final kotlin.Unit _internalCallbackInvoke(int i) {
        SearchViewModel searchViewModel = this.viewModel;
        // The id argument is not read. With no view model the callback does nothing, and it
        // returns null in place of Unit.
        boolean hasViewModel = false;
        if (searchViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            searchViewModel.getList();
        }
        return null;
    }

    @Override // app.binding.SearchSubFragmentBinding
    public void setViewModel(SearchViewModel searchViewModel) {
        // Registering before assigning moves observation from the old model to the new one, or
        // drops it when the new model is null.
        updateRegistration(0, searchViewModel);
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifying and requesting a rebind after setting bit 1 makes the next pass read listEvent
        // from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit. Together with 1 and 2 it forms the mask 7 that executeBindings()
            // tests.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        androidx.databinding.ObservableField<Result<ListBean<UserInfoBean>>> listEvent;
        Result<ListBean<UserInfoBean>> result;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel searchViewModel = this.viewModel;
        // Masking with 7 keeps all three bits, so any of them causes a full re-read. For example,
        // a flag value of 2 after a listEvent change gives j2 = 2.
        long j2 = j & 7;
        Result<ListBean<UserInfoBean>> result2 = null;
        if (j2 != 0) {
            if (searchViewModel != null) {
                listEvent = searchViewModel.getListEvent();
            } else {
                listEvent = null;
            }
            // Re-registering slot 1 on every pass follows listEvent when the view model or its
            // field instance changes; with a null view model, slot 1 is unregistered.
            updateRegistration(1, listEvent);
            if (listEvent != null) {
                result = listEvent.get();
            } else {
                result = null;
            }
            if (j2 != 0) {
                result2 = result;
            }
        }
        if (j2 != 0) {
            // A missing view model or an empty field reaches bindState as a null result.
            BindingAdapters.bindState(this.stateLayout, result2, this.listener);
        }
    }
}

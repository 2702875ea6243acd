/*
 * Binds a card stack screen to a MatchViewModel: the view model's user-list field goes into the
 * state layout through bindState, along with a callback that runs viewModel.match(). Two observers
 * share one dirty-bit word: local field 0 watches the view model (bit 0x1) and local field 1
 * watches its user-list field (bit 0x2), while invalidateAll sets 0x4 for a full pass. Each
 * observer or setter ORs in its bit and requests a rebind, and executeBindings later takes and
 * clears the bits under the object's lock and redoes only the work whose mask they hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.flow.Result;
import app.main.MatchViewModel;
import callback.Function0Callback;
import kotlin.Unit;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;

public class CardStackFragmentBindingImpl extends MatchFragmentBinding implements Function0Callback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are the root, the state
     * layout and the filter layout, which mapBindings finds by tag, so there are 6 slots in all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardStackView, 3);
        viewIdMap.put(R.id.guideText, 4);
        viewIdMap.put(R.id.filter, 5);
    }

    private final android.widget.FrameLayout rootLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    /**
     * Built with index 1; invoking it lands in _internalCallbackInvoke, which calls
     * viewModel.match() when a view model is set.
     */
    private final Function0<Unit> cardCallback;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public CardStackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includes, viewIdMap));
    }

    private CardStackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the view model and 1 is its user-list field. These ids must match
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.drake.statelayout.StateLayout) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.filterLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.filterLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.cardCallback = new Function0Callback(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MatchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MatchViewModel) object, fieldId);
            case 1:
                return onChangeViewModelUsers((androidx.databinding.ObservableField<Result<List<UserInfoBean>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MatchViewModel map, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notification; any other property id returns
            // false and causes no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsers(androidx.databinding.ObservableField<Result<List<UserInfoBean>>> map, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final Unit _internalCallbackInvoke(int index) {
        // A callback arriving before a view model is set does nothing; the Unit result is returned
        // as null.
        boolean value = this.viewModel != null;
        if (value) {
            this.viewModel.match();
        }
        return null;
    }

    @Override
    public void setViewModel(MatchViewModel Variable) {
        // Moves the observer on local field 0 to the new view model before flagging, so its later
        // notifications reach onChangeViewModelLoading.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits rather than OR-ing. 0x4 lies inside the 0x7 mask, so a full pass
            // also rereads the users field.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Result<List<UserInfoBean>> users = null;
        MatchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<Result<List<UserInfoBean>>> users2 = null;
        // Example: a users-field notification leaves 0x2, which passes 0x7, so the field is reread
        // and bindState runs; 0x4 is clear, so the insets are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.users
                users2 = viewModel.getUserListEvent();
            }
            // With no view model users2 is null, which drops any observer left on local field 1
            // from an earlier view model.
            updateRegistration(1, users2);


            if (users2 != null) {
                users = users2.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, because only invalidateAll sets 0x4.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.filterLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // users is null when there is no view model or the field holds nothing, and bindState
            // receives that null as is.
            app.binding2.BindingAdapters.bindState(this.stateLayout, users, cardCallback);
        }
    }
}

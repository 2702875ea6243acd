/*
 * Shows the view model's city name in the location text, or a prompt while there is no city. Local
 * field 1 observes the view model and local field 0 its city field; their notifications set bits
 * 0x2 and 0x1, and invalidateAll sets 0x4. executeBindings reads the city and picks a branch with
 * the local-only bits 0x8 (city present) and 0x10 (city absent), then sets the text. On a full
 * pass it also applies insets to the relative layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;
import app.ui.register.RegisterViewModel;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean;

public class RegisterLocationFragmentBindingImpl extends RegisterLocationFragmentBinding   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 3 to 5 map untagged views. Slots 0 to 2 (root, relative layout and location text) are
     * found by tag, giving 6 in all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBack, 3);
        viewIdMap.put(R.id.btnNext, 4);
        viewIdMap.put(R.id.progress, 5);
    }

    private final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout relativeLayout;

    /**
     * All bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RegisterLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includes, viewIdMap));
    }

    private RegisterLocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the city field and 1 is the view model, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        this.tvLocation.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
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
        // The view model has no setter of its own; this registers it like one would.
        if (BR.viewModel == variableId) {
            // Registers under local field 1, so notifications from the view model arrive as
            // localFieldId 1 and go to onChangeViewModelLoading.
            updateRegistration(1, (RegisterViewModel) variable);
            this.viewModel = (RegisterViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Unchecked cast; the object is the city field that executeBindings registered
                // under id 0.
                return onChangeViewModelCity((androidx.databinding.ObservableField<CityBean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<CityBean> map, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks a bit; any other id returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(RegisterViewModel map, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cityNull = false;
        androidx.databinding.ObservableField<CityBean> city = null;
        CityBean cityValue = null;
        String cityName = null;
        String viewModelCityNull = null;
        // Copied to a local, so the whole pass uses one view model even if setVariable runs
        // meanwhile.
        BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.city
                city = viewModel.getCityField();
            }
            // A null city field unregisters any earlier one held on local field 0.
            updateRegistration(0, city);


            if (city != null) {
                cityValue = city.get();
            }


            // Also true when there is no view model or no city field, since cityValue then stays
            // null.
            cityNull = (cityValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(cityNull) {
                    // 0x8 and 0x10 are set only on this local copy and never stored in
                    // mDirtyFlags; they only pick the branch below.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: the city field changes to a CityBean, so 0x1 passes 0x7, cityNull is false, 0x8
        // is added, and the bean's name is read and shown. If it changes to null, 0x10 is added
        // instead and the prompt is shown.
        if ((dirtyFlags & 0x8L) != 0) {

            if(cityValue != null) {
                cityName = cityValue.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // fall back to a prompt while no city is known
            viewModelCityNull = ((cityNull) ? ("Click to get location") : (cityName));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelCityNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on full passes only.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.relativeLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}

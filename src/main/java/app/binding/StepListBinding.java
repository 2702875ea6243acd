/*
 * Drives a list of six step views from RegisterViewModel's interestedGenders field: each view is
 * marked selected when the list holds its id, and a tap passes that id to toggleGender. The view
 * model sits in observable slot 0 and the interestedGenders field in slot 1. executeBindings
 * re-registers slot 1 from the current view model on each pass, so replacing the model moves the
 * observer. Changes arrive through onFieldChange and set dirty bits, and the next pass recomputes
 * the selection; a full rebind also applies insets and installs the six click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding2.BindingAdapters;
import app.ui.register.RegisterViewModel;
import callback.ClickHandler;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

public class StepListBinding extends ItemBindingBase implements ClickHandler.ClickListener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 are the tagged root, title bar and six step views; the id entries take 8 to
        // 10, so mapBindings gets 11.
        sViewsWithIds.put(R.id.titleBack, 8);
        sViewsWithIds.put(R.id.tvStep, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    private final LinearLayoutCompat layoutStepRoot;
    private final RelativeLayout layoutTitle;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // bit 0: view model changed, bit 1: selected items changed, bit 2: full rebind
    private long mDirtyFlags;
    private final TextView tvStep1;
    private final TextView tvStep2;
    private final TextView tvStep3;
    private final TextView tvStep4;
    private final TextView tvStep5;
    private final TextView tvStep6;


    public StepListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private StepListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two observable slots are reserved. By slot, the next button (10) becomes tvLabel, the
        // back view (8) ivIcon and the tvStep view (9) tvValue.
        super(bindingComponent, view, 2, (TextView) objArr[10], (ImageView) objArr[8], (TextView) objArr[9]);
        // All bits stay set until invalidateAll replaces them with the full-rebind bit.
        this.mDirtyFlags = -1;
        this.layoutStepRoot = (LinearLayoutCompat) objArr[0];
        this.layoutStepRoot.setTag(null);
        this.layoutTitle = (RelativeLayout) objArr[1];
        this.layoutTitle.setTag(null);
        this.tvStep1 = (TextView) objArr[2];
        this.tvStep1.setTag(null);
        this.tvStep2 = (TextView) objArr[3];
        this.tvStep2.setTag(null);
        this.tvStep3 = (TextView) objArr[4];
        this.tvStep3.setTag(null);
        this.tvStep4 = (TextView) objArr[5];
        this.tvStep4.setTag(null);
        this.tvStep5 = (TextView) objArr[6];
        this.tvStep5.setTag(null);
        this.tvStep6 = (TextView) objArr[7];
        this.tvStep6.setTag(null);
        setRootTag(view);
        // The number given to each ClickHandler is the step passed back to onClick. tvStepN
        // always uses callback N.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback6 = new ClickHandler(this, 6);
        invalidateAll();
    }

    /**
     * Property id 0 means the whole view model changed and sets bit 0, and a change to
     * interestedGenders sets bit 1. Any other property returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModel(RegisterViewModel registerViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != BR.interestedGenders) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Only a whole-field change (id 0) of the registered list counts; it sets the same bit as an
     * interestedGenders property change, so both recompute the selection.
     */
    private boolean onChangeStepItems(ObservableField<List<String>> observableField, int i) {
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
        // The view model has no setter of its own; this registers it like one would.
        if (BR.viewModel == variableId) {
            // Registering slot 0 before storing the model moves the observer from any previous
            // model to this one; a null variable leaves slot 0 unobserved.
            updateRegistration(0, (RegisterViewModel) variable);
            this.mViewModel = (RegisterViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Only bit 0 is set here, but executeBindings still reaches the selection pass because
            // it tests bits 0 to 2 together.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateRegistration calls: 0 for the view model, 1 for the
        // interestedGenders field.
        switch (i) {
            case 0:
                return onChangeViewModel((RegisterViewModel) obj, i2);
            case 1:
                return onChangeStepItems((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int step, View view) {
        boolean z = false;
        boolean z2 = true;
        RegisterViewModel registerViewModel;
        String str;
        switch (step) {
            case 1:
                registerViewModel = this.mViewModel;
                if (registerViewModel != null) {
                    z = true;
                }
                if (z) {
                    str = "156";
                    break;
                } else {
                    return;
                }
            case 2:
                registerViewModel = this.mViewModel;
                if (registerViewModel != null) {
                    z = true;
                }
                if (z) {
                    str = "157";
                    break;
                } else {
                    return;
                }
            case 3:
                registerViewModel = this.mViewModel;
                if (registerViewModel != null) {
                    z = true;
                }
                if (z) {
                    str = "191";
                    break;
                } else {
                    return;
                }
            case 4:
                registerViewModel = this.mViewModel;
                if (registerViewModel != null) {
                    z = true;
                }
                if (z) {
                    str = "192";
                    break;
                } else {
                    return;
                }
            case 5:
                registerViewModel = this.mViewModel;
                if (registerViewModel != null) {
                    z = true;
                }
                if (z) {
                    str = "193";
                    break;
                } else {
                    return;
                }
            case 6:
                registerViewModel = this.mViewModel;
                if (registerViewModel == null) {
                    z2 = false;
                }
                if (z2) {
                    str = "194";
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // This is reached only through a break, so registerViewModel is non-null and str holds the
        // step's id.
        registerViewModel.toggleGender(str);
    }

    /**
     * Sets only bit 2, the full-rebind bit, and discards other pending bits; executeBindings
     * treats it as covering the selection too.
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
        boolean contains;
        boolean contains2;
        boolean contains3;
        boolean contains4;
        boolean contains5;
        boolean contains6;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.mViewModel;
        // Any of bits 0 to 2 means the selection must be recomputed. Example: after setVariable
        // the flags are 1, so j2 is 1 and the list is read again, while bit 2 is clear and the
        // listeners are not reinstalled.
        long j2 = j & 7;
        contains = false;
        if (j2 != 0) {
            ObservableField interestedGenders;
            List<String> list;
            if (registerViewModel != null) {
                interestedGenders = registerViewModel.getInterestedGenders();
            } else {
                interestedGenders = null;
            }
            // Re-registering slot 1 on each pass keeps the observer on the current model's field;
            // with no model it registers null and stops observing the old field.
            updateRegistration(1, interestedGenders);
            list = interestedGenders != null ? (List) interestedGenders.get() : null;
            // A missing model or a null list leaves every step unselected.
            if (list != null) {
                contains = list.contains("157");
                contains2 = list.contains("156");
                contains3 = list.contains("193");
                contains4 = list.contains("194");
                contains5 = list.contains("191");
                contains6 = list.contains("192");
            } else {
                contains5 = false;
                contains6 = false;
                contains2 = false;
                contains3 = false;
                contains4 = false;
            }
        } else {
            contains2 = false;
            contains3 = false;
            contains4 = false;
            contains5 = false;
            contains6 = false;
        }
        // Insets and click listeners are set only on a full rebind, because neither depends on the
        // model's current values.
        if ((j & 4) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutTitle, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.tvStep1.setOnClickListener(this.mCallback1);
            this.tvStep2.setOnClickListener(this.mCallback2);
            this.tvStep3.setOnClickListener(this.mCallback3);
            this.tvStep4.setOnClickListener(this.mCallback4);
            this.tvStep5.setOnClickListener(this.mCallback5);
            this.tvStep6.setOnClickListener(this.mCallback6);
        }
        if (j2 != 0) {
            // Pairs are tvStep1 "156", tvStep2 "157", tvStep3 "191", tvStep4 "192", tvStep5 "193",
            // tvStep6 "194". They match the ids in onClick.
            BindingAdapters.bindSelected(this.tvStep1, contains2);
            BindingAdapters.bindSelected(this.tvStep2, contains);
            BindingAdapters.bindSelected(this.tvStep3, contains5);
            BindingAdapters.bindSelected(this.tvStep4, contains6);
            BindingAdapters.bindSelected(this.tvStep5, contains3);
            BindingAdapters.bindSelected(this.tvStep6, contains4);
        }
    }
}

/*
 * Two-way binding between a step's EditText and RegisterViewModel's nick name field, plus click
 * routing to the view model. Typed text flows out through inputListener into the ObservableField.
 * Field changes flow back in: onFieldChange sets dirty bits and executeBindings writes the text
 * into etInput. Two ClickHandlers, numbered 1 and 2, funnel clicks into onClick, which calls
 * decrement or increment. Listeners, the text watcher and insets are installed only on a full
 * rebind from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

public class StepInputBindingImpl extends InputBindingBase
        implements callback.ClickHandler.ClickListener
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btnNext and tvStep are found by id. Slots 1 to 4 are tagged views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.btnNext, 5); //TextView
        sViewsWithIds.put(R.id.tvStep, 6); //TextView
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout stepLayout;
    // listeners
    private final View.OnClickListener nextListener;
    private final View.OnClickListener backListener;
    // writes the edited text back into viewModel.getNickName()
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is stored only when both the view model and its nick name field exist;
            // otherwise the typed text is not written anywhere.
            String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            RegisterViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<String> viewModelNickName = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickName = viewModel.getNickName();

                if (viewModelNickName != null) {
                    viewModelNickName.set(inputValue);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks the view model, 0x2 the nick name value and 0x4 a full rebind. -1L lasts only
     * until the constructor's invalidateAll sets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public StepInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables: slot 0 is the view model and slot 1 the nick name ObservableField,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // These views were located by tag, so their binding tags are cleared now that the fields
        // hold them.
        this.tvHint.setTag(null);
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepLayout = (android.widget.RelativeLayout) bindings[1];
        this.stepLayout.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        // listeners
        nextListener = new callback.ClickHandler(this, 1);
        // The number given to each ClickHandler becomes sourceId in onClick: 1 runs decrement and
        // 2 runs increment.
        backListener = new callback.ClickHandler(this, 2);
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
            // Points observable slot 0 at the new view model, which replaces any listener on the
            // previous one.
            updateRegistration(0, (RegisterViewModel) variable);
            this.mViewModel = (RegisterViewModel) variable;
            synchronized (this) {
                // Sets only the view-model bit. Because it falls inside 0x7, the next pass
                // re-reads the nick name but does not reinstall the listeners.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; any other slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<String> object, int fieldId) {
        // The field reports a new value with fieldId 0, which marks 0x2 so the text is pushed to
        // etInput.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId
            , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing. nextListener is attached to ivClear and
        // backListener to tvHint.
        switch(sourceId) {
            case  1:
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.decrement();
                }
                break;
            case  2:
                // viewModel
                RegisterViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.increment();
                }
                break;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone triggers every block in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // RegisterViewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel.getNickName()
        androidx.databinding.ObservableField<String> viewModelNickName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelNickNameGet = null;

        // Example: setVariable gives the flags 0x1. 0x1 & 0x7 is nonzero, so the nick name is
        // re-read here. 0x1 & 0x4 is zero, so the listeners are left in place, and the last block
        // sets the text.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickName = viewModel.getNickName();
            }
            // Moves the slot 1 registration to the current nick name field, or clears it when
            // there is none.
            updateRegistration(1, viewModelNickName);
            if (viewModelNickName != null) {
                // read viewModel.getNickName().get()
                viewModelNickNameGet = viewModelNickName.get();
            }
        }
        // Click listeners, the inverse text watcher and insets are set once per full rebind, not
        // on each value change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvHint.setOnClickListener(backListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, inputListener);
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.stepLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.ivClear.setOnClickListener(nextListener);
        }
        // A null value reaches setText whenever the view model or its nick name field is missing.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelNickNameGet);
        }
    }

}

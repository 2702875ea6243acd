/*
 * Binds a registration screen where six option views set a code in a RegisterViewModel and a
 * birthday text follows the view model's birth date. A tap on option N reaches onClick with index
 * N through its ClickHandler, which passes a fixed code to viewModel.setGender. executeBindings
 * reads the gender field, compares it with the same six codes and marks one option selected, or
 * none. It also formats the birth date through bindDate. A full pass attaches the click listeners,
 * applies insets to the root and header, and fills the terms text from a string resource through
 * bindHtml.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;
import callback.ClickHandler;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

/**
 * Binds six choice options, a header, the terms text and the birthday text to a RegisterViewModel.
 * Dirty bits: 0x1 birthDate field, 0x2 gender field, 0x4 the view model, 0x8 full rebind.
 */
public class ServiceTermsBindingImpl extends ItemInfoBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 10 to 14 map untagged views. Slots 0 to 9 are tagged views found by mapBindings, giving
     * 15 in all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleBack, 10);
        viewIdMap.put(R.id.tvStep, 11);
        viewIdMap.put(R.id.tvRelation, 12);
        viewIdMap.put(R.id.btnNext, 13);
        viewIdMap.put(R.id.btnLogin, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView optionOne;
    private final android.widget.TextView optionTwo;
    private final android.widget.TextView optionThree;
    private final android.widget.TextView optionFour;
    private final android.widget.TextView optionFive;
    private final android.widget.TextView optionSix;

    /**
     * Each listener carries the index given to its ClickHandler. Listener N is attached to option
     * N in executeBindings, and onClick switches on that index.
     */
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;

    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll narrows
     * this to 0x8.
     */
    private long mDirtyFlags = -1;

    public ServiceTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                includes, viewIdMap));
    }

    private ServiceTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 birthDate, 1 gender, 2 the view model. These ids must match the
        // onFieldChange switch and the updateRegistration calls.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionOne = (android.widget.TextView) bindings[2];
        this.optionOne.setTag(null);
        this.optionTwo = (android.widget.TextView) bindings[3];
        this.optionTwo.setTag(null);
        this.optionThree = (android.widget.TextView) bindings[4];
        this.optionThree.setTag(null);
        this.optionFour = (android.widget.TextView) bindings[5];
        this.optionFour.setTag(null);
        this.optionFive = (android.widget.TextView) bindings[6];
        this.optionFive.setTag(null);
        this.optionSix = (android.widget.TextView) bindings[7];
        this.optionSix.setTag(null);
        this.headerLayout.setTag(null);
        this.tvServiceTerms.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener2 = new ClickHandler(this, 2);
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
            // Registers under local field 2, so the view model's own notifications go to
            // onChangeViewModelStep.
            updateRegistration(2, (RegisterViewModel) variable);
            this.viewModel = (RegisterViewModel) variable;
            synchronized (this) {
                // 0x4 is in both the 0xd and 0xe masks, so a new view model makes the next pass
                // reread both birth date and gender.
                mDirtyFlags |= 0x4L;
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
                // Unchecked casts: each object is what executeBindings registered under that id,
                // the birth-date field at 0 and the gender field at 1.
                return onChangeViewModelId((androidx.databinding.ObservableField<Long>) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelStep((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelId(androidx.databinding.ObservableField<Long> map, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only field id 0, the whole-object change, sets a bit; any other id returns false
                // and causes no rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> map, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelStep(RegisterViewModel map, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: a whole-object notification from the view model sets 0x4, which
                    // passes both 0xd and 0xe, so both fields are fetched and registered again.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int index, View view) {
        boolean value2;
        String field;
        // The outer switch lets only indices 1 to 6 through; any other index does nothing.
        switch (index) {
            case 5:
            case 3:
            case 1:
            case 6:
            case 4:
            case 2:
                // Without a view model a tap is dropped and no code is sent.
                value2 = this.viewModel != null;
                switch(index) {
                    case 5:
                        field = "193";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                    case 3:
                        field = "191";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                    case 1:
                        // Each code here must equal the one executeBindings compares for the same
                        // option. For example, a tap on option three gives index 3 and "191", and
                        // "191" is what sets step3, which marks optionThree.
                        field = "156";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                    case 6:
                        field = "194";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                    case 4:
                        field = "192";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                    case 2:
                        field = "157";
                        if (value2) {
                            this.viewModel.setGender(field);
                        }
                        break;
                }
                break;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits. 0x8 is in both 0xd and 0xe, so a full pass reads both fields as
            // well as doing the one-time setup.
            mDirtyFlags = 0x8L;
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
        boolean step5 = false;
        // Defaults used when there is no view model or field: birth date 0 and gender null, so no
        // option is marked selected.
        long birthDate = 0;
        boolean step2 = false;
        boolean step6 = false;
        boolean step4 = false;
        boolean step3 = false;
        boolean step1 = false;
        Long birthDateValue = null;
        String gender = null;
        RegisterViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<Long> birthDate2 = null;
        androidx.databinding.ObservableField<String> gender2 = null;
        // 0xd covers birthDate, the view model or a full rebind. 0xe covers gender, the view
        // model or a full rebind. Example: a gender change gives 0x2, which misses 0xd, so
        // the date is neither re-read nor rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    birthDate2 = viewModel.getBirthDate();
                }
                // Passing null drops any observer left on local field 0 from an earlier view
                // model.
                updateRegistration(0, birthDate2);


                if (birthDate2 != null) {
                    birthDateValue = birthDate2.get();
                }
                // safeUnbox turns a null Long into 0, so bindDate always gets a primitive.
                birthDate = ViewDataBinding.safeUnbox(birthDateValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    gender2 = viewModel.getGender();
                }
                // The same holds for local field 1 and the gender field.
                updateRegistration(1, gender2);


                if (gender2 != null) {
                    gender = gender2.get();
                }


                // mark the option whose code is currently selected
                step5 = "193".equals(gender);
                // The six codes differ, so at most one of these flags is true.
                step2 = "157".equals(gender);
                step6 = "194".equals(gender);
                step4 = "192".equals(gender);
                step3 = "191".equals(gender);
                step1 = "156".equals(gender);
            }
        }
        // Only full passes attach the listeners, insets and terms text; field changes never redo
        // them.
        if ((dirtyFlags & 0x8L) != 0) {


            // The root and the header get their insets from different positions in the boolean
            // list.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            this.optionOne.setOnClickListener(this.clickListener1);
            this.optionTwo.setOnClickListener(this.clickListener2);
            this.optionThree.setOnClickListener(this.clickListener3);
            this.optionFour.setOnClickListener(this.clickListener4);
            this.optionFive.setOnClickListener(this.clickListener5);
            this.optionSix.setOnClickListener(this.clickListener6);

            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.headerLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);

            android.widget.TextView textView0 = this.tvServiceTerms;
            // The terms text comes from a string resource and is rendered as HTML by bindHtml.
            app.binding2.BindingAdapters.bindHtml(textView0, textView0.getResources().getString(R.string.text_service_term_splash));
        }
        // All six are rebound on every gender pass, so the previously marked option is cleared
        // when another code, or none, arrives.
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding2.BindingAdapters.bindSelected(this.optionOne, step1);
            app.binding2.BindingAdapters.bindSelected(this.optionTwo, step2);
            app.binding2.BindingAdapters.bindSelected(this.optionThree, step3);
            app.binding2.BindingAdapters.bindSelected(this.optionFour, step4);
            app.binding2.BindingAdapters.bindSelected(this.optionFive, step5);
            app.binding2.BindingAdapters.bindSelected(this.optionSix, step6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebound only when 0xd matched, using the value read in this same pass; otherwise
            // birthDate would still hold its default.
            app.binding2.BindingAdapters.bindDate(this.tvBirthday, birthDate);
        }
    }
}

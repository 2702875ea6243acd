/*
 * Binds a RegisterViewModel to a registration screen with twelve option text views. Six show which
 * code equals the view model's gender field and set that field on tap. The other six show whether
 * a code is in the interestedGenders list and toggle it on tap. Observable changes reach
 * onFieldChange, which sets dirty bits; requestRebind later runs executeBindings, which snapshots
 * and clears the bits and updates only the views whose mask matches. With a null view model, taps
 * do nothing and every option shows unselected.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding2.BindingAdapters;
import callback.ClickHandler;
import app.ui.register.RegisterViewModel;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

public class SignInBindingImpl extends CoreLayoutBinding implements ClickHandler.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 18 are found by resource id; the rest come from binding tags, with slot 0 as the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Twelve listeners, one per option; the number in each name is the one given to its
     * ClickHandler and matched in onClick.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    /**
     * -1 marks everything pending. invalidateAll then sets only bit 8, which is part of both masks 11
     * and 14.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;
    /**
     * Options 5 to 10 show the gender selection, while options 1 to 4, 11 and 12 show interest
     * membership; executeBindings shows the code each one uses.
     */
    private final TextView tvOption1;
    private final TextView tvOption10;
    private final TextView tvOption11;
    private final TextView tvOption12;
    private final TextView tvOption2;
    private final TextView tvOption3;
    private final TextView tvOption4;
    private final TextView tvOption5;
    private final TextView tvOption6;
    private final TextView tvOption7;
    private final TextView tvOption8;
    private final TextView tvOption9;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBack, 15);
        sViewsWithIds.put(R.id.btnSignin, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the updateRegistration calls: 0 is the gender field, 1 the view
        // model and 2 the interest list.
        if (i == 0) {
            return onStringChanged((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onViewModelChanged((RegisterViewModel) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onListChanged((ObservableField) obj, i2);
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
            // Assigning rather than OR-ing drops other pending bits, which loses nothing because a
            // full pass recomputes every view from the current view model.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onListChanged(ObservableField<List<String>> field, int i) {
        // Only property id 0, the whole-value change an ObservableField reports, marks the list
        // dirty; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onStringChanged(ObservableField<String> field, int i) {
        // Same rule as onListChanged, but a gender change sets bit 1, which only the mask-11 block
        // reads.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelChanged(RegisterViewModel registerViewModel, int i) {
        // A whole-object change (id 0) sets bit 2 and reruns both blocks. A change of the
        // interestedGenders property sets bit 4, so only the interest views refresh. Any other
        // property is ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != BR.interestedGenders) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    public SignInBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nineteen slots: root 0, rootContainer 1, gender options 2 to 7, interest options 8 to
        // 13, terms 14, and the id-mapped views 15 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 3 matches the three registration ids 0, 1 and 2.
        super(bindingComponent, view, 3, (TextView) objArr[18], (TextView) objArr[16], (ProgressBar) objArr[17], (ImageView) objArr[15], (RelativeLayout) objArr[1], (TextView) objArr[14]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout = linearLayoutCompat;
        // Each setTag(null) removes the binding marker that mapBindings matched on.
        linearLayoutCompat.setTag(null);
        TextView textView = (TextView) objArr[10];
        this.tvOption1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[11];
        this.tvOption2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[12];
        this.tvOption3 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[13];
        this.tvOption4 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[2];
        this.tvOption5 = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) objArr[3];
        this.tvOption6 = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) objArr[4];
        this.tvOption7 = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) objArr[5];
        this.tvOption8 = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) objArr[6];
        this.tvOption9 = textView9;
        textView9.setTag(null);
        TextView textView10 = (TextView) objArr[7];
        this.tvOption10 = textView10;
        textView10.setTag(null);
        TextView textView11 = (TextView) objArr[8];
        this.tvOption11 = textView11;
        textView11.setTag(null);
        TextView textView12 = (TextView) objArr[9];
        this.tvOption12 = textView12;
        textView12.setTag(null);
        this.rootContainer.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(view);
        // All twelve listeners are assigned before invalidateAll, whose bit-8 pass attaches them
        // to the views.
        this.clickListener7 = new ClickHandler(this, 7);
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener11 = new ClickHandler(this, 11);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener9 = new ClickHandler(this, 9);
        this.clickListener10 = new ClickHandler(this, 10);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener12 = new ClickHandler(this, 12);
        this.clickListener8 = new ClickHandler(this, 8);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every block below works from the same view model reference.
        RegisterViewModel registerViewModel = this.viewModel;
        // These false defaults mean that a null view model, field or list leaves the matching
        // options unselected.
        boolean selected156 = false;
        boolean selected157 = false;
        boolean selected191 = false;
        boolean selected192 = false;
        boolean selected193 = false;
        boolean selected194 = false;
        boolean contains156 = false;
        boolean contains157 = false;
        boolean contains191 = false;
        boolean contains192 = false;
        boolean contains193 = false;
        boolean contains194 = false;
        // Dirty bits: 1 selected code, 2 view model, 4 interest list, 8 full rebind
        if ((15 & j) != 0) {
            // Runs for bits 1, 2 or 8. Example: a gender change sets only bit 1, so j is 1; 1 & 11
            // is 1 and this block reruns, while 1 & 14 is 0 and the interest views stay as they
            // were.
            if ((j & 11) != 0) {
                ObservableField<String> gender;
                if (registerViewModel != null) {
                    gender = registerViewModel.getGender();
                } else {
                    gender = null;
                }
                // Registering under id 0 moves the listener to the current gender field, or drops
                // it when the field is null, so later changes arrive as onFieldChange(0, ...).
                updateRegistration(0, gender);
                String code = gender != null ? gender.get() : null;
                // Each flag compares against the single current value, so at most one is true; a
                // null code makes all six false.
                selected194 = "194".equals(code);
                selected193 = "193".equals(code);
                selected156 = "156".equals(code);
                selected191 = "191".equals(code);
                selected192 = "192".equals(code);
                selected157 = "157".equals(code);
            }
            // Runs for bits 2, 4 or 8; bit 1 alone never touches the interest list.
            if ((j & 14) != 0) {
                ObservableField<List<String>> interestedGenders;
                if (registerViewModel != null) {
                    interestedGenders = registerViewModel.getInterestedGenders();
                } else {
                    interestedGenders = null;
                }
                updateRegistration(2, interestedGenders);
                List<String> list = interestedGenders != null ? interestedGenders.get() : null;
                // A null list leaves all six flags false, so every interest option shows
                // unselected.
                if (list != null) {
                    contains157 = list.contains("157");
                    contains156 = list.contains("156");
                    contains193 = list.contains("193");
                    contains194 = list.contains("194");
                    contains191 = list.contains("191");
                    contains192 = list.contains("192");
                }
            }
        }
        // Applied under the same mask as its computation, so the false defaults are never written
        // when that block was skipped.
        if ((j & 14) != 0) {
            BindingAdapters.bindSelected(this.tvOption1, contains191);
            BindingAdapters.bindSelected(this.tvOption2, contains192);
            BindingAdapters.bindSelected(this.tvOption3, contains193);
            BindingAdapters.bindSelected(this.tvOption4, contains194);
            BindingAdapters.bindSelected(this.tvOption11, contains156);
            BindingAdapters.bindSelected(this.tvOption12, contains157);
        }
        // Only invalidateAll sets bit 8, so listeners, the root container call and the terms text are
        // applied once per full rebind.
        if ((j & 8) != 0) {
            // Interest options get listeners 7 to 12, which toggle codes; gender options get 1 to
            // 6, which set a single code.
            this.tvOption1.setOnClickListener(this.clickListener9);
            this.tvOption2.setOnClickListener(this.clickListener10);
            this.tvOption3.setOnClickListener(this.clickListener11);
            this.tvOption4.setOnClickListener(this.clickListener12);
            this.tvOption5.setOnClickListener(this.clickListener1);
            this.tvOption6.setOnClickListener(this.clickListener2);
            this.tvOption7.setOnClickListener(this.clickListener3);
            this.tvOption8.setOnClickListener(this.clickListener4);
            this.tvOption9.setOnClickListener(this.clickListener5);
            this.tvOption10.setOnClickListener(this.clickListener6);
            this.tvOption11.setOnClickListener(this.clickListener7);
            this.tvOption12.setOnClickListener(this.clickListener8);
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootContainer, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            TextView textView = this.tvTerms;
            // The terms string resource goes through bindHtml rather than being set as plain text.
            BindingAdapters.bindHtml(textView, textView.getResources().getString(R.string.text_service_term_splash));
        }
        // Independent of the bit-8 block above; only the mask decides whether these views update.
        if ((j & 11) != 0) {
            BindingAdapters.bindSelected(this.tvOption5, selected156);
            BindingAdapters.bindSelected(this.tvOption6, selected157);
            BindingAdapters.bindSelected(this.tvOption7, selected191);
            BindingAdapters.bindSelected(this.tvOption8, selected192);
            BindingAdapters.bindSelected(this.tvOption9, selected193);
            BindingAdapters.bindSelected(this.tvOption10, selected194);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Dispatches on the listener number: 1 to 6 set the gender to 156, 157, 191, 192, 193 and
        // 194 in order, and 7 to 12 toggle the same codes in the same order. Example: tvOption3
        // holds listener 11, so a tap calls toggleGender with 193. A null view model makes every
        // tap a no-op, and unknown numbers fall through to default.
        RegisterViewModel registerViewModel = this.viewModel;
        if (i != 1) {
            if (i == 2) {
                RegisterViewModel registerViewModel2 = this.viewModel;
                if (registerViewModel2 != null) {
                    registerViewModel2.setGender("157");
                }
            } else if (i == 3) {
                RegisterViewModel registerViewModel3 = this.viewModel;
                if (registerViewModel3 != null) {
                    registerViewModel3.setGender("191");
                }
            } else if (i == 4) {
                RegisterViewModel registerViewModel4 = this.viewModel;
                if (registerViewModel4 != null) {
                    registerViewModel4.setGender("192");
                }
            } else if (i == 5) {
                RegisterViewModel registerViewModel5 = this.viewModel;
                if (registerViewModel5 != null) {
                    registerViewModel5.setGender("193");
                }
            } else if (i == 6) {
                RegisterViewModel registerViewModel6 = this.viewModel;
                if (registerViewModel6 != null) {
                    registerViewModel6.setGender("194");
                }
            } else if (i != 7) {
                switch (i) {
                    case 8:
                        RegisterViewModel registerViewModel12 = this.viewModel;
                        if (registerViewModel12 != null) {
                            registerViewModel12.toggleGender("157");
                            return;
                        }
                        return;
                    case 9:
                        RegisterViewModel registerViewModel7 = this.viewModel;
                        if (registerViewModel7 != null) {
                            registerViewModel7.toggleGender("191");
                            return;
                        }
                        return;
                    case 10:
                        RegisterViewModel registerViewModel8 = this.viewModel;
                        if (registerViewModel8 != null) {
                            registerViewModel8.toggleGender("192");
                            return;
                        }
                        return;
                    case 11:
                        RegisterViewModel registerViewModel9 = this.viewModel;
                        if (registerViewModel9 != null) {
                            registerViewModel9.toggleGender("193");
                            return;
                        }
                        return;
                    case 12:
                        RegisterViewModel registerViewModel10 = this.viewModel;
                        if (registerViewModel10 != null) {
                            registerViewModel10.toggleGender("194");
                            return;
                        }
                        return;
                    default:
                        return;
                }
            } else {
                RegisterViewModel registerViewModel11 = this.viewModel;
                if (registerViewModel11 != null) {
                    registerViewModel11.toggleGender("156");
                }
            }
        } else if (registerViewModel != null) {
            registerViewModel.setGender("156");
        }
    }

    @Override
    public void setViewModel(RegisterViewModel registerViewModel) {
        // Registering under local id 1 replaces any listener on a previous view model, so only the
        // new one's property changes reach onViewModelChanged.
        updateRegistration(1, registerViewModel);
        this.viewModel = registerViewModel;
        synchronized (this) {
            // Bit 2 lies inside both masks 11 and 14, so the next pass re-reads the gender field
            // and the interest list from the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind pass, which runs executeBindings with the accumulated bits.
        super.requestRebind();
    }
}

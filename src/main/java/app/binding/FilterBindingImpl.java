/*
 * Connects the filter screen's views to a SearchPreferenceBean and a
 * FilterActivity.FilterListener. The constructor resolves the layout's views into an array, hands
 * them to the generated superclass, builds two click listeners and schedules a first pass. Each
 * setter stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views tied to them. Taps on the city and
 * gender texts reach onClick, which reads the handler and preference at click time, not at bind
 * time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;
import app.binding2.BindingAdapters;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity;

/**
 * Implements ClickHandler.ClickListener so the ClickHandler objects built in the constructor can
 * send taps back into onClick along with their number.
 */
public class FilterBindingImpl extends FilterActivityBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are not
     * listed because those views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBack, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.tvSeekGender, 7);
        sViewsWithIds.put(R.id.ll_advance, 8);
        sViewsWithIds.put(R.id.layoutVip, 9);
        sViewsWithIds.put(R.id.btnUpgrade, 10);
        sViewsWithIds.put(R.id.tvAgeRange, 11);
        sViewsWithIds.put(R.id.ageRange, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.distance, 14);
        sViewsWithIds.put(R.id.tvBodyType, 15);
        sViewsWithIds.put(R.id.tvHeight, 16);
        sViewsWithIds.put(R.id.tvExercise, 17);
        sViewsWithIds.put(R.id.tvSmoking, 18);
        sViewsWithIds.put(R.id.tvDrinking, 19);
        sViewsWithIds.put(R.id.tvReligion, 20);
        sViewsWithIds.put(R.id.tvEthnicity, 21);
        sViewsWithIds.put(R.id.mask, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvCity;
    @NonNull
    private final TextView tvGender;
    @Nullable private final View.OnClickListener genderClickListener;
    @Nullable private final View.OnClickListener cityClickListener;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, so slots 0 to 23 match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24
            , sIncludes, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not id order. For example, slot 12 is the age
        // RangeSeekBar, slot 14 is the distance seek bar and slot 1 is the RelativeLayout that
        // becomes layoutRange.
        super(bindingComponent, root, 0
            , (RangeSeekBar) bindings[12]
            , (TextView) bindings[6]
            , (Button) bindings[23]
            , (TextView) bindings[10]
            , (AppCompatSeekBar) bindings[14]
            , (RelativeLayout) bindings[1]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (View) bindings[22]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            );
        this.layoutRange.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCity = (TextView) bindings[3];
        this.tvCity.setTag(null);
        this.tvGender = (TextView) bindings[2];
        this.tvGender.setTag(null);
        setRootTag(root);
        // listeners
        cityClickListener = new ClickHandler(this, 2);
        // The numbers 1 and 2 are the sourceId values that onClick switches on: 2 for tvCity and 1
        // for tvGender.
        genderClickListener = new ClickHandler(this, 1);
        // Replaces the all-bits-set starting value with 0x4. That value still meets the 0x5 mask,
        // so the first pass runs both blocks of executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending variable bits are dropped. 0x4 alone still
            // refreshes the texts because that block tests 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller knows it was not handled. A value of the wrong
        // type fails the cast.
        if (BR.searchPreference == variableId) {
            setSearchPreference((SearchPreferenceBean) variable);
            return true;
        } else if (BR.filterHandler == variableId) {
            setFilterHandler((FilterActivity.FilterListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilterHandler(@Nullable FilterActivity.FilterListener filterHandler) {
        this.filterHandler = filterHandler;
        synchronized (this) {
            // No block in executeBindings tests bit 0x2. The handler is read from the field at
            // each tap, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterHandler);
        super.requestRebind();
    }

    @Override
    public void setSearchPreference(@Nullable SearchPreferenceBean searchPreference) {
        this.searchPreference = searchPreference;
        synchronized (this) {
            // Worked case: once the first pass has run, this leaves mDirtyFlags at 0x1. 0x1 & 0x5
            // is non-zero, so the texts refresh, while 0x1 & 0x4 is zero, so insets and listeners
            // are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchPreference);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock. A setter that runs during this pass then sets its
            // bit again and causes a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchPreferenceShowCity = null;
        String searchPreferenceSeekGender = null;
        SearchPreferenceBean searchPreference = this.searchPreference;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null preference leaves both strings null, and those nulls are still passed to the
            // views below.
            if (searchPreference != null) {
                // read searchPreference.show_city
                searchPreferenceShowCity = searchPreference.getShow_city();
                // read searchPreference.seek_gender
                searchPreferenceSeekGender = searchPreference.getSeek_gender();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // One-time block: applies Insetter inset handling to layoutRange and rootLayout, with
            // a different single flag enabled for each, and attaches both click listeners.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutRange, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            this.tvCity.setOnClickListener(cityClickListener);
            this.tvGender.setOnClickListener(genderClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindTags(this.tvGender, searchPreferenceSeekGender);
            BindingAdapters.bindTags(this.tvCity, searchPreferenceSeekGender);
            TextViewBindingAdapter.setText(this.tvCity, searchPreferenceShowCity);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // filterHandler
        FilterActivity.FilterListener filterHandler = this.filterHandler;
        // filterHandler != null
        boolean filterHandlerJavaLangObjectNull = false;
        // searchPreference
        SearchPreferenceBean searchPreference = this.searchPreference;

        switch(sourceId) {
            case 2: {
                // filterHandler != null
                filterHandlerJavaLangObjectNull = (filterHandler) != (null);
                // With no handler set, a city tap does nothing.
                if (filterHandlerJavaLangObjectNull) {
                    filterHandler.onLocationClicked();
                }
                break;
            }
            case 1: {
                // filterHandler != null
                filterHandlerJavaLangObjectNull = (filterHandler) != (null);
                // searchPreference != null
                boolean searchPreferenceJavaLangObjectNull = (searchPreference) != (null);
                // A gender tap is dropped unless both a handler and a preference are set. The
                // handler receives the preference's current seek_gender.
                if ((filterHandlerJavaLangObjectNull) && (searchPreferenceJavaLangObjectNull)) {
                    filterHandler.onSeekSelected(searchPreference.getSeek_gender());
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): searchPreference
        flag 1 (0x2L): filterHandler
        flag 2 (0x4L): null
    flag mapping end*/

}

/*
 * Concrete binding for the user info layout that maps the inflated view tree into fields and
 * records which variables changed in a dirty bit mask. On each binding pass it pushes userInfo and
 * searchPreference into the views through BindingAdapters and TextViewBindingAdapter. Setters and
 * invalidateAll only set bits and request a rebind; executeBindings later takes and clears the
 * mask under the lock and updates just the views tied to the set bits. Bit 0x1 means userInfo
 * changed, 0x2 means searchPreference changed, and 0x4 means a full rebind, which also applies
 * window insets to the action row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.util.List;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding{
    private  static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps view IDs to slots 21 to 25 of the array from mapBindings. The views in slots 0 to 20
     * are found by their binding tags instead, and the constructor clears those tags afterwards.
     */
    private   static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.llAction,21);
        sViewsWithIds.put(R.id.actionDislike,22);
        sViewsWithIds.put(R.id.actionChat,23);
        sViewsWithIds.put(R.id.actionLike,24);
        sViewsWithIds.put(R.id.btnMore,25);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4, so the first pass is
     * a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final LinearLayoutCompat linkRow;
    private final TextView titleText;
    private final TextView subtitleText;
    private final LinearLayoutCompat heightRow;
    private final GridLayout tagsGrid;
    private final LinearLayoutCompat lifestyleRow;
    private final GridLayout lifestyleGrid ;
    private final LinearLayoutCompat backgroundRow;
    private final GridLayout backgroundGrid;
    private final LinearLayoutCompat interestsRow;
    private final LinearLayoutCompat actionRow;
    private final  RecyclerView imageList;
    private final TextView aliasText;
    private final ImageView vipBadge;
    private final ImageView verifiedBadge;
    private final TextView genderText;
    private final TextView ageText;
    private final TextView relationshipText;
    private final TextView cityText;
    public LayoutUserInfoBindingImpl(DataBindingComponent component,View root){
        // 26 is the slot count, so indices 0 to 25 cover both the tagged views and the views
        // listed in sViewsWithIds.
        this(component,root,
                ViewDataBinding.mapBindings(component,root,26,sIncludes,sViewsWithIds));
    }
    private  LayoutUserInfoBindingImpl(DataBindingComponent component,View root,Object[] ora){
        // The superclass receives slot 23 as actionChat, 22 as actionDislike, 24 as actionLike, 25
        // as btnMore, 1 as photoBanner and 21 as llAction. These indices must match sViewsWithIds
        // and the layout's binding tags.
        super(component,root,0,(ImageView) ora[23]
        ,(ImageView) ora[22],(ImageView) ora[24],(ImageView) ora[25],(Banner) ora[1]
        ,(LinearLayoutCompat) ora[21]);
        // Clearing the binding tags after mapping frees the views' tags. setRootTag then links
        // this binding to root so it can be looked up from that view.
        this.photoBanner.setTag(null);
        this.rootLayout=(FrameLayout) ora[0];
        this.rootLayout.setTag(null);
        this.linkRow=(LinearLayoutCompat) ora[10];
        this.linkRow.setTag(null);
        this.titleText=(TextView) ora[11];
        this.titleText.setTag(null);
        this.subtitleText=(TextView) ora[12];
        this.subtitleText.setTag(null);
        this.heightRow = (LinearLayoutCompat) ora[13];
        this.heightRow.setTag(null);
        this.tagsGrid= (GridLayout) ora[14];
        this.tagsGrid.setTag(null);
        this.lifestyleRow=(LinearLayoutCompat) ora[15];
        this.lifestyleRow.setTag(null);
        this.lifestyleGrid=(GridLayout ) ora[16];
        this.lifestyleGrid.setTag(null);
        this.backgroundRow=(LinearLayoutCompat) ora[17];
        this.backgroundRow.setTag(null);
        this.backgroundGrid=(GridLayout)ora[18];
        this.backgroundGrid.setTag(null);
        this.interestsRow=(LinearLayoutCompat) ora[19];
        this.interestsRow.setTag(null);
        this.actionRow=(LinearLayoutCompat) ora[2];
        this.actionRow.setTag(null);
        this.imageList=(RecyclerView) ora[20];
        this.imageList.setTag(null);
        this.aliasText=(TextView) ora[3];
        this.aliasText.setTag(null);
        this.vipBadge=(ImageView) ora[4];
        this.vipBadge.setTag(null);
        this.verifiedBadge=(ImageView)ora[5];
        this.verifiedBadge.setTag(null);
        this.genderText=(TextView)ora[6];
        this.genderText.setTag(null);
        this.ageText=(TextView)ora[7];
        this.ageText.setTag(null);
        this.relationshipText=(TextView)ora[8];
        this.relationshipText.setTag(null);
        this.cityText=(TextView)ora[9];
        this.cityText.setTag(null);
        setRootTag(root);
        // Requests the first binding pass with only the full-rebind bit set.
        this.invalidateAll();

    }
    @Override
    public  boolean hasPendingBindings(){
        // The lock guards mDirtyFlags, which setters may change while a pass is reading it.
        synchronized (this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout has no variable with that id. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.searchPreference == variableId) {
            setSearchPreference((SearchPreferenceBean) variable);
            return true;
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    public void setSearchPreference(@Nullable SearchPreferenceBean  searchPreferenceBean){
        // The field is stored before its bit is set, so any pass that picks up bit 0x2 also reads
        // this value.
        this.searchPreference=searchPreferenceBean;
        synchronized (this){
            this.mDirtyFlags |=0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass that consumes the dirty bits.
        notifyPropertyChanged(BR.searchPreference);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfoBean){
        this.userInfo=userInfoBean;
        synchronized (this){
            this.mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void invalidateAll(){
        synchronized (this){
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That does no harm
            // because 0x4 passes every mask test in executeBindings (5, 6 and 4).
            this.mDirtyFlags =0x4L;
        }
        requestRebind();
    }
    @Override
    protected  void executeBindings(){
        long flags;
        // The mask is read and zeroed in one locked step. A setter called during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this){
            flags=this.mDirtyFlags;
            this.mDirtyFlags =0L;
        }
        String tvAge = null;
        // Each variable is copied to a local once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        UserInfoBean userInfo = this.userInfo;
        SearchPreferenceBean searchPreference=this.searchPreference;
        Integer gender=null;
        String city=null;
        Integer relationship_id =null;
        boolean isVip=false;
        boolean isVerified=false;
        boolean hasLifestyleInfo=false;
        String alias=null;
        String interests_ids = null;
        List<ImageData> imageArray = null;
        boolean hasBackInfo = false;
        String summary = null;
        boolean hasSummary = false;
        boolean hasAppInfo = false;
        boolean interestsNotNull=false;
        // Mask 5 means userInfo (0x1) or a full rebind (0x4). For example, after only
        // setSearchPreference the mask is 0x2, so this block and the view block below are skipped
        // and only subtitleText updates.
        if ((flags & 5L) != 0L) {
            int age = 0;
            // With a null userInfo every derived value keeps its default: age stays 0, so ageText
            // shows "0", and every bindVisible call below receives false.
            if(userInfo !=null){
                hasBackInfo=userInfo.hasBackgroundInfo();
                relationship_id = userInfo.getRelationship_id();
                city=userInfo.getCity();
                gender = userInfo.getGender();
                String userAlias = userInfo.getAlias();
                age = userInfo.getAge();
                imageArray = userInfo.getImageArray();
                hasAppInfo = userInfo.hasAppearanceInfo();
                alias = userAlias;
                summary = userInfo.getSummary();
                isVip=userInfo.isVip();
                isVerified=userInfo.isVerified();
                hasLifestyleInfo=userInfo.hasLifestyleInfo();
                interests_ids = userInfo.getInterests_ids();
            }
            // String concatenation turns the int into its decimal text, so age 27 gives "27".
            tvAge = age + "";
            // Only null counts as no summary, so an empty string still sets hasSummary to true.
            // interests_ids is tested the same way below.
            if (summary != null) {
                hasSummary = true;
            }
            if (interests_ids != null) {
                interestsNotNull = true;
            }
        }
        // Mask 6 means searchPreference (0x2) or a full rebind (0x4).
        long preferenceBits = flags & 6L;
        if ((flags & 5L) != 0L) {
            // The banner, grid and list adapters receive the image list or userInfo itself even
            // when it is null, so handling null is left to them.
            BindingAdapters.bindBanner(this.photoBanner, imageArray);
            BindingAdapters.bindVisible(this.linkRow,hasSummary);
            // titleText shows the summary text, while linkRow's visibility follows whether that
            // summary is non-null.
            TextViewBindingAdapter.setText(this.titleText, summary);
            BindingAdapters.bindVisible(this.heightRow,hasAppInfo);
            BindingAdapters.bindBodyInfo(this.tagsGrid,userInfo);
            BindingAdapters.bindVisible(this.lifestyleRow,hasLifestyleInfo);
            BindingAdapters.bindLifestyleInfo(this.lifestyleGrid,userInfo);
            BindingAdapters.bindVisible(this.backgroundRow,hasBackInfo);
            BindingAdapters.bindReligionInfo(this.backgroundGrid,userInfo);
            BindingAdapters.bindVisible(this.interestsRow,interestsNotNull);
            BindingAdapters.bindInterests(this.imageList,userInfo);
            TextViewBindingAdapter.setText(this.aliasText,alias);
                BindingAdapters.bindVisible(this.vipBadge, isVip);
            BindingAdapters.bindVisible(this.verifiedBadge, isVerified);
            BindingAdapters.bindConfigText(this.genderText,gender);
            TextViewBindingAdapter.setText(this.ageText,tvAge);
            BindingAdapters.bindConfigText(this.relationshipText,relationship_id);
            TextViewBindingAdapter.setText(this.cityText,city);
        }
        if(preferenceBits != 0L){
            // subtitleText is the only view driven by searchPreference.
            BindingAdapters.bindSearchPreference(this.subtitleText,searchPreference);
        }
        // Insets on actionRow are applied only on a full rebind (bit 0x4) and never on a variable
        // change. The third flag is the only one set to true.
        if((flags & 4L) !=0L){
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.actionRow, false, false, true, false, false,
                    false, false, false, false, false, false,
                    false, false, false, false, false, false);
        }
    }
}

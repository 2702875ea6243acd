/*
 * Concrete binding for a profile header with an avatar, badges, a name, age and city texts and a
 * bottom bar, driven by a user and a vip flag held in superclass fields. Setters store the value,
 * set a dirty bit (0x1 for vip, 0x2 for user) and request a rebind; invalidateAll sets 0x4 for a
 * full rebind. executeBindings then consumes the mask and updates only the views tied to the set
 * bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;

public class ProfileHeaderBinding extends ItemSearchBinding {
    private static  final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, all eight slots from mapBindings come from binding tags.
     */
    private static   final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this value, so the first pass sees only 0x4.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final LinearLayout bottomBar;
    public ProfileHeaderBinding(DataBindingComponent component, View root){
            this(component,root,ViewDataBinding.mapBindings(component,root,8,sIncludes,sViewsWithIds));
    }
    private ProfileHeaderBinding (DataBindingComponent component, View root, Object[]obj){
        // Slots 1, 4, 5 and 3 go to the superclass constructor. Slots 0, 2, 6 and 7 are kept as
        // fields of this class.
        super(component, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) obj[1]
                , (android.widget.ImageView) obj[4]
                , (android.widget.ImageView) obj[5]
                , (android.widget.TextView) obj[3]);
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.ivGender.setTag(null);
        this.rootLayout =(androidx.constraintlayout.widget.ConstraintLayout) obj[0];
        this.rootLayout.setTag(null);
        this.bottomBar=(android.widget.LinearLayout) obj[2];
        this.bottomBar.setTag(null);
        this.titleText=(android.widget.TextView) obj[6];
        this.titleText.setTag(null);
        this.subtitleText=(android.widget.TextView) obj[7];
        this.subtitleText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if (mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-Boolean value for BR.vip throws ClassCastException at the cast, while null passes
        // the cast and reaches setVip.
        if (BR.user == variableId) {
            setUser((UserInfoBean) variable);
            return true;
        } else if (BR.vip == variableId) {
            setVip((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }
    @Override
    public  void  setVip(Boolean vip){
        this.vip=vip;
        synchronized (this){
            this.mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }
    @Override
    public   void setUser(UserInfoBean user){
        this.user=user;
        synchronized (this){
            this.mDirtyFlags |=0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void invalidateAll(){
        synchronized (this){
            // Assignment drops pending 0x1 and 0x2 bits, and 0x4 alone still passes the masks 7, 6
            // and 5 used in executeBindings.
            this.mDirtyFlags=0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings(){
        long flags;
        synchronized (this){
            flags=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        Boolean vip = this.vip;
        String tvName = null;
        UserInfoBean user = this.user;
        boolean userIsVip = false;
        // anyBit is nonzero whenever any bit is pending, because the setters and invalidateAll
        // only ever set bits within 7.
        long anyBit = flags & 7L;
        boolean isVerified = false;
        // User fields are read only when user or a full rebind is pending and user is non-null.
        // Otherwise the name stays null and both badges get false. For example, after setVip alone
        // the mask is 0x1, so this is skipped, and so is the mask 6 block below.
        if (anyBit != 0 && (flags & 6L)!=0L&& user!=null){
            tvName  = user.getAlias();
            isVerified = user.isVerified();
            userIsVip = user.isVip();
        }
        if (anyBit != 0L){
            // The avatar depends on both user and vip, so it refreshes whenever any bit is set.
            BindingAdapters.bindAvatar(ivAvatar,user,vip,10);
        }
        if ((flags & 6L) != 0L) {
            BindingAdapters.bindVisible(ivVip, userIsVip);
            // ivGender's visibility follows isVerified.
            BindingAdapters.bindVisible(ivGender, isVerified);
            // The age and city adapters receive the whole user, including null.
            BindingAdapters.bindAge(titleText, user);
            BindingAdapters.bindCity(subtitleText, user);
            TextViewBindingAdapter.setText(this.tvName, tvName);
        }
        if((flags & 5L)!= 0){
            // The bottom bar depends only on vip, so a user change alone (mask 0x2) leaves it
            // untouched.
            BindingAdapters.bindInvisible(this.bottomBar,vip);
        }
    }
}

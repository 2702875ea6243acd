/*
 * Concrete binding for the about-me registration step that shows the user's birthday and
 * relationship through BindingAdapters and applies window insets to the title bar. setUser stores
 * the user and sets bit 0x1, and invalidateAll sets 0x2 for a full rebind. executeBindings
 * consumes the mask, so birthday and relationship update on either bit while the insets are
 * applied only on 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class RegisterCompleteAboutMeBindingImpl  extends RegisterCompleteAboutMeBinding{
    private   static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleBack, edit and btnNext are found by ID into slots 4 to 6, and slots 0 to 3 come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(R.id.titleBack,4);
        sViewsWithIds.put(R.id.edit,5);
        sViewsWithIds.put(R.id.btnNext,6);
    }
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public RegisterCompleteAboutMeBindingImpl(DataBindingComponent component, View view){
    this(component,view,ViewDataBinding.mapBindings(component,view,7,sIncludes,sViewsWithIds));
}

private    RegisterCompleteAboutMeBindingImpl(DataBindingComponent component, View root, Object[] bindings){
        // Slots are passed to the superclass in the order 6, 5, 4, 1, 3, 2, which must match the
        // superclass constructor's parameter order.
        super(component,root,0
                ,(android.widget.TextView) bindings[6]
                ,(android.widget.EditText) bindings[5]
                ,(android.widget.ImageView) bindings[4]
                ,(android.widget.RelativeLayout) bindings[1]
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.TextView) bindings[2]);
        this.rootLayout=(ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvRelationship.setTag(null);
        setRootTag(root);
        invalidateAll();
}
    @Override
    public  boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.user is accepted, and a value that is not a UserInfoBean throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((UserInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected  boolean onFieldChange(int localFieldId ,Object object,int fieldId){
        return false;
    }
    @Override
    public   void setUser(UserInfoBean user){
        this.user=user;
        synchronized (this){
            this.mDirtyFlags |=0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void invalidateAll(){
        synchronized (this){
            // Replaces any pending 0x1. That does no harm because 0x2 alone passes both the mask 3
            // and mask 2 tests.
            mDirtyFlags =0x2L;
        }
        requestRebind();
    }
@Override
protected   void executeBindings(){
    long flags;
    synchronized (this){
        flags = mDirtyFlags;
        mDirtyFlags =0L;
    }
    long birthdayValue = 0L;
    UserInfoBean user =this.user;
    Long birthday = null;
    Integer relationshipId =null;
    // Mask 3 covers a user change (0x1) and a full rebind (0x2).
    long l1 =flags & 3L;
    if(l1 !=0){
        if(user !=null){
            birthday=user.getBirthday();
            relationshipId=user.getRelationship_id();
        }
        // safeUnbox turns a null Long into 0, so a null user, or a user without a birthday, passes
        // 0 to bindDate.
        birthdayValue = ViewDataBinding.safeUnbox(birthday);
    }
    if((flags & 2L)!=0){
        // Runs only on a full rebind, so setUser alone never reaches it. Only the third flag is
        // true.
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.titleBar,
                false, false, true, false,
                false, false, false, false,
                false, false, false, false,
                false, false, false, false, false);
    }
    if(l1 !=0){
        // Both adapters run on either bit, and relationshipId is null when user is null.
        BindingAdapters.bindDate(this.tvBirthday,birthdayValue);
        BindingAdapters.bindConfigText(this.tvRelationship,relationshipId);
    }
}
}

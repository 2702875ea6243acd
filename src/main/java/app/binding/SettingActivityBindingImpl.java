/*
 * Concrete binding that maps the settings layout into the base class fields and, on a full rebind,
 * applies window insets to both the root container and the root constraint layout. The constructor
 * requests that rebind once through invalidateAll, so the insets are set on the first binding
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

/**
 * Binds the settings screen through the SettingActivityBinding fields. There are no variables,
 * and 0x1 is the full-rebind bit.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding{

    private    static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnCancel, btnSubscribe and btnLogout are found by ID into slots 2 to 4, and slots 0 and 1
     * come from binding tags.
     */
    private  static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel,2);
        sViewsWithIds.put(R.id.btnSubscribe,3);
        sViewsWithIds.put(R.id.btnLogout,4);
    }
    private   long mDirtyFlags = -1L;
    private  final ConstraintLayout rootLayout;

    public SettingActivityBindingImpl(DataBindingComponent component,View root){
        this(component,root
                , ViewDataBinding.mapBindings(component,root,5,sIncludes,sViewsWithIds));
    }
    private  SettingActivityBindingImpl(DataBindingComponent component,View root,Object[] bindings){
        // iconView gets the btnCancel view from slot 2 and titleText gets the btnLogout view from
        // slot 4. btnSubscribe gets slot 3 and rootContainer gets slot 1.
        super(component,root,0,(ImageView) bindings[2]
                ,(TextView)bindings[4],(TextView)bindings[3],(RelativeLayout) bindings[1]);
        this.rootContainer.setTag(null);
        this.rootLayout=(ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags!=0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }
    public void invalidateAll(){
        synchronized (this){
            // Assignment replaces the starting -1, so the first pass sees 0x1 alone.
            mDirtyFlags=0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings(){
        long last;
        synchronized (this){
            last =mDirtyFlags;
            mDirtyFlags =0L;
        }
        // This is nonzero only after invalidateAll, because no setter sets a bit.
        long rebindBit =last & 1L;
        if (rebindBit !=0L){
            // rootContainer takes insets with only the third flag set.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(rootContainer,false,false,
                    true,false,false,false,false
                    ,false,false,false,false,
                    false,false,false,false,false,false);
            // rootLayout takes insets with only the fifth flag set, so the two views are
            // configured differently.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false,
                    false, false, true, false, false,
            false, false, false, false, false,
            false, false, false, false, false);
        }
    }
}

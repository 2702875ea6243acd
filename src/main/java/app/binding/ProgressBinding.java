/*
 * Concrete binding for a layout with a progress bar, a tip text and a container, whose only
 * runtime work is applying window insets to the root LinearLayoutCompat. It has no variables, so
 * setVariable accepts none, and the single dirty bit 0x1 comes from invalidateAll. The constructor
 * calls invalidateAll once, so the insets are applied on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class ProgressBinding extends CompleteProfileActivityBinding{
    private     static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress, tipFromShowNow and container IDs to slots 1 to 3. Slot 0 is the root,
     * found by its binding tag.
     */
    private    static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress,1);
        sViewsWithIds.put(R.id.tipFromShowNow,2);
        sViewsWithIds.put(R.id.container,3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat containerLayout;
    public ProgressBinding(DataBindingComponent component ,View root){
        this(component,root
                , ViewDataBinding.mapBindings(component,root,4,sIncludes,sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent component,View root,Object[] els){
        // The superclass receives the container, progress bar and tip text in that order, taken
        // from slots 3, 1 and 2.
        super(component,root,0,(FrameLayout) els[3]
                ,(ProgressBar) els[1],(TextView) els[2]);
        this.containerLayout=(LinearLayoutCompat) els[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags !=0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }
    public void invalidateAll(){
        synchronized (this){
            // Assignment replaces the starting -1, so the first pass tests only bit 0x1.
            mDirtyFlags=0x1L;
        }
        requestRebind();

    }
    @Override
    protected void executeBindings(){
        long flags;
        synchronized (this){
            flags =mDirtyFlags;
            mDirtyFlags =0L;
        }
        // Zero unless invalidateAll ran after the previous pass.
        long rebindBit = flags & 1L;
        if(rebindBit!=0L){
            // The third and fifth flags are true and all the others are false.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.containerLayout,
                    false, false, true, false,
                    true, false, false, false,
                    false, false, false, false,
                    false, false, false, false, false);
        }
    }
}

/*
 * Binds the input step to a RegisterViewModel in both directions: etInput shows
 * viewModel.getNickName(), and edits are written back to it. Clicks on the clear icon and the next
 * button go through ClickHandler to the view model. Three dirty bits coordinate the work: 0x1 when
 * the view model is set or changes, 0x2 when its nickName field changes, and 0x4 for a full
 * invalidation that also installs listeners and insets. executeBindings copies and clears the bits
 * under the lock, re-registers the observable it read, and then updates the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.register.RegisterViewModel;
import callback.ClickHandler;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class PhoneInputBinding extends StepInputBinding implements ClickHandler.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnNext, 5);
    sViewsWithIds.put(R.id.tvStep, 6);
  }

  private final LinearLayout rootLayout;
  private final RelativeLayout rootContainer;
  private final View.OnClickListener clickCallback;
  private final View.OnClickListener nextClickCallback;

  // Writes the edited text back into viewModel.nickName
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on every text change; if either the view model or its nickName field is null, the
      // edit is dropped rather than stored.
      String text = TextViewBindingAdapter.getTextString(etInput);
      RegisterViewModel viewModel = PhoneInputBinding.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelNickName = viewModel.getNickName();
        if (viewModelNickName != null) {
          viewModelNickName.set(text);
        }
      }
    }
  };

  /**
   * Starting at -1 makes the first executeBindings act as a full pass over all three bits.
   */
  private long dirtyFlags = -1;

  public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PhoneInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The 2 is the number of local observable slots: slot 0 for the view model and slot 1 for
      // its nickName field, matching the ids used by updateRegistration and onFieldChange.
      super(bindingComponent, root, 2
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (EditText) bindings[3]
      , (ImageView) bindings[2]
      , (TextView) bindings[6]
      );
    // Clearing these tags removes the binding markers the layout placed on the views that carry
    // expressions.
    this.btnNext.setTag(null);
    this.etInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootContainer = (RelativeLayout) bindings[1];
    this.rootContainer.setTag(null);
    this.ivClear.setTag(null);
    setRootTag(root);
    // The ids passed to ClickHandler, 2 and 1, come back as the position argument of onClick and
    // decide which view model method runs.
    nextClickCallback = new ClickHandler(this, 2);
    clickCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but the 0x7 mask in executeBindings also covers it, so a full pass both
        // installs listeners and rereads the text.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The view model has no setter of its own; this registers it like one would.
    if (BR.viewModel == variableId) {
      // Slot 0 observes the view model itself; later changes to it arrive through onFieldChange
      // with localFieldId 0.
      updateRegistration(0, (RegisterViewModel) variable);
      this.viewModel = (RegisterViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for the view model and 1 for its
    // nickName field; any other slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RegisterViewModel) object, fieldId);
      case 1 :
        return onChangeText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
    // fieldId 0 means all properties changed, so only a whole-object change marks the view model
    // dirty here.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeText(ObservableField<String> viewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelNickNameGet = null;
    ObservableField<String> viewModelNickName = null;
    RegisterViewModel viewModel = this.viewModel;

    // 0x7 covers every bit, so any change, even a nickName change alone (0x2), rereads the field
    // from the current view model.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.nickName
            viewModelNickName = viewModel.getNickName();
        }
        // Re-registering on each pass moves observation to whatever nickName field the view model
        // returns now; a null value unregisters slot 1.
        updateRegistration(1, viewModelNickName);

        if (viewModelNickName != null) {
            // read viewModel.nickName.get()
            viewModelNickNameGet = viewModelNickName.get();
        }
    }
    // Listeners and insets are applied only on a full invalidation, so setting a new view model
    // does not install them again.
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnNext.setOnClickListener(nextClickCallback);
        // The last argument is the inverse listener that writes edits back; the three nulls leave
        // no before, on or after callbacks.
        TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, textWatcher);
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootContainer, false, false, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false);
        this.ivClear.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // TextViewBindingAdapter.setText skips the update when the text is unchanged, which keeps
        // the write-back from echoing into the field again.
        TextViewBindingAdapter.setText(this.etInput, viewModelNickNameGet);
    }
  }

  // 1: ivClear, 2: btnNext
  @Override
  public final void onClick(int position, View view) {
      RegisterViewModel viewModel = this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      // A null view model makes either click do nothing, and any position other than 1 or 2 is
      // ignored.
      switch(position) {
        case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.decrement();
                }
                break;
            }
        case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.increment();
                }
                break;
            }
      }
  }
}

/*
 * Abstract data-binding base for a single text-input step, holding the step title, next button,
 * text field, clear icon and step label, plus the RegisterViewModel that subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class StepInputBinding extends ViewDataBinding {
  public final TextView tvStepTitle;

  public final TextView btnNext;

  public final EditText etInput;

  public final ImageView ivClear;

  public final TextView tvStep;

  /**
   * No setter is declared here; a subclass assigns it, as PhoneInputBinding does in setVariable.
   */
  protected RegisterViewModel viewModel;

  protected StepInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStepTitle, TextView btnNext, EditText etInput, ImageView ivClear, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStepTitle = tvStepTitle;
    this.btnNext = btnNext;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.tvStep = tvStep;
  }
}

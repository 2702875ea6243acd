/*
 * Abstract binding that holds eight views of an info-item layout, plus a protected
 * RegisterViewModel slot for subclasses. The constructor maps its generically named parameters
 * onto the public fields by position: container goes to headerLayout, and thirdText, fourthText
 * and fifthText go to tvServiceTerms, tvBirthday and tvRelation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field, so it stays null unless a subclass sets it.
     */
    protected RegisterViewModel viewModel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView tvServiceTerms;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final TextView sixthText;

    /**
     * The views must be passed in this exact order; swapping two TextView arguments would compile
     * and still bind them to the wrong fields.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, ImageView icon, RelativeLayout container,
        TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.headerLayout = container;
        this.tvServiceTerms = thirdText;
        this.tvBirthday = fourthText;
        this.tvRelation = fifthText;
        this.sixthText = sixthText;
    }
}

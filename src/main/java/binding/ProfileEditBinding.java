/*
 * Holds typed references to the views of the profile-edit layout and creates them by inflating
 * that layout through the data binding library. A subclass passes each view to the protected
 * constructor, which stores it in a final field. Callers get an instance from inflate and read
 * these fields directly instead of looking views up by id. The one-argument inflate forwards to
 * the two-argument one with the default binding component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag.DraggableSquareView;

/**
 * Base for profile_edit_activity (impl app.binding.ProfileEditBindingImpl): the 27 views of the
 * edit-profile screen. It has no variables.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;
  @NonNull
  public final TextView btnAddInterest;
  @NonNull
  public final DraggableSquareView dragSquare;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvBodyType;
  @NonNull
  public final TextView tvDrinking;
  @NonNull
  public final TextView tvEducation;
  @NonNull
  public final TextView tvEthnicity;
  @NonNull
  public final TextView tvExercise;
  @NonNull
  public final TextView tvGender;
  @NonNull
  public final TextView tvHasKids;
  @NonNull
  public final TextView tvHeight;
  @NonNull
  public final TextView tvIncome;
  @NonNull
  public final TextView tvLanguage;
  @NonNull
  public final TextView tvCity;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOccupation;
  @NonNull
  public final TextView tvPolitical;
  @NonNull
  public final TextView tvRelation;
  @NonNull
  public final TextView tvReligion;
  @NonNull
  public final TextView tvSmoking;
  @NonNull
  public final TextView tvSummary;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWantKids;

  /**
   * Views are matched to fields only by position, so a subclass must pass them in exactly this
   * order; swapping two TextView arguments would still compile but wire the wrong view to a field.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnSave
      , TextView btnAddInterest
      , DraggableSquareView dragSquare
      , ImageView btnBack
      , RelativeLayout headerLayout
      , RecyclerView recyclerView
      , TextView tvBirthday
      , TextView tvBodyType
      , TextView tvDrinking
      , TextView tvEducation
      , TextView tvEthnicity
      , TextView tvExercise
      , TextView tvGender
      , TextView tvHasKids
      , TextView tvHeight
      , TextView tvIncome
      , TextView tvLanguage
      , TextView tvCity
      , TextView tvName
      , TextView tvOccupation
      , TextView tvPolitical
      , TextView tvRelation
      , TextView tvReligion
      , TextView tvSmoking
      , TextView tvSummary
      , TextView tvTitle
      , TextView tvWantKids
      ) {
    // The superclass is initialised before any field is set; the assignments that follow only copy
    // the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnAddInterest = btnAddInterest;
    this.dragSquare = dragSquare;
    this.btnBack = btnBack;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvBirthday = tvBirthday;
    this.tvBodyType = tvBodyType;
    this.tvDrinking = tvDrinking;
    this.tvEducation = tvEducation;
    this.tvEthnicity = tvEthnicity;
    this.tvExercise = tvExercise;
    this.tvGender = tvGender;
    this.tvHasKids = tvHasKids;
    this.tvHeight = tvHeight;
    this.tvIncome = tvIncome;
    this.tvLanguage = tvLanguage;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvPolitical = tvPolitical;
    this.tvRelation = tvRelation;
    this.tvReligion = tvReligion;
    this.tvSmoking = tvSmoking;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvWantKids = tvWantKids;
  }

  /**
   * This is the non-deprecated entry point, yet it still routes through the deprecated overload
   * below, using whatever component DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component, which is forwarded unchanged with
   * the layout id; the result comes back typed to this class through the generic argument on
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller sets getRoot() as its content view.
    return ViewDataBinding.<ProfileEditBinding>inflateInternal(inflater, R.layout.profile_edit_activity, null, false, component);
  }
}

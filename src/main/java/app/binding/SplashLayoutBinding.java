/*
 * View binding for the splash screen: a ConstraintLayout root with three sign-up and sign-in
 * texts, an action container and an agreement text. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and passes it to bind, which resolves all five
 * children or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class SplashLayoutBinding {
  private final ConstraintLayout rootView;

  public final TextView btnGoogleSignUp;

  public final TextView btnMailSignUp;

  public final TextView btnSignIn;

  public final LinearLayout layoutActions;

  public final TextView tvAgreement;

  private SplashLayoutBinding(ConstraintLayout rootView, TextView btnGoogleSignUp,
      TextView btnMailSignUp, TextView btnSignIn, LinearLayout layoutActions,
      TextView tvAgreement) {
    this.rootView = rootView;
    this.btnGoogleSignUp = btnGoogleSignUp;
    this.btnMailSignUp = btnMailSignUp;
    this.btnSignIn = btnSignIn;
    this.layoutActions = layoutActions;
    this.tvAgreement = tvAgreement;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SplashLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static SplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the failure comes at addView, because the root
    // is added by hand after inflation.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashLayoutBinding bind(View rootView) {
    int id;
    // The five lookups run in a fixed order, and the first null decides the message; a missing
    // btnMailSignUp is reported even when tvAgreement is also absent.
    missingId: {
      id = R.id.btnGoogleSignUp;
      // findChildViewById searches below the root, through each child's subtree, so a matching
      // view need not be a direct child.
      TextView btnGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.btnMailSignUp;
      TextView btnMailSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMailSignUp == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new SplashLayoutBinding((ConstraintLayout) rootView, btnGoogleSignUp, btnMailSignUp,
          btnSignIn, layoutActions, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

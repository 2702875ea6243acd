/*
 * View binding for a layout whose root is a LinearLayout holding a child with id container; bind
 * looks that child up and fails fast when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class ContainerBinding {
  private final LinearLayout rootView;

  public final LinearLayout flContainer;

  private ContainerBinding(LinearLayout rootView, LinearLayout container) {
    this.rootView = rootView;
    this.flContainer = container;
  }

  public static ContainerBinding bind(View rootView) {
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    // A missing child throws a NullPointerException that names the resource, so no binding is ever
    // returned with a null field.
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ContainerBinding((LinearLayout) rootView, container);
  }
}

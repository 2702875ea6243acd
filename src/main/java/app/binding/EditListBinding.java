/*
 * View binding over a LinearLayout root that holds an edit button and a RecyclerView. bind looks
 * up the children in order; on the first missing one it jumps out of the labelled block and throws
 * with that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class EditListBinding {
  private final LinearLayout rootView;

  public final Button edit;

  public final LinearLayout layoutContent;

  public final RecyclerView recyclerView;

  private EditListBinding(LinearLayout rootView, Button btnEdit, LinearLayout layoutContent,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edit = btnEdit;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static EditListBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the code after the block reports the view that was not
    // found.
    missingId: {
      id = R.id.edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // layoutContent is the root itself cast to LinearLayout, not a looked-up child, so it and
      // getRoot return the same view.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EditListBinding((LinearLayout) rootView, btnEdit, layoutContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

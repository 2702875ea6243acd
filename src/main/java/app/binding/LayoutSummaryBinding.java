/*
 * View binding for a LinearLayout that holds a summary text view; bind looks up that child and
 * wraps both, failing at once when the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public final class LayoutSummaryBinding {
    private final LinearLayout root;
    public final TextView tvSummary;

    private LayoutSummaryBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.tvSummary = textView;
    }

    public static LayoutSummaryBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSummary);
        if (textView != null) {
            // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new LayoutSummaryBinding((LinearLayout) view, textView);
        }
        // Reached when the lookup returns null; the message carries the missing id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSummary)));
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}

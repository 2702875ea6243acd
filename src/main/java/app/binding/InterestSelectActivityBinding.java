/*
 * View binding for interest_select_activity that works without data binding. bind() looks up each
 * required child by id and wraps them, together with the root LinearLayout, in a holder with final
 * fields. Both inflate paths end in bind(), so a layout missing any of the four views fails when
 * the binding is created rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public final class InterestSelectActivityBinding {
    public final ImageView imageBack;
    public final RelativeLayout layoutTitle;
    private final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    private InterestSelectActivityBinding(LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView2, TextView textView) {
        this.root = linearLayout;
        this.imageBack = imageView;
        this.layoutTitle = relativeLayout;
        this.recyclerView = recyclerView2;
        this.tvTitle = textView;
    }

    public static InterestSelectActivityBinding bind(View view) {
        // i always holds the id that was looked up last. Lookups stop at the first miss, so the
        // exception below names the first view that was not found.
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.layoutTitle;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (recyclerView2 != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root cast assumes the top-level view is a LinearLayout; any other
                        // type throws ClassCastException.
                        return new InterestSelectActivityBinding((LinearLayout) view, imageView, relativeLayout, recyclerView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InterestSelectActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterestSelectActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters, with attach always false. When z is
        // true the view is added through addView, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.interest_select_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}

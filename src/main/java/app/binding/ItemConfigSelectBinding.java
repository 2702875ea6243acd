/*
 * View binding for item_config_select, whose whole layout is a single TextView. bind() casts the
 * root and uses that one view as both root and tvText, and inflate() creates the view before
 * binding it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public final class ItemConfigSelectBinding {
    private final TextView root;
    public final TextView tvText;

    private ItemConfigSelectBinding(TextView textView, TextView textView2) {
        this.root = textView;
        this.tvText = textView2;
    }

    public static ItemConfigSelectBinding bind(View view) {
        // A null view fails here with the message rootView; a root that is not a TextView fails at
        // the cast.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemConfigSelectBinding(textView, textView);
    }

    public static ItemConfigSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_config_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public TextView getRoot() {
        return this.root;
    }
}

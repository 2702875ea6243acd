/*
 * An abstract AlertDialog base that registers itself as its own show listener in onCreate. Each
 * time the dialog appears, it shows or hides a toggle view supplied by the subclass, according to
 * the visible flag. Callers set that flag through the chainable setVisible before showing the
 * dialog. Subclasses supply the toggle view and store the listener.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.listener.ViewActionListener;

public abstract class ActionDialog extends androidx.appcompat.app.AlertDialog implements DialogInterface.OnShowListener {
    /**
     * The flag is read only in onShow, so a change made while the dialog is open takes effect the
     * next time it is shown.
     */
    protected boolean visible;
    protected ViewActionListener listener;

    protected ActionDialog(Context context) {
        super(context);
    }

    public abstract View getToggleView();

    public abstract ActionDialog setListener(ViewActionListener listener);

    public ActionDialog setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that overrides onCreate must call super, or onShow never runs and the toggle
        // view keeps its layout visibility.
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A null toggle view, for example before any content view is set, leaves the flag
        // unapplied.
        if (getToggleView() == null) {
            return;
        }
        // The toggle view is only shown when the dialog was marked visible
        getToggleView().setVisibility(isVisible() ? View.VISIBLE : View.GONE);
    }
}

/*
 * A concrete action dialog that inflates a three-button layout and uses the delete button as the
 * toggle view, so that button stays hidden unless setVisible(true) was called first. Each button
 * passes the clicked view to the optional listener and then dismisses the dialog.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.listener.ViewActionListener;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class DefaultActionDialog extends ActionDialog {
    protected DefaultActionDialog(Context context) {
        super(context);
    }

    @Override
    public View getToggleView() {
        // The lookup returns null until onCreate has set the content view; onShow runs after that,
        // so the toggle is found there.
        return findViewById(R.id.delete);
    }

    @Override
    public ActionDialog setListener(ViewActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Super must run first to register the show listener. setContentView must come before the
        // findViewById calls below, which would otherwise return null and throw on
        // setOnClickListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_action_dialog);
        findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click only dismisses the dialog.
                if (listener != null) {
                    listener.onViewClicked(v);
                }
                dismiss();
            }
        });
        findViewById(R.id.pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Pick-image reports through onViewShown and delete through onViewHidden, not
                    // through onViewClicked.
                    listener.onViewShown(v);
                }
                dismiss();
            }
        });
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewHidden(v);
                }
                dismiss();
            }
        });
    }
}

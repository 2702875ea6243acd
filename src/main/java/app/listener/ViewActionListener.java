package app.listener;

import android.view.View;

/**
 * The three actions of an ActionDialog, each given the view that was tapped.
 */
public interface ViewActionListener {
    void onViewClicked(View view);

    void onViewShown(View view);

    void onViewHidden(View view);
}

package app.decor;

import android.view.KeyEvent;

/**
 * The window that a DecorFrameLayout belongs to: its panels and its own key handling.
 */
public interface WindowDelegate {
    /** The panel of the given feature id. */
    Object getPanel(int featureId);

    /** Closes the panel; doCallback tells the window's callback it closed. */
    void closePanel(Object panel, boolean doCallback);

    /** True when the window handled the key, so the views never see it. */
    boolean handleKeyEvent(KeyEvent event);
}

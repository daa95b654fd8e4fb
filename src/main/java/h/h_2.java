package h;

import app.alarms.DismissListener;

/**
 * Holds the object it was made with: for CoockCle the ad manager, whose ad needs nothing more once it
 * closes; for DeferredFontCallback the text helper that a loaded font goes to.
 */
public final class h_2 implements DismissListener {
    public final Object d;

    public h_2(Object d) {
        this.d = d;
    }

    @Override
    public final void onDismissed() {
    }
}

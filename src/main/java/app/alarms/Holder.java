package app.alarms;

/**
 * Holds the object it was made with: for CoockCle the ad manager, whose ad needs nothing more once it
 * closes; for DeferredFontCallback the text helper that a loaded font goes to.
 */
public final class Holder implements DismissListener {
    public final Object target;

    public Holder(Object target) {
        this.target = target;
    }

    /**
     * Nothing to do; the target is only held.
     */
    @Override
    public final void onDismissed() {
    }
}

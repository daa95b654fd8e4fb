package app.alarms;

/**
 * Reopens the consent form after the user closes it.
 */
public final class ConsentChecker {
    public final ConsentUpdateListener helper;

    public ConsentChecker(ConsentUpdateListener helper) {
        this.helper = helper;
    }

    public final void checkConsent() {
        helper.cookingTime.showWebForm();
    }
}

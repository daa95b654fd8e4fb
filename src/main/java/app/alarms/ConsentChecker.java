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
        // The status read here is discarded.
        helper.cookingTime.component.a.b.getInt("consent_status", 0);
        helper.cookingTime.showWebForm();
    }
}

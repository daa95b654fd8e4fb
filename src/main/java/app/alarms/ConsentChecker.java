/*
 * Handles a closed or failed consent form by asking the listener's CookingTime to show its web
 * form.
 */
package app.alarms;

public final class ConsentChecker {
    public final ConsentUpdateListener listener;

    public ConsentChecker(ConsentUpdateListener listener) {
        this.listener = listener;
    }

    public final void checkConsent() {
        listener.cookingTime.showWebForm();
    }
}

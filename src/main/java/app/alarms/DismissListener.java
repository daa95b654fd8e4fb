/*
 * Callback AppOpenAdManager uses to hand control back once no ad is showing.
 */
package app.alarms;

public interface DismissListener {
    void onDismissed();
}

/*
 * Implements t1.b_2 with no members, and its constructor ignores its int argument.
 */
package app.alarms;

public final class ItemMarker implements t1.b_2 {
    public ItemMarker(int i) {
    }
}

/*
 * Holds one preset's fields as strings, matching the TabTime columns written on save.
 */
package app.alarms;

public final class AlarmData {
    public String name;
    public String mils;
    public String temp;
    public String img;
    public String imgk;
}

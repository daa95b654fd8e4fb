/*
 * Compares two dates by Date.compareTo, earliest first; index and owner are stored but compare
 * never reads them, and a null date throws.
 */
package util;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders dates from the earliest to the latest.
 */
public final class DateComparator implements Comparator<Date> {
    public final int index;
    public final Object owner;

    public DateComparator(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final int compare(Date first, Date second) {
        return first.compareTo(second);
    }
}

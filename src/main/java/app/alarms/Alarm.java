/*
 * Represents one alarm and moves it between a binary stream, an Intent's extras and a sorted list.
 * readFromStream and readFromIntent fill the fields and then call computeNextTime, which turns the
 * stored date into the next firing moment and keeps it in both sortTime and date. compareTo orders
 * alarms by that sortTime. The stream and intent methods must carry the same set of fields, and
 * the two stream methods must use the same order, because AlarmStore persists alarms through them.
 */
package app.alarms;

import android.content.Intent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public final class Alarm implements Comparable {
    public long id = 0;
    public String title = "";
    public String minutes = "";
    public String temp = "";
    public String img = "";
    public String imgKey = "";
    public long date = System.currentTimeMillis();
    public boolean alarmEnabled = true;
    public int occurrence = 0;
    /**
     * Weekday bitmask with bit 0 for Monday through bit 6 for Sunday; 127 sets all seven bits.
     */
    public int days = 127;

    /**
     * Next firing time in epoch milliseconds, set only by computeNextTime; it is never written to
     * a stream or intent, so it is recomputed after each read.
     */
    public long sortTime;

    /**
     * With occurrence 0, computeNextTime just copies date (the creation time) into sortTime.
     */
    public Alarm() {
        computeNextTime();
    }

    /**
     * Field order must match writeToStream exactly; a stream that ends early throws an IOException
     * and leaves this alarm partly filled.
     */
    public final void readFromStream(DataInputStream dataInputStream) throws IOException {
        this.id = dataInputStream.readLong();
        this.title = dataInputStream.readUTF();
        this.minutes = dataInputStream.readUTF();
        this.date = dataInputStream.readLong();
        this.alarmEnabled = dataInputStream.readBoolean();
        this.occurrence = dataInputStream.readInt();
        this.days = dataInputStream.readInt();
        this.temp = dataInputStream.readUTF();
        this.img = dataInputStream.readUTF();
        this.imgKey = dataInputStream.readUTF();
        computeNextTime();
    }

    /**
     * Absent string extras come back as null from getStringExtra, and an absent days extra gives
     * 0, which computeNextTime treats as no repeat day.
     */
    public final void readFromIntent(Intent intent) {
        this.id = intent.getLongExtra("com.valrolio.cookingtime.id", 0);
        this.title = intent.getStringExtra("com.valrolio.cookingtime.title");
        this.minutes = intent.getStringExtra("com.valrolio.cookingtime.min");
        this.date = intent.getLongExtra("com.valrolio.cookingtime.date", 0);
        this.alarmEnabled = intent.getBooleanExtra("com.valrolio.cookingtime.alarm", true);
        this.occurrence = intent.getIntExtra("com.valrolio.cookingtime.occurence", 0);
        this.days = intent.getIntExtra("com.valrolio.cookingtime.days", 0);
        this.temp = intent.getStringExtra("com.valrolio.cookingtime.temp");
        this.img = intent.getStringExtra("com.valrolio.cookingtime.img");
        this.imgKey = intent.getStringExtra("com.valrolio.cookingtime.imgk");
        computeNextTime();
    }

    /**
     * writeUTF does not accept null, so every string field must be non-null before this call.
     */
    public final void writeToStream(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeLong(this.id);
        dataOutputStream.writeUTF(this.title);
        dataOutputStream.writeUTF(this.minutes);
        dataOutputStream.writeLong(this.date);
        dataOutputStream.writeBoolean(this.alarmEnabled);
        dataOutputStream.writeInt(this.occurrence);
        dataOutputStream.writeInt(this.days);
        dataOutputStream.writeUTF(this.temp);
        dataOutputStream.writeUTF(this.img);
        dataOutputStream.writeUTF(this.imgKey);
    }

    public final void writeToIntent(Intent intent) {
        intent.putExtra("com.valrolio.cookingtime.id", this.id);
        intent.putExtra("com.valrolio.cookingtime.title", this.title);
        intent.putExtra("com.valrolio.cookingtime.min", this.minutes);
        intent.putExtra("com.valrolio.cookingtime.date", this.date);
        intent.putExtra("com.valrolio.cookingtime.alarm", this.alarmEnabled);
        intent.putExtra("com.valrolio.cookingtime.occurence", this.occurrence);
        intent.putExtra("com.valrolio.cookingtime.days", this.days);
        intent.putExtra("com.valrolio.cookingtime.temp", this.temp);
        intent.putExtra("com.valrolio.cookingtime.img", this.img);
        intent.putExtra("com.valrolio.cookingtime.imgk", this.imgKey);
    }

    /**
     * Returns -1, 0 or 1 by sortTime, so a sort puts the earliest alarm first; obj must be an
     * Alarm or the cast throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        Alarm other = (Alarm) obj;
        long mine = this.sortTime;
        long theirs = other.sortTime;
        int result = 1;
        if (mine <= theirs) {
            result = 0;
            if (mine < theirs) {
                result = -1;
            }
        }
        if (mine == theirs) {
            result = 0;
        }
        return result;
    }

    /**
     * Occurrence 1 repeats: today's date with the time of day from date is moved forward one day
     * at a time until it is after now and its weekday bit is set; any other occurrence keeps date
     * as it is.
     */
    public final void computeNextTime() {
        Calendar now = Calendar.getInstance();
        long nextTime;
        if (this.occurrence == 1) {
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(this.date);
            // Only year, month and day are replaced, so hour, minute, second and millisecond stay
            // those of date.
            next.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            if (this.days != 0) {
                while (true) {
                    // Bit 0 of days is Monday, bit 6 is Sunday
                    int dayIndex = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                    // Example: days = 1 (Monday only), time 07:30, now Wednesday 08:00; Wednesday
                    // gives index (4+5)%7 = 2 with no bit set, so the loop steps on until the next
                    // Monday, index 0.
                    if (next.getTimeInMillis() > now.getTimeInMillis() && (this.days & 1 << dayIndex) > 0) {
                        break;
                    }
                    next.add(Calendar.DAY_OF_MONTH, 1);
                }
            } else {
                // With no day chosen, the time is pushed ten years ahead, so it sorts after the
                // scheduled alarms.
                next.add(Calendar.YEAR, 10);
            }
            nextTime = next.getTimeInMillis();
        } else {
            nextTime = this.date;
        }
        this.sortTime = nextTime;
        // date is overwritten with the computed time, so the next call starts from it.
        this.date = this.sortTime;
    }
}

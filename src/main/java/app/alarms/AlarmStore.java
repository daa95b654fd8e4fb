/*
 * Keeps the alarms in a static list and saves them to, or restores them from, a private file; it
 * also carries two separate helpers, one that builds an ad request object and one that detects
 * text direction. load and save both need appContext set first. load replaces the list and lastId,
 * while save writes a magic header, lastId, the count and then each alarm through Alarm's stream
 * methods. getAlarm indexes straight into the list, so callers must stay within its size.
 */
package app.alarms;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import k2.b3_2;

import u1.c1_2;
import u1.i1_2;
import u1.x1_2;
import u1.y1_2;

public final class AlarmStore implements b0.e_2, j3.b_2 {
    public static final AlarmStore tertiaryInstance;
    /**
     * Raw list of Alarm objects shared by the UI listeners, which index into it by list position.
     */
    public static ArrayList alarms;
    public static final AlarmStore defaultInstance;
    public static Context appContext;
    /**
     * Reset to 1 by load before reading; replaced by the stored value only when the file header
     * matches.
     */
    public static long lastId;
    public static final AlarmStore secondaryInstance;

    public AlarmStore() {
    }

    public AlarmStore(RecyclerView view) {
    }

    public static Alarm getAlarm(int index) {
        return (Alarm) alarms.get(index);
    }

    static {
        defaultInstance = new AlarmStore();
        secondaryInstance = new AlarmStore();
        tertiaryInstance = new AlarmStore();
    }

    /**
     * Copies the request into the parcel object: a null date becomes -1, and an empty entry set
     * becomes null instead of an unmodifiable copy.
     */
    public static x1_2 toRequestParcel(Context context, c1_2 request) {
        Date date = request.a;
        long dateMillis = date != null ? date.getTime() : -1L;
        int code = request.c;
        Set entries = request.d;
        List entryList = !entries.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(entries)) : null;
        o1.m_2 configuration = i1_2.c().f;
        String deviceKey = b3_2.c(context);
        boolean matched;
        // The device key counts as matched if it is in the request's own set or in the global
        // configuration's list.
        if (!request.g.contains(deviceKey)) {
            matched = new ArrayList<>(configuration.d).contains(deviceKey);
        } else {
            matched = true;
        }
        String adapterName = AdMobAdapter.class.getName();
        Bundle adapterExtras = request.e.getBundle(adapterName);
        Context applicationContext = context.getApplicationContext();
        String callerClass = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Find the class that called one of the known loadAd methods
            for (int i = 0; i + 1 < stackTrace.length; i++) {
                StackTraceElement element = stackTrace[i];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (b3_2.b.equalsIgnoreCase(className)
                        || b3_2.c.equalsIgnoreCase(className) || b3_2.d.equalsIgnoreCase(className)
                        || b3_2.e.equalsIgnoreCase(className) || b3_2.f.equalsIgnoreCase(className)
                        || b3_2.g.equalsIgnoreCase(className))) {
                    // The frame after the matching loadAd frame is the code that called loadAd;
                    // the loop bound i + 1 < length guarantees that frame exists.
                    callerClass = stackTrace[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keep at most the first three parts of the package name
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // Example: package "a.b.c.d" gives the prefix "a.b.c"; a caller class containing
                // that prefix is dropped, so only callers outside it are reported.
                if (callerClass == null || callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                // With no package name, no caller is reported.
                callerClass = null;
            }
        }
        boolean requestFlag = request.j;
        o1.m_2 globalConfig = i1_2.c().f;
        // Uses the larger of the request and global values; the limit is never below -1.
        int max = Math.max(request.f, globalConfig.a);
        int limit = Math.max(-1, globalConfig.b);
        String[] candidates = new String[2];
        String configString = globalConfig.c;
        candidates[1] = configString == null ? "" : configString;
        String maxString = Collections.max(Arrays.asList(candidates), y1_2.a);
        ArrayList extraList = new ArrayList<>(request.b);
        return new x1_2(8, dateMillis, adapterExtras, code, entryList, matched, max, false, null, null, null, null, request.e, request.h,
                Collections.unmodifiableList(new ArrayList<>(request.i)), null, callerClass, requestFlag, null, limit, maxString, extraList, request.k, null);
    }

    /**
     * A missing file or a wrong header leaves an empty list with lastId 1; an error partway keeps
     * the alarms read so far. Each alarm's next time is recomputed as it is read.
     */
    public static void load() {
        Log.i("CookingTime", "DataSource.load()");
        alarms = new ArrayList();
        lastId = 1;
        try (DataInputStream st = new DataInputStream(appContext.openFileInput("cookingtime.txt"))) {
            // Any other leading value leaves the list empty.
            if (6080266734549300801L == st.readLong()) {
                lastId = st.readLong();
                int count = st.readInt();
                for (int i = 0; i < count; i = i + 1) {
                    Alarm al = new Alarm();
                    al.readFromStream(st);
                    alarms.add(al);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes the same layout load expects and replaces the file each time; write errors are
     * swallowed, so callers get no sign of failure.
     */
    public static void save() {
        Log.i("CookingTime", "DataSource.save()");
        try (DataOutputStream st = new DataOutputStream(appContext.openFileOutput("cookingtime.txt", Context.MODE_PRIVATE))) {
            st.writeLong(6080266734549300801L);
            st.writeLong(lastId);
            st.writeInt(alarms.size());
            int i = 0;
            while (i < alarms.size()) {
                Alarm alarm = (Alarm) alarms.get(i);
                alarm.writeToStream(st);
                i = i + 1;
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns 1 for left-to-right, 0 for right-to-left and 2 when undecided, taken from the first
     * of the first count chars with strong or embedding/override directionality. Example: "12ab"
     * has digits (European number, 3) that keep 2, then 'a' (0) gives 1. A count past the sequence
     * length throws.
     */
    @Override
    public int b(CharSequence charSequence, int count) {

        int end = count;

        int result = 2;

        for (int index = 0; index < end && result == 2; index = index + 1) {

            // Labels are Character.DIRECTIONALITY_* values: 0 L, 1 R, 2 AL, 14 LRE, 15 LRO, 16
            // RLE, 17 RLO.
            switch (Character.getDirectionality(charSequence.charAt(index))) {
                case 0: {
                    result = 1;
                    break;
                }
                case 1:
                case 2: {
                    result = 0;
                    break;
                }
                case 14:
                case 15: {
                    result = 1;
                    break;
                }
                case 16:
                case 17: {
                    result = 0;
                    break;
                }
                default: {
                    result = 2;
                }
            }
        }

        return result;
    }

    /**
     * Has no effect.
     */
    @Override
    public void a(d.k_2 object) {
    }
}

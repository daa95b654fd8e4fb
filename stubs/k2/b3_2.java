// Stand-in for the ads SDK's client utilities: the device's hashed id and the ad-loading class names.
package k2;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class b3_2 {
    // The classes an ad load passes through; a request reports the caller of a loadAd method in one of them.
    public static final String b = "ads.AdBanner";
    public static final String c = "app.alarms.AppOpenAdManager";
    public static final String d = "k2.j_2";
    public static final String e = "q1.a_2";
    public static final String f = "l1.f_2";
    public static final String g = "o1.e_2";

    // The device's id as a test device sees it: the MD5 hex (upper case) of ANDROID_ID.
    public static String c(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "emulator";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.US, "%032X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

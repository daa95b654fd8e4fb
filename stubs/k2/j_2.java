// Stand-in for the ads SDK's app-open ad loader: no ad network is reached; every request gets an ad.
package k2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.alarms.AlarmStore;

public final class j_2 {
    public final Context context;
    public final u1.c1_2 request;
    public final j2.f_2 callback;

    // The ad unit and the format take no part in the stand-in's answer.
    public j_2(Context context, String adUnitId, u1.c1_2 request, int format, j2.f_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    // Builds the request parcel and hands an ad answering it to the callback on the main thread.
    public final void a() {
        f_2 ad = new f_2(AlarmStore.toRequestParcel(context, request));
        // Always succeeds; a real ad load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.q(ad));
    }
}

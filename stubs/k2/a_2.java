// Stand-in for the ads SDK's app-open ad binder proxy: call 4 "shows" the ad, which shows nothing and
// reports it shown, then dismissed.
package k2;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class a_2 extends Binder {
    // A parcel to write a call's arguments into.
    public final Parcel W() {
        return Parcel.obtain();
    }

    // Makes call `code` with the parcel's arguments, then recycles it.
    public final void Y(Parcel data, int code) throws RemoteException {
        try {
            if (!transact(code, data, null, 0)) {
                throw new RemoteException("Unknown call " + code);
            }
        } finally {
            data.recycle();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 4) {
            return super.onTransact(code, data, reply, flags);
        }
        // Arguments: the activity to show over (nothing is shown), then the content callback.
        data.readStrongBinder();
        g_2 content = (g_2) data.readStrongBinder();
        // Both come at once; a real ad reports dismissal after the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content.a != null) {
                content.a.v();
                content.a.t();
            }
        });
        return true;
    }
}

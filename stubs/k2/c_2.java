// Stand-in for the ads SDK's parcel helper.
package k2;

import android.os.IInterface;
import android.os.Parcel;

public final class c_2 {
    // Writes a binder object (or null) as a call argument.
    public static void e(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}

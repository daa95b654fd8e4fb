// Stand-in for the ads SDK's content callback binder: holds the app's show callback.
package k2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class g_2 extends Binder implements IInterface {
    public h2.a_2 a;

    @Override
    public IBinder asBinder() {
        return this;
    }
}

// Stand-in for the ads SDK's object wrapper (ObjectWrapper): passes an object as a binder call argument.
package i2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class b_2 extends Binder implements IInterface {
    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

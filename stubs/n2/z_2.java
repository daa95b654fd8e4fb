// Stand-in for the consent SDK's holder of the main-thread handler.
package n2;

import android.os.Handler;

public final class z_2 {
    public static final Handler a = support.MainThread.handler;
}

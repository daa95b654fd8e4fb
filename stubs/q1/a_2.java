// Stand-in for the ads SDK's background app-open load: runs the loader (k2.j_2) off the main thread.
package q1;

import android.content.Context;

public final class a_2 implements Runnable {
    public final Context context;
    public final o1.e_2 request;
    public final j2.f_2 callback;

    public a_2(Context context, o1.e_2 request, j2.f_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new k2.j_2(context, null, request.a, 1, callback).a();
    }
}

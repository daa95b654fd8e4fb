// Stand-in for the ads SDK's ad request parcel: the values a request is sent with.
package u1;

import android.os.Bundle;

import java.util.List;

public final class x1_2 {
    public final int a;             // parcel version
    public final long b;            // birthday, ms; -1 for none
    public final Bundle c;          // AdMob adapter extras
    public final int d;             // gender
    public final List e;            // keywords; null for none
    public final boolean f;         // this device is a test device
    public final int g;             // child-directed treatment
    public final boolean h;
    public final String i;
    public final Object j;
    public final Object k;
    public final String l;
    public final Bundle m;          // network extras
    public final Bundle n;          // custom targeting
    public final List o;            // category exclusions
    public final String p;
    public final String q;          // the class that asked for the ad, when outside the app's package
    public final boolean r;         // designed for families
    public final Object s;
    public final int t;             // under age of consent
    public final String u;          // maximum content rating
    public final List v;            // neighboring content urls
    public final int w;             // http timeout, ms
    public final String x;

    public x1_2(int a, long b, Bundle c, int d, List e, boolean f, int g, boolean h, String i, Object j, Object k,
            String l, Bundle m, Bundle n, List o, String p, String q, boolean r, Object s, int t, String u, List v,
            int w, String x) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}

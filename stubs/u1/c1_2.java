// Stand-in for the ads SDK's ad request data: the builder's values, copied.
package u1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class c1_2 {
    public final Date a;
    public final List<String> b;
    public final int c;
    public final Set<String> d;
    public final Bundle e;
    public final int f;
    public final Set<String> g;
    public final Bundle h;
    public final Set<String> i;
    public final boolean j;
    public final int k;

    public c1_2(l1.f_2 builder) {
        this.a = builder.a;
        this.b = new ArrayList<>(builder.b);
        this.c = builder.c;
        this.d = new HashSet<>(builder.d);
        this.e = new Bundle(builder.e);
        this.f = builder.f;
        this.g = new HashSet<>(builder.g);
        this.h = new Bundle(builder.h);
        this.i = new HashSet<>(builder.i);
        this.j = builder.j;
        this.k = builder.k;
    }
}

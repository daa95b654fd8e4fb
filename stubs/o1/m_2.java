// Stand-in for the ads SDK's request configuration (RequestConfiguration): applies to every request.
package o1;

import java.util.List;

public final class m_2 {
    public final int a;          // child-directed treatment, -1 unspecified
    public final int b;          // under age of consent, -1 unspecified
    public final String c;       // maximum content rating, null for none
    public final List<String> d; // test device ids

    public m_2(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

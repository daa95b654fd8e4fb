// Stand-in for the ads SDK's app-open ad: its remote side, its content callback and the request it answers.
package k2;

public final class f_2 {
    public final a_2 a = new a_2();
    public final g_2 b = new g_2();
    public final u1.x1_2 c;

    public f_2(u1.x1_2 request) {
        this.c = request;
    }
}

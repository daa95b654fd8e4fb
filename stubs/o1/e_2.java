// Stand-in for the ads SDK's ad request (AdRequest): holds the builder's values.
package o1;

public final class e_2 {
    public final u1.c1_2 a;

    public e_2(l1.f_2 builder) {
        this.a = new u1.c1_2(builder);
    }
}

// Stand-in for the ads SDK's client singletons: e.a is the client utilities.
package u1;

public final class l {
    public static final l e = new l();

    public final k2.b3_2 a = new k2.b3_2();
}

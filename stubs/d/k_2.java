// Stand-in for the consent SDK's form error: a code and a message.
package d;

public final class k_2 {
    public final int a;
    public final String b;

    public k_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

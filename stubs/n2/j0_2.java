// Stand-in for the consent SDK's error when showing a form, with its code.
package n2;

public final class j0_2 extends Exception {
    public final int code;

    public j0_2(String message, int code) {
        super(message);
        this.code = code;
    }

    // The error as the listeners get it.
    public final d.k_2 a() {
        return new d.k_2(code, getMessage());
    }
}

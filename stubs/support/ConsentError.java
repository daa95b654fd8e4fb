// Stand-in for the consent SDK's internal error, with its code.
package support;

public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    // The error as the listeners get it.
    public final d.k_2 toError() {
        return new d.k_2(code, getMessage());
    }
}

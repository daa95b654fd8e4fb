// Stand-in for the consent SDK's pair of form load listeners.
package support;

public final class FormCallbacks {
    // Gets the loaded form.
    public final j3.c_2 a;
    // Gets the load error.
    public final j3.b_2 b;

    public FormCallbacks(j3.c_2 a, j3.b_2 b) {
        this.a = a;
        this.b = b;
    }
}

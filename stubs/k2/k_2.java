// Stand-in for the ads SDK's server-side flag: a name and its default value.
package k2;

public final class k_2 {
    public final String a;
    public final Object b;

    public k_2(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }

    // The flag's value: no flag server is reached, so it is the default.
    public final Object c() {
        return b;
    }
}

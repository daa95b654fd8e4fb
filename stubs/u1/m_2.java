// Stand-in for the ads SDK's client registry: holds its flag reader.
package u1;

public final class m_2 {
    public static final m_2 d = new m_2();

    public final k2.o_2 c = new k2.o_2();
}

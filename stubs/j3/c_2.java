// Stand-in for the consent SDK's form-loaded listener.
package j3;

public interface c_2 {
    void b(n2.j_2 form);
}

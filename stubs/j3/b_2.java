// Stand-in for the consent SDK's form-load-failed listener.
package j3;

public interface b_2 {
    void a(d.k_2 error);
}

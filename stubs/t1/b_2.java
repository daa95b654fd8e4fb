// Stand-in for the ads SDK's initialization-complete listener: the app calls none of its methods.
package t1;

public interface b_2 {
}

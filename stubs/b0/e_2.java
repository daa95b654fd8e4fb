// Stand-in for the support library's text direction algorithm interface.
package b0;

public interface e_2 {
    // The first strong direction of the first count chars: 0 RTL, 1 LTR, 2 none.
    int b(CharSequence text, int count);
}

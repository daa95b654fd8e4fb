// Stand-in for the ads SDK's load error (LoadAdError): its message.
package o1;

public final class j_2 {
    public final String c;

    public j_2(String message) {
        this.c = message;
    }
}

// Stand-in for the ads SDK's content-rating order: "", G, PG, T, MA; null and unknown ratings are lowest.
package u1;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class y1_2 implements Comparator<String> {
    public static final y1_2 a = new y1_2();

    private static final List<String> ORDER = Arrays.asList("", "G", "PG", "T", "MA");

    @Override
    public int compare(String x, String y) {
        return Integer.compare(ORDER.indexOf(x), ORDER.indexOf(y));
    }
}

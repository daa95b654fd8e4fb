// Stand-in for the ads SDK's global settings (MobileAds): the request configuration every request uses.
package u1;

import java.util.ArrayList;

public final class i1_2 {
    private static final i1_2 instance = new i1_2();

    // Replaced as a whole, as MobileAds.setRequestConfiguration does.
    public o1.m_2 f = new o1.m_2(-1, -1, null, new ArrayList<>());

    public static i1_2 c() {
        return instance;
    }
}

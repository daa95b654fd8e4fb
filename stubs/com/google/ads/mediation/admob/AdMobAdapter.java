// Stand-in for the ads SDK's AdMob mediation adapter: only its class name is read (the key of its extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

/* Stand-in for the ad SDK's helper that is handed an ad response before a banner is shown (Tapsell Plus, not served); it keeps nothing. */
package android.support.v4.media;

public final class a_2 {

    private a_2() {
    }

    public static void a(Object adResponse) {
    }
}

package cn.admobiletop.adsuyi;

/**
 * Stand-in for the ADSuyi ad SDK, which can't be had: it shows no ads and only keeps the
 * personalised-ads switch the app hands it.
 */
public class ADSuyiSdk {
    private static volatile boolean personalizedAdEnabled = true;

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    public static boolean isPersonalizedAdEnabled() {
        return personalizedAdEnabled;
    }
}

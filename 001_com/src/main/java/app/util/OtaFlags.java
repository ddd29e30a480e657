package app.util;

/**
 * Whether an OTA dialog is about to show; UpgradeManager clears it a second after its dialog is up.
 */
public class OtaFlags {
    public static Boolean otaPending = false;
}

package app.keyboard;

import java.util.Locale;

/**
 * Language and country of the current default locale, e.g. "zh" and "CN".
 */
public class LocaleUtils {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}

package app.settings.ads;

/**
 * Values that the settings and ad code read before building store links and ad requests.
 */
public class Constants {
    public static int value;
    public static int adIndex;
}

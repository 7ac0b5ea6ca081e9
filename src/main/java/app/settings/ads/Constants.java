package app.settings.ads;

/**
 * A value that the purchase confirmation reads before building its product list.
 */
public class Constants {
    public static int value;
}

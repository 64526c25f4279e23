/*
 * Holds string constants that are built once, when the class is first used, and are never
 * reassigned.
 */
package app.ui;

import common.EncodedText;
import ads.clicks.OverlayLauncher;
import ads.clicks.SettingsParser;

/**
 * Abstract and holding only constants, so it is used through its static fields and never
 * instantiated.
 */
public abstract class LabelConstants {
    public static final String LANGUAGE = new String(new byte[] {});
    public static final String SIDE = new String(new byte[] {});
    public static final String SIDE_FIRST = new String(new byte[] {});
    public static final String SIDE_SECOND = new String(new byte[] {});
    public static final String THEME = new String(new byte[] {});
    public static final String THEME_FIRST = new String(new byte[] {});
    /**
     * THEME_SECOND, THEME_THIRD and SOUND take their text from the toString of helper objects
     * instead of a byte array, so their values depend on those classes.
     */
    public static final String THEME_SECOND = new SettingsParser(29).toString();
    public static final String THEME_THIRD = new EncodedText(29).toString();
    public static final String THEME_FOURTH = new String(new byte[] {});
    public static final String HIGHLIGHT = new String(new byte[] {});
    public static final String SOUND = new OverlayLauncher(29).toString();
    public static final String CONFIRM = new String(new byte[] {});
    public static final String COORDINATES = new String(new byte[] {});
    public static final String VIBRATE = new String(new byte[] {});
    public static final String FLIP = new String(new byte[] {});
    public static final String textConst16 = new String(new byte[] {});
}

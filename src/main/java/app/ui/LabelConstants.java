package app.ui;

import common.EncodedText;
import ads.clicks.OverlayLauncher;
import ads.clicks.SettingsParser;

public abstract class LabelConstants {
    public static final String textConst01 = new String(new byte[] {});
    public static final String textConst02 = new String(new byte[] {});
    public static final String textConst03 = new String(new byte[] {});
    public static final String textConst04 = new String(new byte[] {});
    public static final String textConst05 = new String(new byte[] {});
    public static final String textConst06 = new String(new byte[] {});
    public static final String textConst07 = new SettingsParser(29).toString();
    public static final String textConst08 = new EncodedText(29).toString();
    public static final String textConst09 = new String(new byte[] {});
    public static final String textConst10 = new String(new byte[] {});
    public static final String textConst11 = new OverlayLauncher(29).toString();
    public static final String textConst12 = new String(new byte[] {});
    public static final String textConst13 = new String(new byte[] {});
    public static final String textConst14 = new String(new byte[] {});
    public static final String textConst15 = new String(new byte[] {});
    public static final String textConst16 = new String(new byte[] {});
}

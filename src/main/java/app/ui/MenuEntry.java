/*
 * Describes one menu entry by a kind number and derives three values from it: a label, an ID and a
 * raw resource. Each method switches on the same kind, so one kind always yields a matching trio,
 * and any kind outside 0 to 13 falls into the default case of each method.
 */
package app.ui;

import common.EncodedText;
import ads.clicks.OverlayLauncher;
import ads.clicks.SettingsParser;
import crashlytics.dispatch.Dispatcher;

public final class MenuEntry {

    public final int kind;

    public MenuEntry(int kind) { this.kind = kind; }

    public final String getLabel() {
        switch (kind) {
            case 0: return new String(new byte[] {});
            case 1: return new String(new byte[] {});
            case 2: return new EncodedText(27).toString();
            case 3: return new OverlayLauncher(28).toString();
            case 4: return new String(new byte[] {});
            case 5: return new String(new byte[] {});
            case 6: return new SettingsParser(28).toString();
            case 7: return new String(new byte[] {});
            case 8: return new EncodedText(28).toString();
            case 9: return new String(new byte[] {});
            case 10: return new String(new byte[] {});
            case 11: return new String(new byte[] {});
            case 12: return new Dispatcher(13).toString();
            case 13: return new String(new byte[] {});
            default: return new String(new byte[] {});
        }
    }

    /**
     * IDs do not follow kind order: kind 4 gives 5, kind 13 gives 4, and kinds 9 and 10 give 13
     * and 12; an unknown kind gives 6, the one value from 0 to 14 that kinds 0 to 13 leave unused.
     */
    public final int getId() {
        switch (kind) {
            case 0:  return 0;
            case 1:  return 1;
            case 2:  return 2;
            case 3:  return 3;
            case 4:  return 5;
            case 5:  return 7;
            case 6:  return 8;
            case 7:  return 9;
            case 8:  return 11;
            case 9:  return 13;
            case 10: return 12;
            case 11: return 14;
            case 12: return 10;
            case 13: return 4;
            default: return 6;
        }
    }

    /**
     * Kind 13 returns 0, which Android never assigns as a resource ID; the other kinds and the
     * default each return a distinct value.
     */
    public final int getRawResource(){
        switch (kind) {
            case 0:  return 2131755008;
            case 1:  return 2131755009;
            case 2:  return 2131755010;
            case 3:  return 2131755011;
            case 4:  return 2131755014;
            case 5:  return 2131755016;
            case 6:  return 2131755017;
            case 7:  return 2131755018;
            case 8:  return 2131755020;
            case 9:  return 2131755022;
            case 10: return 2131755021;
            case 11: return 2131755026;
            case 12: return 2131755019;
            case 13: return 0;
            default: return 2131755015;
        }
    }

}

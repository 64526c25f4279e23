/*
 * Maps a menu-bar command number to its icon drawable through a fixed switch; the constructor's
 * type argument is not kept, so every instance answers alike.
 */
package crashlytics.dispatch;

import com.brarelin.dame.R;

// String table whose hidden texts are all empty here; kind 11 also gives the menu-bar icons.
public final class Dispatcher {

    public Dispatcher(int type) {
    }

    /**
     * Any command without a case, such as 6, yields 0, which is the same iconRes that OptionItem
     * gives rows built without an icon.
     */
    public final int iconResource(int n) {
        switch (n) {
            case 2: return R.drawable.menu_icon_2;
            case 3: return R.drawable.menu_icon_3;
            case 4: return R.drawable.menu_icon_4;
            case 5: return R.drawable.menu_icon_5;
            case 7: return R.drawable.menu_icon_7;
            case 10: return R.drawable.menu_icon_10;
            case 12: return R.drawable.menu_icon_12;
            case 14: return R.drawable.menu_icon_14;
            case 15: return R.drawable.menu_icon_15;
            case 24: return R.drawable.menu_icon_24;
            case 41: return R.drawable.menu_icon_41;
            default: return 0;
        }
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}

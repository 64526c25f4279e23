/*
 * Maps a screen kind to the layout id a Screen loads; only kinds 5 and 14 have a layout of their
 * own.
 */
package support;

import com.brarelin.dame.R;

public final class ParcelReader {
    // Content layout of a screen; 13 means the frame's container itself.
    public static int resolve(int kind) {
        switch (kind) {
            case 5:
                return R.layout.dialog_message;
            case 14:
                return R.layout.dialog_list;
            default:
                return 13;
        }
    }
}

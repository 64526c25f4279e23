/*
 * Sends a screen button click to the screen's host according to kind. Kinds 3 and 4 treat the host
 * as a Navigator and close its composer before acting. Kind 5 and every other kind treat the host
 * as a RowListener and report a key to it.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

import board.Screen;
import com.brarelin.dame.MainActivity;
import contracts.RowListener;
import navigation.Navigator;
import online.ScoreScreen;

// Screen buttons by kind: 3 exit confirmed, 4 other score sheet, 5 stop searching; close/cancel (0, 1, 2) report 76.
public final class DialogClickHandler implements View.OnClickListener {
    public final Object screen;
    public final int kind;

    public DialogClickHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object host = ((Screen) screen).host;
        switch (kind) {
            // The composer is dismissed before the activity finishes.
            case 3:
                ((Navigator) host).composer.dismiss();
                ((Activity) ((Navigator) host).activity).finish();
                return;
            case 4:
                ((Navigator) host).composer.dismiss();
                // 84 is the sheet of this game (request 38), 40 the own online sheet (request 77)
                MainActivity.handleResultRequest((MainActivity) ((Navigator) host).activity, ((ScoreScreen) screen).code == 40 ? 38 : 77);
                return;
            case 5:
                ((RowListener) host).onKeyPressed(5);
                return;
            // Every kind other than 3, 4 or 5 reports 76, not only kinds 0 to 2.
            default:
                ((RowListener) host).onKeyPressed(76);
        }
    }
}

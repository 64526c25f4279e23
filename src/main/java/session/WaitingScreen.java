/*
 * Shows a waiting dialog: bindDialog loads the message layout under the given title, then shows
 * its loading view and hides both buttons.
 */
package session;

import android.view.View;

import board.Screen;
import com.brarelin.dame.R;
import contracts.RowListener;
import contracts.StringProvider;
import screens.DialogView;
import support.ParcelReader;

// Title and a busy indicator; the close icon ends it.
public final class WaitingScreen extends Screen {
    public WaitingScreen(RowListener host, StringProvider strings) {
        super(host, strings);
    }

    @Override
    public void bindDialog(DialogView view, String title, String message, String first, String second) {
        // resolve(5) picks R.layout.dialog_message, which must hold layoutLoading, button_ok and
        // button2, since findViewById gives null for a missing id.
        setView(view, title, ParcelReader.resolve(5));
        ((View) root).findViewById(R.id.layoutLoading).setVisibility(View.VISIBLE);
        ((View) root).findViewById(R.id.button_ok).setVisibility(View.GONE);
        ((View) root).findViewById(R.id.button2).setVisibility(View.GONE);
    }
}

/*
 * Binds the shared dialog frame for one result: title, message, and the hint as an extra line. OK
 * gets a handler with code 0, and the second button is hidden so only one action remains; the last
 * argument is not used.
 */
package online;

import com.brarelin.dame.R;

import android.view.View;

import board.Screen;
import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import screens.DialogView;
import support.ParcelReader;

// Outcome of an online game: message and hint, one button that closes it.
public final class ResultScreen extends Screen {
    public ResultScreen(RowListener host, StringProvider strings) {
        super(host, strings);
    }

    @Override
    public void bindDialog(DialogView view, String title, String message, String hint, String second) {
        setView(view, title, ParcelReader.resolve(5));
        setText(R.id.dialog_message_text, message);
        addLine(hint);
        ((View) root).findViewById(R.id.button_ok).setOnClickListener(new DialogClickHandler(this, 0));
        ((View) root).findViewById(R.id.button2).setVisibility(View.GONE);
    }
}

/*
 * Binds the frame with title and message for every kind, then adds kind-specific lines and wires
 * the buttons by handler code. Kind 0 and the default differ only in OK's code, 1 against 6, and
 * both hide the second button.
 */
package screens;

import android.view.View;

import ads.overlay.ClickHandler;
import board.Screen;
import com.brarelin.dame.R;
import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import support.ParcelReader;

// Kinds: 0 about (message, link, version; copy link), 1 waiting for an opponent, 2 series result.
public final class MessageScreen extends Screen {
    public final int kind;

    public MessageScreen(RowListener host, StringProvider strings, int kind) {
        super(host, strings);
        this.kind = kind;
    }

    @Override
    public void bindDialog(DialogView view, String title, String message, String first, String second) {
        setView(view, title, ParcelReader.resolve(5));
        setText(R.id.dialog_message_text, message);
        View ok = ((View) root).findViewById(R.id.button_ok);
        View cancel = ((View) root).findViewById(R.id.button2);
        switch (kind) {
            case 0:
                addLine(first);
                addLine(second);
                ok.setOnClickListener(new ClickHandler(this, 1));
                cancel.setVisibility(View.GONE);
                return;
            case 1:
                // The waiting kind shows only the second text as a line, reveals the loading
                // indicator and uses first as the OK label. Both buttons carry code 5, but through
                // different handler classes.
                addLine(second);
                ((View) root).findViewById(R.id.layoutLoading).setVisibility(View.VISIBLE);
                setText(R.id.button_ok, first);
                ok.setOnClickListener(new ClickHandler(this, 5));
                cancel.setOnClickListener(new DialogClickHandler(this, 5));
                return;
            default:
                addLine(first);
                addLine(second);
                ok.setOnClickListener(new ClickHandler(this, 6));
                cancel.setVisibility(View.GONE);
        }
    }
}

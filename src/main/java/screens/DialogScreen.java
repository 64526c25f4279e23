/*
 * Binds the shared frame according to kind, using only the title; the message and button texts are
 * ignored. Kind 2 fills the frame with a history list, and kind 3 sets OK to handler code 3 and
 * the second button to code 0. Kinds 0, 1 and any other value get the frame alone.
 */
package screens;

import com.brarelin.dame.R;

import android.view.View;

import app.ui.HistoryAdapter;
import board.Screen;
import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import support.ParcelReader;

import java.util.ArrayList;

// Kinds: 0 info page, 1 list-dialog controller (bound by MainActivity itself), 2 history list, 3 exit confirmation.
public final class DialogScreen extends Screen {
    public final int kind;
    /**
     * Must hold an ArrayList before a kind 2 screen is bound, because it is cast and handed to the
     * adapter; other kinds ignore it.
     */
    public Object payload;

    public DialogScreen(RowListener host, StringProvider strings, int kind) {
        super(host, strings);
        this.kind = kind;
    }

    @Override
    public void bindDialog(DialogView view, String title, String message, String first, String second) {
        switch (kind) {
            case 2:
                setView(view, title, 13);
                addRecyclerView(view).setAdapter(new HistoryAdapter((RowListener) host, (StringProvider) textDecoder, (ArrayList) payload));
                return;
            case 3:
                setView(view, title, ParcelReader.resolve(5));
                ((View) root).findViewById(R.id.button_ok).setOnClickListener(new DialogClickHandler(this, 3));
                ((View) root).findViewById(R.id.button2).setOnClickListener(new DialogClickHandler(this, 0));
                return;
            default:
                setView(view, title, 13);
        }
    }
}

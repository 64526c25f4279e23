/*
 * Closes its composer first, then passes the pressed key, together with the stored list id, to the
 * activity's onMenuCommand.
 */
package dialogs;

import com.brarelin.dame.MainActivity;
import compose.Composer;
import contracts.RowListener;

// Host of a list dialog: a row (or the close icon, 76) closes it and runs the command of list id.
public final class ListDialog implements RowListener {
    public MainActivity activity;
    public int id;
    public Object controller;
    public Object composer;

    @Override
    public void onKeyPressed(int key) {
        ((Composer) this.composer).dismiss();
        // activity, id and composer must all be set before any key is pressed.
        this.activity.onMenuCommand(this.id, key);
    }
}

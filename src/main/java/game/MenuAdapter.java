/*
 * Adds nothing to RowAdapter; it only passes the callbacks to the parent constructor.
 */
package game;

import app.ui.RowAdapter;
import contracts.MenuCallbacks;

// The menu bar: RowAdapter's icon mode; a click goes to onMenuCommand(93, command).
public final class MenuAdapter extends RowAdapter {

    public MenuAdapter(MenuCallbacks callbacks) {
        super(callbacks);
    }
}

/*
 * Routes a click to one of four handlers chosen by kind, casting owner and payload to the types
 * that kind expects; HistoryAdapter creates kind 0 and RowAdapter creates kinds 1 and 2. A kind
 * outside 0 to 3 does nothing, and a mismatched owner or payload throws ClassCastException when
 * the click happens.
 */
package app.ui;

import android.view.View;

import com.brarelin.dame.MainActivity;

import contracts.RowListener;
import report.ReportInfo;
import bribezo.GridAdapter;
import menus.BoardSettingsScreen;
import items.OptionItem;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object owner, payload;

    public ClickDispatcher(int kind, Object owner, Object payload){
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((HistoryAdapter) owner).listener.onInterstitialReady((ReportInfo) payload);
                break;
            // Kind 1 reaches the activity through the menu-mode RowAdapter, whose source holds the
            // MenuCallbacks passed to its constructor.
            case 1:
                ((MainActivity) ((RowAdapter) owner).source).onMenuCommand(93, ((OptionItem) payload).command);
                break;
            case 2:
                ((RowAdapter) owner).listener.onKeyPressed(((OptionItem) payload).command);
                break;
            case 3:
                ((RowListener) ((BoardSettingsScreen) owner).host).onGameListUpdated(((GridAdapter) payload).values);
                break;
        }
    }

}

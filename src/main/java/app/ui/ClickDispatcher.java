package app.ui;

import android.view.View;
import android.widget.EditText;

import com.brarelin.dame.MainActivity;

import core.Host;
import data.HistoryEntry;
import dialogs.NameDialog;
import bribezo.GridAdapter;
import bribezo.GridDialog;
import menu.MenuDialog;
import model.MenuCommand;
import util.StringUtils;

public final class ClickDispatcher implements View.OnClickListener {

    public final int k;

    public final Object owner, payload;

    public ClickDispatcher(int kind, Object owner, Object payload){
        k = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (k) {
            case 0:
                ((HistoryAdapter) owner).listener.onHistoryItemClick((HistoryEntry) payload);
                break;
            case 1:
                ((MainActivity) ((RowAdapter) owner).source).onMenuCommand(93, ((MenuCommand) payload).command);
                break;
            case 2:
                ((MenuDialog) owner).callback.onIconSelected(((MenuCommand) payload).iconRes);
                break;
            case 3:
                ((Host) ((GridDialog) owner).host).onGridValuesSelected(((GridAdapter) payload).values);
                break;
            default:
                final String name = ((EditText) payload).getText().toString();
                if (!StringUtils.isEmpty(name)) ((Host) ((NameDialog) owner).host).onNameEntered(name);
        }
    }

}

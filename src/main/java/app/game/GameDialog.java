package app.game;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.BaseDialog;

import core.Host;
import core.ListenerSet;

import dialogs.DialogClickHandler;

import holders.ViewHolder;

import input.InputHolder;

import listeners.ClickHandler;

import parcel.ParcelReader;

public class GameDialog extends BaseDialog {
    public int selection;
    public InputHolder inputHolder;
    public boolean inputAdded;

    @Override
    public void bindDialog(ViewHolder viewHolder, String title, String message, String firstLabel, String secondLabel) {
        setUp(viewHolder, title, ParcelReader.read(5));
        ListenerSet strings = (ListenerSet) this.resources;
        setText(2131296373, strings.getText(firstLabel));
        setText(2131296758, message);
        InputHolder holder = this.inputHolder;
        if (holder != null) {
            Context context = viewHolder.getContext();
	            ViewGroup container = (LinearLayout) ((View) root).findViewById(2131296523);
	            View inputView = new EditText(context);
	            holder.view = inputView;
	            inputView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
	            ((EditText) holder.view).setInputType(2);
	            container.addView((EditText) holder.view);
	            inputAdded = true;
        }
        setText(2131296821, strings.getText(secondLabel));
        ((View) root).findViewById(2131296821).setOnClickListener(new ClickHandler(this, 2));
        ((View) root).findViewById(2131296373).setOnClickListener(new DialogClickHandler(this, 0));
    }

    public GameDialog(Host host, ListenerSet resourcesProvider) {
        super(host, resourcesProvider);
    }
}

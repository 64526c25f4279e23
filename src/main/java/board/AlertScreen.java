/*
 * Fills a two-button dialog with a title and message text, and looks up both button labels through
 * the StringProvider. Only when config is set does it add an extra numeric text field to the
 * content layout. The OK button is wired to ClickHandler and button2 to DialogClickHandler, each
 * holding this screen. config must therefore be assigned before bindDialog for the field to
 * appear.
 */
package board;

import com.brarelin.dame.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ads.overlay.ClickHandler;

import contracts.RowListener;
import contracts.StringProvider;

import dialogs.DialogClickHandler;

import requests.RequestBuilder;

import screens.DialogView;

import support.ParcelReader;

public class AlertScreen extends Screen {
    public int code;
    public RequestBuilder config;
    public boolean inputAdded;

    @Override
    public void bindDialog(DialogView viewHolder, String title, String message, String firstLabel, String secondLabel) {
        setView(viewHolder, title, ParcelReader.resolve(5));
        // Button labels are looked up by key, while message is shown exactly as given.
        StringProvider strings = (StringProvider) this.textDecoder;
        setText(R.id.button2, strings.get(firstLabel));
        setText(R.id.dialog_message_text, message);
        RequestBuilder holder = this.config;
        if (holder != null) {
            Context context = viewHolder.getContext();
	            ViewGroup container = (LinearLayout) ((View) root).findViewById(R.id.layoutContent);
	            View inputView = new EditText(context);
	            // Storing the field in config.view makes the typed text reachable through config;
	            // inputAdded records that the layout now holds it.
	            holder.view = inputView;
	            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the field spans the width and is
	            // as tall as its text; input type 2 restricts it to numbers.
	            inputView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
	            ((EditText) holder.view).setInputType(2);
	            container.addView((EditText) holder.view);
	            inputAdded = true;
        }
        setText(R.id.button_ok, strings.get(secondLabel));
        ((View) root).findViewById(R.id.button_ok).setOnClickListener(new ClickHandler(this, 2));
        ((View) root).findViewById(R.id.button2).setOnClickListener(new DialogClickHandler(this, 0));
    }

    public AlertScreen(RowListener host, StringProvider resourcesProvider) {
        super(host, resourcesProvider);
    }
}

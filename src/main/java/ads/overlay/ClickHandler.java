/*
 * One click listener class serves many kinds of views, with actionType choosing both how target is
 * cast and what a click does. Most cases forward to a RowListener host, either as a key code (20,
 * 7 or 27) or as submitted text. Other cases finish an overlay, post a message to a panel's
 * handler, close a mode or collapse a toolbar's expanded item. The caller must pair each
 * actionType with a target of the matching type, or the cast fails at click time.
 */
package ads.overlay;

import actionmode.CloseableMode;
import alert.ButtonPanel;
import board.AlertScreen;
import board.Screen;
import contracts.RowListener;
import menuitems.ExpandableItem;
import textutil.StringUtils;
import toolbarmenu.ExpandedItemPresenter;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int actionType;

    public ClickHandler(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                BaseOverlayActivity overlay = (BaseOverlayActivity) target;
                // The overlay records state 2 before finish is called.
                overlay.overlayState = 2;
                overlay.activity.finish();
                return;
            case 1:
                ((RowListener) ((Screen) target).host).onKeyPressed(20);
                return;
            case 2:
                AlertScreen dialog = (AlertScreen) target;
                // With an input field present, only its digits are sent. Otherwise the dialog's
                // own code goes out as a key press.
                if (dialog.inputAdded) {
                    String input = ((EditText) dialog.config.view).getText().toString();
                    if (!StringUtils.isEmpty(input)) {
                        // Removes every non-digit, so "a-12 b3" becomes "123". Input such as "abc"
                        // leaves an empty string, and nothing is submitted.
                        String cleaned = input.replaceAll("[^0-9]", "");
                        if (!StringUtils.isEmpty(cleaned)) {
                            ((RowListener) dialog.host).onTextSubmitted(cleaned);
                        }
                    }
                } else {
                    ((RowListener) dialog.host).onKeyPressed(dialog.code);
                }
                return;
            case 3:
                com.google.android.material.datepicker.j_2 picker =
                        (com.google.android.material.datepicker.j_2) target;
                int mode = picker.f0;
                // Only the values 2 and 1 are acted on, each leading to the other; any other value
                // leaves the picker alone.
                if (mode == 2) {
                    picker.O(1);
                } else if (mode == 1) {
                    picker.O(2);
                }
                return;
            case 4:
                ButtonPanel holder = (ButtonPanel) target;
                // Sends a message with what 1 and the panel's dialog as obj to the panel's
                // handler.
                holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
                return;
            case 5:
                ((RowListener) ((Screen) target).host).onKeyPressed(7);
                return;
            case 6:
                ((RowListener) ((Screen) target).host).onKeyPressed(27);
                return;
            case 7:
                ((CloseableMode) target).close();
                return;
            default:
                // Reached for every actionType other than 0 to 7. Either T or its expanded item
                // may be null, and then the click does nothing.
                ExpandedItemPresenter collapsing = ((Toolbar) target).T;
                ExpandableItem menuItem = null;
                if (collapsing != null) {
                    menuItem = collapsing.expandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
        }
    }
}

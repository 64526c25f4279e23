/*
 * Keeps one owner whose type depends on the use: build casts it to Context and accept to
 * SessionController, so calling a method that does not fit the constructor used throws. show and
 * dismiss need build to have run first, and addToggle needs items to hold an ArrayList.
 */
package compose;

import android.content.Context;

import dbcore.Binding;
import menus.ChoiceOption;
import screens.DialogView;
import session.SessionController;
import textutil.StringUtils;

import java.util.ArrayList;
import java.util.function.BiConsumer;

// Three uses: dialog builder (Composer(Context)), settings-list builder (kind 20),
// listener of the session-controller node (owner SessionController, kind 12).
public final class Composer implements BiConsumer<Binding, Object> {
    public Object owner;
    public DialogView view;
    public Object items;

    public Composer(Context context) {
        this.owner = context;
    }

    public Composer(int kind) {
    }

    public Composer(Object owner, int kind) {
        this.owner = owner;
    }

    public DialogView build(boolean list) {
        this.view = new DialogView((Context) this.owner);
        return this.view;
    }

    public void show(boolean cancelable) {
        this.view.setCancelable(cancelable);
        this.view.show();
    }

    public void dismiss() {
        this.view.dismiss();
    }

    public void addToggle(String key, String label, boolean value) {
        ChoiceOption option = new ChoiceOption();
        option.key = key;
        // The label is decoded while the key is stored as given; rows made here always get type
        // 22.
        option.label = StringUtils.decode(label);
        option.type = 22;
        option.active = value;
        ((ArrayList) this.items).add(option);
    }

    @Override
    public void accept(Binding binding, Object value) {
        ((SessionController) this.owner).onMessage(value);
    }
}

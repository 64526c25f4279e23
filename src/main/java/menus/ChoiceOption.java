/*
 * Holds one setting with its choices. No constructor creates choices, so it must be set before
 * addChoice is called.
 */
package menus;

import items.OptionItem;

import java.util.ArrayList;

public final class ChoiceOption {
    public boolean active;
    public String selectedLabel;
    public ArrayList choices;
    public int type;
    public String key;
    public String label;
    public int selected;

    public final void addChoice(OptionItem item) {
        this.choices.add(item);
    }
}

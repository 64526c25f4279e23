/*
 * Holds an immutable command, label and icon; the two short constructors fill the missing part
 * with a null label or icon 0.
 */
package items;

// A menu-bar icon, a list row or a settings choice.
public final class OptionItem {

    public final int command;
    public final String label;
    public final int iconRes;

    /**
     * The argument order is different here: icon first, then command.
     */
    public OptionItem(int iconRes, int command) {
        this(command, null, iconRes);
    }

    public OptionItem(int command, String label) {
        this(command, label, 0);
    }

    public OptionItem(int command, String label, int iconRes) {
        this.command = command;
        this.label = label;
        this.iconRes = iconRes;
    }
}

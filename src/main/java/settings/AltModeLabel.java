/*
 * A ModeLabel that overrides both the span size, with 8, and the view type, with 9.
 */
package settings;

import modes.ModeLabel;

public class AltModeLabel extends ModeLabel {

    public AltModeLabel(int kind) {
        super(kind);
    }

    @Override
    public int getSpanSize() {
        return 8;
    }

    @Override
    public int getViewType() {
        return 9;
    }
}

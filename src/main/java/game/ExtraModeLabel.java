/*
 * Fixes the span at 5 and the view type at 69, so getMode returns 69 and kind never reaches
 * ModeLabel's arrays.
 */
package game;

import modes.ModeLabel;

public class ExtraModeLabel extends ModeLabel {

    @Override
    public String getLabel() {
        return new String(new byte[] {});
    }

    @Override
    public final int getSpanSize() { return 5; }

    @Override
    public int getViewType() { return 69; }

    public ExtraModeLabel(int i) {
        super(i);
    }

}

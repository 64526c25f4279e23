/*
 * Replaces ModeLabel's per-kind tables with two fixed cases, so kind never indexes ModeLabel's
 * arrays here.
 */
package defaults;

import modes.ModeLabel;

// Kind 1 is a list-18 opponent; kind 0 is the label of any other mode (two players, ...).
public class DefaultModeLabel extends ModeLabel {

    public DefaultModeLabel(int kind) {
        super(kind);
    }

    @Override
    public int getSpanSize() {
        return kind == 1 ? 3 : 1;
    }

    @Override
    public int getViewType() {
        return kind == 1 ? 56 : 82;
    }
}

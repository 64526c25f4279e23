package app.ui;

import rows.BaseRow;

public class PlaceholderRow extends BaseRow {

    @Override
    public String getLabel() {
        return new String(new byte[] {});
    }

    @Override
    public final int getSpanSize() { return 5; }

    @Override
    public int getViewType() { return 69; }

    public PlaceholderRow(int i) {
        super(i);
    }

}

package bribezo;

import android.content.Context;

import widget.BaseImageView;

public final class SquareGridView extends BaseImageView {
    public SquareGridView(Context context) {
        super(context);
    }

    // Uses the width spec for both dimensions so the cell stays square.
    @Override // widget.BaseImageView, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }
}

/*
 * Holds two text views that MultiTypeAdapter assigns after inflating, since the constructor leaves
 * them unset.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class SimpleViewHolder extends BaseViewHolder {

    public TextView titleView;
    public TextView subtitleView;

    public SimpleViewHolder(View view) {
        super(view);
    }

}

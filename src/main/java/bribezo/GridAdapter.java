/*
 * Adapter for a square board of size by size cells, backed by a list of Integer values that all
 * start at 0. getView builds a new SquareGridView for each call, colours it as a checkerboard, and
 * adds a CellClickListener only to one of the two colours. It then draws the image that matches
 * the stored value. The listeners write to values and call notifyDataSetChanged, so each redraw
 * reads the board from this list.
 */
package bribezo;

import contracts.StringProvider;
import modes.PieceTheme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class GridAdapter extends BaseAdapter {
    public final Context context;
    public final PieceTheme palette;
    public final StringProvider settings;
    public final boolean showNumbers;
    public final int size;
    /**
     * Row-major order: the index is row times size plus column. The raw list holds Integer, which
     * getView casts on read.
     */
    public final ArrayList values;

    public GridAdapter(PieceTheme palette, Context context, StringProvider listenerSet, int i, boolean z) {
        this.size = i;
        ArrayList arrayList = new ArrayList();
        // For example, size 8 gives 64 cells, and size 0 gives an empty board.
        int i2 = i * i;
        for (int i3 = 0; i3 < i2; i3++) {
            arrayList.add(0);
        }
        this.values = arrayList;
        this.palette = palette;
        this.settings = listenerSet;
        this.showNumbers = z;
        this.context = context;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.values.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.values.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int intValue = ((Integer) this.values.get(i)).intValue();
        // The convertView argument is not reused, so each cell view starts with no listener or
        // image.
        SquareGridView squareGridView = new SquareGridView(this.context);
        // Row is i / size and column is i % size; with size 8, position 10 is row 1, column 2.
        int i2 = i / this.size;
        int i3 = this.size;
        // Checkerboard: only one of the two colours is clickable, chosen by showNumbers.
        if (i2 % 2 != (i % i3) % 2) {
            if (this.showNumbers) {
                squareGridView.setBackgroundResource(this.palette.defaultStyle().background);
                squareGridView.setOnClickListener(new CellClickListener(this, squareGridView, i));
            } else {
                squareGridView.setBackgroundResource(this.palette.defaultStyle().onSelect);
            }
        } else if (this.showNumbers) {
            squareGridView.setBackgroundResource(this.palette.defaultStyle().onSelect);
        } else {
            squareGridView.setBackgroundResource(this.palette.defaultStyle().background);
            squareGridView.setOnClickListener(new CellClickListener(this, squareGridView, i));
        }
        // Values 1..4 map to palette resources 0..3; 0 leaves the cell empty.
        if (intValue == 1) {
            squareGridView.setImageResource(this.palette.resourceFor(0));
        } else if (intValue == 2) {
            squareGridView.setImageResource(this.palette.resourceFor(1));
        } else if (intValue != 3) {
            if (intValue == 4) {
                squareGridView.setImageResource(this.palette.resourceFor(3));
            }
        } else {
            squareGridView.setImageResource(this.palette.resourceFor(2));
        }
        return squareGridView;
    }
}

package bribezo;

import app.game.GameDialog;
import app.ui.ClickDispatcher;
import clicks.ClickHandler;
import dialog.ViewHolder;
import host.Host;
import host.ListenerSet;
import palette.Palette;
import parcel.ParcelReader;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

public final class GridDialog extends GameDialog {
    public Palette cellPalette;
    public int count;
    public boolean numbers;

    public GridDialog(Host host, ListenerSet listenerSet) {
        super(host, listenerSet);
    }

    @Override // app.game.GameDialog
    public final void bindDialog(ViewHolder viewHolder, String str, String str2, String str3, String str4) {
        viewHolder.getWindow().setLayout(-1, -2);
        bindTitle(viewHolder, str, ParcelReader.read(5));
        setLabel(R.id.button1, ((ListenerSet) this.listeners).lookup(new String(new byte[]{})));
        setLabel(R.id.button2, ((ListenerSet) this.listeners).lookup(new String(new byte[]{})));
        Context context = viewHolder.getContext();
        // A count x count board of cells.
        GridView gridView = new GridView(context);
        gridView.setNumColumns(this.count);
        GridAdapter gridAdapter = new GridAdapter(this.cellPalette, viewHolder.getContext(), (ListenerSet) this.listeners, this.count, this.numbers);
        gridView.setAdapter(gridAdapter);
        ((LinearLayout) ((View) this.rootView).findViewById(R.id.layoutContent)).addView(gridView);
        ((View) this.rootView).findViewById(R.id.button2).setOnClickListener(new ClickHandler(this, 0));
        ((View) this.rootView).findViewById(R.id.layoutLoading).setVisibility(8);
        viewHolder.findViewById(R.id.button1).setOnClickListener(new ClickDispatcher(3, this, gridAdapter));
    }
}

package menus;

import board.AlertScreen;
import app.ui.ClickDispatcher;
import bribezo.GridAdapter;
import com.brarelin.dame.R;
import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import modes.PieceTheme;
import screens.DialogView;
import support.ParcelReader;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

public final class BoardSettingsScreen extends AlertScreen {
    public PieceTheme pieceTheme;
    public int boardSize;
    public boolean assist;

    public BoardSettingsScreen(RowListener host, StringProvider listenerSet) {
        super(host, listenerSet);
    }

    @Override // board.AlertScreen
    public final void bindDialog(DialogView viewHolder, String str, String str2, String str3, String str4) {
        viewHolder.getWindow().setLayout(-1, -2);
        bindDecodedCard(viewHolder, str, ParcelReader.resolve(5));
        setText(R.id.button1, ((StringProvider) this.textDecoder).get(new String(new byte[]{})));
        setText(R.id.button2, ((StringProvider) this.textDecoder).get(new String(new byte[]{})));
        Context context = viewHolder.getContext();
        // A boardSize x boardSize board of cells.
        GridView gridView = new GridView(context);
        gridView.setNumColumns(this.boardSize);
        GridAdapter gridAdapter = new GridAdapter(this.pieceTheme, viewHolder.getContext(), (StringProvider) this.textDecoder, this.boardSize, this.assist);
        gridView.setAdapter(gridAdapter);
        ((LinearLayout) ((View) this.root).findViewById(R.id.layoutContent)).addView(gridView);
        ((View) this.root).findViewById(R.id.button2).setOnClickListener(new DialogClickHandler(this, 0));
        ((View) this.root).findViewById(R.id.layoutLoading).setVisibility(8);
        viewHolder.findViewById(R.id.button1).setOnClickListener(new ClickDispatcher(3, this, gridAdapter));
    }
}

/*
 * Builds a dialog around a grid of cells sized by boardSize, with pieceTheme and assist passed to
 * the GridAdapter. All three fields must be set before bindDialog runs, because the grid reads
 * them then. The second button closes the dialog through a kind 0 DialogClickHandler, and the
 * first hands the adapter to a kind 3 ClickDispatcher.
 */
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
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

public final class BoardSettingsScreen extends AlertScreen {
    public PieceTheme pieceTheme;
    public int boardSize;
    public boolean assist;

    public BoardSettingsScreen(RowListener host, StringProvider strings) {
        super(host, strings);
    }

    @Override // board.AlertScreen
    public final void bindDialog(DialogView viewHolder, String title, String message, String first, String second) {
        // Makes the window full width with wrapped height, so the grid can use the whole width.
        viewHolder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindDecodedCard(viewHolder, title, ParcelReader.resolve(5));
        setText(R.id.button1, ((StringProvider) this.textDecoder).get(new String(new byte[]{})));
        setText(R.id.button2, ((StringProvider) this.textDecoder).get(new String(new byte[]{})));
        Context context = viewHolder.getContext();
        // A boardSize x boardSize board of cells.
        GridView gridView = new GridView(context);
        // The column count equals boardSize, so with 8 the grid lays out 8 cells in each row.
        gridView.setNumColumns(this.boardSize);
        GridAdapter gridAdapter = new GridAdapter(this.pieceTheme, viewHolder.getContext(), (StringProvider) this.textDecoder, this.boardSize, this.assist);
        gridView.setAdapter(gridAdapter);
        ((LinearLayout) ((View) this.root).findViewById(R.id.layoutContent)).addView(gridView);
        ((View) this.root).findViewById(R.id.button2).setOnClickListener(new DialogClickHandler(this, 0));
        ((View) this.root).findViewById(R.id.layoutLoading).setVisibility(View.GONE);
        viewHolder.findViewById(R.id.button1).setOnClickListener(new ClickDispatcher(3, this, gridAdapter));
    }
}

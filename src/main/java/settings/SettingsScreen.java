/*
 * Builds the settings dialog. bindDialog sets the list layout under the given title, lays out its
 * RecyclerView vertically and fills it through a RowAdapter built over entries. entries must be
 * assigned before bindDialog, because the ChoiceRequest reads it at that moment.
 */
package settings;

import com.brarelin.dame.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RowAdapter;
import board.Screen;
import choices.ChoiceRequest;
import contracts.RowListener;
import contracts.StringProvider;
import screens.DialogView;
import support.ParcelReader;

import java.util.List;

// The settings list: choice rows open a choice dialog, toggles change at once.
public final class SettingsScreen extends Screen {
    public List entries;
    public RowAdapter adapter;

    public SettingsScreen(RowListener host, StringProvider strings) {
        super(host, strings);
    }

    @Override
    public void bindDialog(DialogView view, String title, String message, String first, String second) {
        // resolve(14) gives R.layout.dialog_list, whose R.id.list is the RecyclerView filled
        // below.
        setView(view, title, ParcelReader.resolve(14));
        RecyclerView recycler = (RecyclerView) ((View) root).findViewById(R.id.list);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps the rows in their normal
        // order.
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        // ChoiceRequest receives this screen along with entries and host. textDecoder must be a
        // StringProvider, or the cast throws.
        adapter = new RowAdapter(new ChoiceRequest(entries, host, this), (StringProvider) textDecoder);
        recycler.setAdapter(adapter);
    }
}

/*
 * Binds the frame from its own title, message and rows fields rather than from the title and
 * message arguments, so those fields must be set before the dialog is built, and rows must not be
 * null. OK gets handler code 4 and the second button code 0.
 */
package online;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import board.Screen;
import com.brarelin.dame.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import contracts.RowListener;
import contracts.StringProvider;
import dialogs.DialogClickHandler;
import report.ReportRow;
import screens.DialogView;
import support.ParcelReader;

import java.util.List;

// A score sheet (code 84 this game, 40 the own online results): rows, a native ad if one is loaded,
// and a button that opens the other sheet.
public final class ScoreScreen extends Screen {
    public List rows;
    public int code;
    public String title;
    public String message;

    public ScoreScreen(RowListener host, StringProvider strings) {
        super(host, strings);
    }

    @Override
    public void bindDialog(DialogView view, String t, String m, String first, String second) {
        setView(view, title, ParcelReader.resolve(5));
        setText(R.id.dialog_message_text, message);
        LinearLayout content = (LinearLayout) ((View) root).findViewById(R.id.layoutContent);
        // Each row is inflated without being attached and then added, so the rows appear in list
        // order.
        for (Object o : rows) {
            ReportRow row = (ReportRow) o;
            View line = LayoutInflater.from(view.getContext()).inflate(R.layout.item_report, content, false);
            ((TextView) line.findViewById(R.id.report_label)).setText(row.label);
            ((TextView) line.findViewById(R.id.report_value)).setText(row.value);
            content.addView(line);
        }
        // The host supplies the ad view, or null when none is loaded; in that case nothing is
        // added below the rows.
        NativeAdView ad = ((RowListener) host).createNativeAdView();
        if (ad != null) {
            content.addView(ad);
        }
        ((View) root).findViewById(R.id.button_ok).setOnClickListener(new DialogClickHandler(this, 4));
        ((View) root).findViewById(R.id.button2).setOnClickListener(new DialogClickHandler(this, 0));
    }
}

/*
 * Only onKeyPressed must be implemented. Every other callback does nothing by default, and
 * createNativeAdView returns null, so hosts override only what their screens use.
 */
package contracts;

import choices.ChoiceRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import menus.ChoiceOption;
import report.ReportInfo;

import java.util.ArrayList;
import java.util.List;

// The host a screen reports to: buttons and rows call it with their codes.
public interface RowListener {
    void onKeyPressed(int key);

    default NativeAdView createNativeAdView() {
        // Callers must handle null when the host gives no ad view.
        return null;
    }

    default void onLoginComplete(String value) {
    }

    default void onTextSubmitted(String text) {
    }

    default void onGameListUpdated(ArrayList values) {
    }

    default void onInterstitialReady(ReportInfo record) {
    }

    default void showChoiceDialog(ChoiceRequest request, int index, ChoiceOption option) {
    }

    default void onSettingChanged(ChoiceOption option, List options) {
    }
}

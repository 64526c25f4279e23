/*
 * Logs a failed consent-information update as a warning, tagged with this class's simple name and
 * carrying only the error's message.
 */
package errors;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentErrorListener(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w(ConsentErrorListener.class.getSimpleName(), error.getMessage());
    }
}

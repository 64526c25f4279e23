// Stand-in for Google Mobile Ads AdRequest.Builder, merged with the holder of an alert's numeric input field.
package requests;

import android.view.View;

public class RequestBuilder {
    public View view;

    public RequestBuilder() {
    }

    public RequestBuilder(int kind) {
    }
}

// Stand-in for AndroidX AppCompatImageView: a plain ImageView.
package widget;

import android.content.Context;
import android.widget.ImageView;

public class BaseImageView extends ImageView {
    public BaseImageView(Context context) {
        super(context);
    }
}

// Stand-in for AndroidX PreferenceInflater: builds the preference tree of an XML resource.
package e1;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class x_2 {

    private final Context context;

    public x_2(Context context, b0_2 manager) {
        this.context = context;
    }

    public PreferenceGroup c(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<Preference> open = new ArrayDeque<>();
        Preference root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // An intent or extra tag fails here as an unknown class, unlike the AndroidX
                    // inflater, which attaches it to the preference.
                    Preference preference = (Preference) Class.forName(name.indexOf('.') < 0 ? Preference.class.getPackage().getName() + "." + name : name)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                    if (open.isEmpty()) root = preference;
                    else ((PreferenceGroup) open.peek()).O(preference);
                    open.push(preference);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (PreferenceGroup) root;
    }
}

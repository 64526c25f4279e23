// Stand-in for Play Core's review error texts (none known here).
package reviewerrors;

import java.util.HashMap;
import java.util.Map;

public class ReviewErrors {
    public static final HashMap<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> ANCHORS = new HashMap<>();
}

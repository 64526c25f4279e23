/*
 * Holds the preference keys and stored choice values of the settings screen, each built from a
 * byte array when the class loads. A key is stored with its row number appended, as in
 * FIRST_CHECKBOX + 5, so rows that share one constant keep separate values.
 */
package settings;

public final class PreferenceKeys {

    public static final String INSERTION_POINTS = new String(new byte[]{});
    public static final String LIMITER = new String(new byte[]{});
    public static final String DEFAULT_CHOICE = new String(new byte[]{});
    /**
     * Stored under LIMITER + 8 when item 1 of the limiter row is picked.
     */
    public static final String SECOND_CHOICE = new String(new byte[]{});
    public static final String FIRST_SWITCH = new String(new byte[]{});
    public static final String SECOND_SWITCH = new String(new byte[]{});
    public static final String THIRD_SWITCH = new String(new byte[]{});
    public static final String FIRST_CHECKBOX = new String(new byte[]{});
    public static final String SECOND_CHECKBOX = new String(new byte[]{});
    public static final String THIRD_CHECKBOX = new String(new byte[]{});
    public static final String LAST_CHECKBOX = new String(new byte[]{});
    public static final String BACKGROUND = new String(new byte[]{});
    public static final String BACKGROUND_SECOND = new String(new byte[]{});
    public static final String BACKGROUND_THIRD = new String(new byte[]{});
    /**
     * Stored under BACKGROUND + 9 when item 3 of the background row is picked.
     */
    public static final String BACKGROUND_FOURTH = new String(new byte[]{});
}

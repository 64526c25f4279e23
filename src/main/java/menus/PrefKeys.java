/*
 * Holds the key of a stored flag, which callers read through StringUtils.decode.
 */
package menus;

public final class PrefKeys {
    public static final String RATED = new String(new byte[]{});
}

/*
 * Maps a key to display text; TextSource returns the key unchanged.
 */
package contracts;

public interface StringProvider {
    String get(String key);
}

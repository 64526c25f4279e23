/*
 * Single-method callback; the implementer decides how the next game is set up.
 */
package contracts;

public interface NextGameScheduler {
    void scheduleNextGame();
}

/*
 * Public fields only: callers fill in the title, the message, the time, the points and the counts
 * of one sheet.
 */
package session;

// One result sheet; time -1 means no figures.
public class MatchResult {
    public String title;
    public String message;
    public long time;
    public int points;
    public int wins;
    public int count;
    public int abandoned;
}

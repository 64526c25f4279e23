/*
 * Contract for reporting a row offset and a column offset as integers.
 */
package results;

public interface ResultHolder {
    int rowDelta();

    int colDelta();
}

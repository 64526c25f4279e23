/*
 * Looks up the span and view type for each kind in fixed arrays; getMode and getKey simply reuse
 * those values.
 */
package modes;

// A computer opponent of list 18: its mode id, its hidden name key and its strength (search depth).
public class ModeLabel {
    public final int kind;

    public ModeLabel(int kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return new String(new byte[] {});
    }

    public int getSpanSize() {
        // kind must be 0 to 4; for example, kind 2 gives span 2 and view type 59.
        return new int[] {6, 9, 2, 4, 7}[kind];
    }

    public int getViewType() {
        return new int[] {62, 66, 59, 53, 51}[kind];
    }

    public final int getMode() {
        return getViewType();
    }

    public final String getKey() {
        return getLabel();
    }
}

/*
 * Carries a title and up to three texts; the five-argument constructor calls the three-argument
 * one, then adds second.
 */
package dialog;

// The texts of a screen, handed to Navigator.showMessage by common.UiTask.
public final class DialogRequest {
    public Object title;
    public String message;
    public String first;
    public String second;

    public DialogRequest(String title) {
        this.title = title;
    }

    public DialogRequest(String title, String message, String first) {
        this.title = title;
        this.message = message;
        this.first = first;
    }

    public DialogRequest(String title, String message, String first, String second, int kind) {
        this(title, message, first);
        this.second = second;
    }

    /**
     * This constructor sets nothing, so all four fields stay null.
     */
    public DialogRequest(int kind, boolean flag) {
    }
}

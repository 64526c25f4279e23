// Stand-in for a library start-hook interface.
package startup;

public interface StartHook {
    void onStart();
}

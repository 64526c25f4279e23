// Stand-in for AndroidX ActionMode: close() ends it.
package actionmode;

public interface CloseableMode {
    void close();
}

// Stand-in for Play services ObjectWrapper: a local binder that carries an object.
package dynamicwrap;

import android.os.Binder;
import android.os.IBinder;

public class BinderWrapper extends Binder {
    private final Object value;

    public BinderWrapper(Object value) {
        this.value = value;
    }

    public IBinder asBinder() {
        return this;
    }

    public static Object fromBinder(IBinder binder) {
        return binder;
    }

    public static Object unwrap(Object wrapper) {
        return ((BinderWrapper) wrapper).value;
    }
}

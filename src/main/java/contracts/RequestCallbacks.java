/*
 * Declares no methods, so it works only as a type.
 */
package contracts;

public interface RequestCallbacks {
}

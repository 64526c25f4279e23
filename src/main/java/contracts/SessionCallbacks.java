/*
 * Declares no methods, so it serves only as a type.
 */
package contracts;

public interface SessionCallbacks {
}

/*
 * Declares no methods, so it serves only as a type for passing a host.
 */
package contracts;

public interface AdCallbacks {
}

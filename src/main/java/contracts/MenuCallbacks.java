/*
 * Declares no methods; implementers gain only this type.
 */
package contracts;

public interface MenuCallbacks {
}

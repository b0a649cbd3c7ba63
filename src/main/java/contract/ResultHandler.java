/*
 * Marker type with no methods, implemented by the result handlers.
 */
package contract;

public interface ResultHandler {
}

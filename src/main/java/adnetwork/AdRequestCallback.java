/*
 * Declares no methods; canRequest only takes it as a parameter.
 */
package adnetwork;

public interface AdRequestCallback {
}

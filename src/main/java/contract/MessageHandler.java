/*
 * Marker type with no methods, implemented by the message handlers.
 */
package contract;

public interface MessageHandler {
}

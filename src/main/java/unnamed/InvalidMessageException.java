/*
 * Final MessageException subtype that carries only a message.
 */
package unnamed;

public final class InvalidMessageException extends MessageException {
    public InvalidMessageException(String message) {
        super(message);
    }
}

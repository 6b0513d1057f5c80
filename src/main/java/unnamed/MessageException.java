/*
 * Checked exception for a message that cannot be handled; carries only its text.
 */
package unnamed;

public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}

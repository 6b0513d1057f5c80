/* Stand-in for the consent SDK's error: a type code and a message. */
package unnamed;

public final class ConsentError {
    public final int type;
    public final String message;

    public ConsentError(int type, String message) {
        this.type = type;
        this.message = message;
    }
}

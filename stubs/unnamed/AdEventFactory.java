/* Stand-in for the ad SDK's ad event factory and the event it makes: a code, a message and a cause. */
package unnamed;

public final class AdEventFactory {
    public final int code;
    public final String message;
    public final Object cause;

    private AdEventFactory(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static AdEventFactory create(int code, String message, Object cause) {
        return new AdEventFactory(code, message, cause);
    }
}

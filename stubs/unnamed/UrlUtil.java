/* Stand-in for the ad SDK's URL helper: a URL is blank when it is null or only whitespace. */
package unnamed;

public final class UrlUtil {
    public static boolean isBlank(String url) {
        return url == null || url.trim().isEmpty();
    }
}

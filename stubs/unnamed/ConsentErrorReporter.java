/* Stand-in for the consent SDK's error reporter: keeps the last reported URL and the error listener. */
package unnamed;

public final class ConsentErrorReporter {
    public ErrorListener errorListener;
    public String reportedUrl;

    public void report(String url) {
        reportedUrl = url;
    }
}

/* Stand-in for the consent SDK's error listener: told of each consent error. */
package unnamed;

public interface ErrorListener {
    void onError(ConsentError error);
}

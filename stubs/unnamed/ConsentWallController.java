/* Stand-in for the consent SDK's wall controller: its error reporter and whether the wall page has loaded. */
package unnamed;

public final class ConsentWallController {
    public ConsentErrorReporter errorReporter;
    public boolean wallLoaded;
}

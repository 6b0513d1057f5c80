/*
 * Time limit of a Source.
 */
package unnamed;

public class Timeout {
}

/*
 * Byte buffer that a Source reads into.
 */
package unnamed;

public class Buffer {
}

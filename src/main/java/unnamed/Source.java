/*
 * Byte source that reads into a Buffer, has a Timeout and can be closed.
 */
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
    public long read(Buffer sink, long byteCount) ;

    public Timeout timeout();
}

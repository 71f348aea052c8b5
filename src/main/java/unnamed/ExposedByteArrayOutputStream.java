/*
 * A byte output stream whose getBuffer returns the internal buffer itself. Only its first size()
 * bytes hold written data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        byte[] buf = super.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}

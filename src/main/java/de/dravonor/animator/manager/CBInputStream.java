/*
 * Forwards single-byte reads, array reads and close to a BufferedInputStream around the given
 * stream. ISMReader reads each structure file's header and body through it, two bytes per char.
 */
package de.dravonor.animator.manager;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A plain buffered pass-through around the stream of a structure file.
 */
public class CBInputStream extends InputStream {

    private final BufferedInputStream mIn;

    public CBInputStream(InputStream pIn) {
        mIn = new BufferedInputStream(pIn);
    }

    @Override
    public int read() throws IOException {
        return mIn.read();
    }

    @Override
    public int read(byte[] pB, int pOff, int pLen) throws IOException {
        return mIn.read(pB, pOff, pLen);
    }

    @Override
    public void close() throws IOException {
        // Closing also closes the wrapped stream.
        mIn.close();
    }
}

package app.ads;

import h1.ResourceHolder;

/** Holds a byte array as a resource. */
public final class ByteArraySource implements ResourceHolder {
    public final byte[] bytes;

    /**
     * Keeps the given array, not a copy, so later writes to it show through get.
     */
    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}

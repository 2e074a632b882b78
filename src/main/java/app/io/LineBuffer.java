package app.io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/** Collects the bytes of a line that spans several reads; drops a trailing '\r' on conversion. */
public final class LineBuffer extends ByteArrayOutputStream {
  public final LineReader owner;

  public LineBuffer(LineReader owner, int capacity) {
    super(capacity);
    this.owner = owner;
  }

  @Override
  public final String toString() {
    int trailLen = count;
    // Only one '\r' right before the end is removed; the '\n' is never written here.
    if (trailLen > 0 && buf[trailLen - 1] == '\r') {
      trailLen--;
    }
    try {
      return new String(buf, 0, trailLen, owner.charset.name());
    } catch (UnsupportedEncodingException e) {
      // The name comes from a Charset instance, so this lookup is not expected to fail.
      throw new AssertionError(e);
    }
  }
}

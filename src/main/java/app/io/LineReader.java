package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/** Reads lines from a stream through an internal byte buffer. */
public final class LineReader implements Closeable {
  public final InputStream stream;
  public final Charset charset;
  /** Read buffer. Null once the reader is closed. */
  public byte[] buffer;

  public int pos;
  /** End of the valid bytes in the buffer. */
  public int end;

  /** Accepts only the charset given by {@link Encodings#charset}. */
  public LineReader(FileInputStream in, Charset charset) {
    if (charset == null) {
      // Throwing null raises a NullPointerException.
      throw null;
    }
    if (!charset.equals(Encodings.charset)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.stream = in;
    this.charset = charset;
    buffer = new byte[8192];
  }

  /** Reads a line terminated by '\n', without the terminator and a '\r' before it. */
  public final String readLine() throws IOException {
    // close() locks the same stream, so reading and closing never interleave.
    synchronized (stream) {
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }

      // Refill the buffer once it has been consumed.
      if (pos >= end) {
        int capacity = buffer.length;
        int readBytes = stream.read(buffer, 0, capacity);
        if (readBytes == -1) {
          // End of input at the start of a line throws instead of returning null, so callers stop
          // on EOFException.
          throw new EOFException();
        } // end of file
        pos = 0;
        end = readBytes;
      }

      // Look for the line end within the buffered bytes.
      for (int i = pos; i != end; ++i) {
        if (buffer[i] == '\n') {
          int newlineBoundary = i;
          int lineStart = pos;
          // For "ab\r\n" at pos 0, the newline is at 3, hitIndex is 2, the line is "ab" and pos
          // becomes 4.
          int hitIndex = (newlineBoundary != lineStart && buffer[newlineBoundary - 1] == '\r')
              ? newlineBoundary - 1
              : newlineBoundary;
          String line = new String(buffer, lineStart, hitIndex - lineStart, charset.name());
          pos = newlineBoundary + 1; // Skip the newline.
          return line;
        }
      }

      // The line continues past the buffer; collect it across further reads.
      LineBuffer out = new LineBuffer(this, (end - pos) + 80);
      while (true) {
        out.write(buffer, pos, end - pos);
        // Marking the buffer empty first means that if the read throws, the next call sees pos >=
        // end and refills.
        end = -1;

        int capacity = buffer.length;
        int readBytes = stream.read(buffer, 0, capacity);
        if (readBytes == -1) {
          // Bytes already collected are dropped, so a last line with no '\n' is never returned.
          throw new EOFException();
        } // end of file
        pos = 0;
        end = readBytes;

        for (int i = 0; i != end; ++i) {
          if (buffer[i] == '\n') {
            int newlineBoundary = i;
            int lineStart = pos;
            if (newlineBoundary != lineStart) {
              // A '\r' before the '\n', even one read in an earlier chunk, stays in out and is
              // stripped by LineBuffer.toString().
              out.write(buffer, lineStart, newlineBoundary - lineStart);
            }
            pos = newlineBoundary + 1;
            return out.toString();
          }
        }
      }
    }
  }

  /** Releases the buffer and closes the stream; later reads fail. */
  @Override
  public final void close() throws IOException {
    synchronized (stream) {
      if (buffer != null) {
        buffer = null;
        stream.close();
      }
    }
  }
}

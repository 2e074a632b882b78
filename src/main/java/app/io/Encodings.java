package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the disk cache. */
public final class Encodings {
  /** The journal is plain ASCII; LineReader accepts only this charset. */
  public static final Charset charset = StandardCharsets.US_ASCII;
}

package app.io;

import j0.FetchRequest;

import java.io.File;

/**
 * Metadata for one key of the disk cache.
 *
 * <p>Lists the clean and dirty files and the lengths kept for that key.
 */
public final class DiskEntry {

  public final DiskCache cache;
  public final String key;
  public final long[] lengths;
  public final File[] cleanFiles;
  public final File[] dirtyFiles;

  public FetchRequest currentEditor;

  public boolean dirty;

  public long sequenceNumber;

  /** Creates the entry for a key and derives its clean and dirty file names. */
  public DiskEntry(DiskCache cache, String key) {
    this.cache = cache;
    this.key = key;
    // There is one slot per value index, from 0 to valueCount - 1.
    lengths = new long[cache.valueCount];
    cleanFiles = new File[cache.valueCount];
    dirtyFiles = new File[cache.valueCount];

    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    // For key "abc" the builder holds "abc." and truncateTo is 4. Index 0 gives clean "abc.0" and
    // dirty "abc.0.tmp", then the builder is cut back to "abc.".
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < cache.valueCount; i++) {
      fileBuilder.append(i);
      cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.append(".tmp");
      dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.setLength(truncateTo);
    }
  }

  /** Formats the lengths, each preceded by a space, for the journal. */
  public final String formatLengths() {
    // For lengths {12, 5} this returns " 12 5"; with no lengths it returns "".
    StringBuilder snapshotStr = new StringBuilder();
    for (long size : lengths) {
      snapshotStr.append(' ').append(size);
    }
    return snapshotStr.toString();
  }
}

package app.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Disk cache of up to valueCount files per key, kept under maxSize bytes. The journal in directory
 * lists each entry as "CLEAN key lengths..." or, while an edit is open, "DIRTY key"; every eviction
 * appends "REMOVE key" and counts as a redundant operation until the journal is rebuilt.
 */
public final class DiskCache {
  public final File directory;
  public final int valueCount;
  public final long maxSize;
  /** Entries in access order, least recently used first. */
  public final LinkedHashMap<String, DiskEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
  public long size;
  public Writer journalWriter;
  public int redundantOpCount;

  /** Opens the cache with a fresh, empty journal. */
  public DiskCache(File directory, int valueCount, long maxSize) throws IOException {
    this.directory = directory;
    this.valueCount = valueCount;
    this.maxSize = maxSize;
    // With the map still empty this writes an empty journal and opens journalWriter, which
    // trimToSize appends to.
    rebuildJournal();
  }

  /** Evicts least recently used entries that are not being edited until size fits maxSize. */
  public void trimToSize() throws IOException {
    // Iteration runs from least recently used, so the oldest entries go first; entries with an
    // open editor are skipped and their bytes stay in size.
    Iterator<DiskEntry> it = lruEntries.values().iterator();
    while (size > maxSize && it.hasNext()) {
      DiskEntry entry = it.next();
      if (entry.currentEditor != null) {
        continue;
      }
      for (int i = 0; i < valueCount; i++) {
        File file = entry.cleanFiles[i];
        // A file that never existed is fine; one that exists but can't be deleted stops the trim,
        // and entries already evicted stay evicted.
        if (file.exists() && !file.delete()) {
          throw new IOException("failed to delete " + file);
        }
        size -= entry.lengths[i];
      }
      redundantOpCount++;
      journalWriter.append("REMOVE ").append(entry.key).append('\n');
      it.remove();
    }
    // One flush covers all REMOVE lines of this trim, and it runs even when nothing was evicted.
    journalWriter.flush();
  }

  /** The journal is rebuilt once it holds at least 2000 redundant lines and no fewer than entries. */
  public boolean journalRebuildRequired() {
    // For example, with 2500 entries 2000 redundant lines are not enough; the rebuild waits for
    // 2500.
    return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
  }

  /** Writes the current entries to a new journal, replaces the old one and reopens the writer. */
  public synchronized void rebuildJournal() throws IOException {
    if (journalWriter != null) {
      journalWriter.close();
    }
    // The new journal is written aside and renamed over the old one, so a failed write leaves the
    // old journal file whole.
    File tmp = new File(directory, "journal.tmp");
    try (Writer writer = new BufferedWriter(
        new OutputStreamWriter(new FileOutputStream(tmp), Encodings.charset))) {
      for (DiskEntry entry : lruEntries.values()) {
        // An entry being edited has no settled lengths, so it goes in as DIRTY.
        writer.write(entry.currentEditor != null
            ? "DIRTY " + entry.key + '\n'
            : "CLEAN " + entry.key + entry.formatLengths() + '\n');
      }
    }
    File journal = new File(directory, "journal");
    if (!tmp.renameTo(journal)) {
      throw new IOException("failed to replace " + journal);
    }
    // Append mode, so later REMOVE lines follow the entries just written.
    journalWriter = new BufferedWriter(
        new OutputStreamWriter(new FileOutputStream(journal, true), Encodings.charset));
  }
}

/*
 * Tests the disk cache's size trimming and journal rebuild through BackgroundTask kind 0,
 * LineReader's line splitting across its read buffer and at end of stream, and the results of
 * BackgroundTask kinds 1 to 3.
 */
package app.io;

import static org.junit.Assert.*;

import android.content.*;
import android.net.*;
import ads.*;
import com.google.android.gms.internal.ads.*;
import j0.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.*;
import org.junit.runner.*;
import org.robolectric.*;
import signals.*;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Adds an entry with two value lengths and empty clean files directly into the map and size,
   * without writing to the journal.
   */
  DiskEntry put(DiskCache c, String key, long l0, long l1) throws IOException {
    var e = new DiskEntry(c, key);
    e.lengths[0] = l0;
    e.lengths[1] = l1;
    for (File f : e.cleanFiles) f.createNewFile();
    c.lruEntries.put(key, e);
    c.size += l0 + l1;
    return e;
  }

  String state(DiskCache c) throws IOException {
    return c.size + " " + c.redundantOpCount + " " + Files.readAllLines(new File(tmp.getRoot(), "journal").toPath());
  }

  @Test
  public void kind0TrimsAndRebuildsJournal() throws Exception {
    // Two values per key, with a limit of 10 bytes.
    var c = new DiskCache(tmp.getRoot(), 2, 10);
    put(c, "b", 3, 4).currentEditor = new FetchRequest();
    put(c, "a", 6, 2);
    // Dirty files are named key.index.tmp.
    assertEquals("d.1.tmp", put(c, "d", 1, 1).dirtyFiles[1].getName());
    // Sizes are b 7, a 8 and d 2, 17 in all; b is being edited and is skipped, and removing a
    // brings the size to 9, which fits, so d stays.
    c.redundantOpCount = 1998;
    var task = new BackgroundTask(0, c);
    task.call();
    assertFalse(new File(tmp.getRoot(), "a.1").exists());
    // 1999 is still below 2000, so the journal is not rebuilt and holds only the appended REMOVE
    // line.
    assertEquals("9 1999 [REMOVE a]", state(c));
    put(c, "e", 1, 2);
    // e raises the size to 12; d is now the oldest idle entry and its removal leaves 10, while the
    // count of 2000 is at least the 2 remaining entries, so the journal is rebuilt and the count
    // reads 0.
    task.call();
    assertEquals("10 0 [DIRTY b, CLEAN e 1 2]", state(c));
  }

  @Test
  public void lineReaderLines() throws Exception {
    // x spans two 8192-byte reads; y's '\r' ends a read.
    String x = "x".repeat(8200), y = "y".repeat(8176);
    var f = tmp.newFile();
    // "\r\n" and "\n" both end a line, and the final "t" has no line end, so it is never returned.
    Files.write(f.toPath(), ("ab\r\n\n" + x + "\r\n" + y + "\r\nt").getBytes());
    var r = new LineReader(new FileInputStream(f), StandardCharsets.US_ASCII);
    assertEquals(Arrays.asList("ab", "", x, y), Arrays.asList(r.readLine(), r.readLine(), r.readLine(), r.readLine()));
    // The incomplete last line throws EOFException, and so does every later call.
    assertThrows(EOFException.class, r::readLine);
    assertThrows(EOFException.class, r::readLine);
  }

  @Test
  public void otherKinds() throws Exception {
    var uri = Uri.parse("https://x.example");
    // Kind 2 wraps a URI in an ACTION_VIEW intent, kind 3's result carries the request's ad unit,
    // and kind 1 returns the provider's signal string.
    assertEquals(new Intent(Intent.ACTION_VIEW, uri).toUri(0), ((Intent) new BackgroundTask(2, uri).call()).toUri(0));
    var request = new AdRequestHolder(RuntimeEnvironment.getApplication(), "unit");
    assertEquals("unit", ((v7) new BackgroundTask(3, request).call()).b.adUnitId);
    assertEquals("sig", new BackgroundTask(1, (ViewSignalProvider) () -> "sig").call());
  }
}

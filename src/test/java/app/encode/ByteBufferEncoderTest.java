/*
 * Tests ByteBufferEncoder: encode writes a buffer's bytes to a file and returns false when the
 * target is a directory, and createLoader returns a loader type chosen by the encoder's kind.
 */
package app.encode;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.*;
import java.nio.file.*;
import l1.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ByteBufferEncoderTest {
  @Test
  public void encodeWritesBuffer() throws Exception {
    var f = File.createTempFile("tmp", null);
    var encoder = new ByteBufferEncoder();
    assertTrue(encoder.encode(ByteBuffer.wrap("abc".getBytes()), f, null));
    assertEquals("abc", Files.readString(f.toPath()));
    assertFalse(encoder.encode(ByteBuffer.wrap("abc".getBytes()), f.getParentFile(), null));
  }

  @Test
  public void createLoaderByKind() {
    var out = new StringBuilder();
    // Records each model and data class requested and returns null, so the output shows what each
    // loader asked the factory for.
    LoaderFactoryContext factory = (model, data) -> {
      out.append(model.getSimpleName()).append('>').append(data.getSimpleName()).append(": ");
      return null;
    };
    for (int kind : new int[] {17, 18, 20, 24, 25, 26, 27, 28, 5}) {
      var l = new ByteBufferEncoder(kind).createLoader(factory);
      out.append(l.getClass().getSimpleName().replace("Loader", ""));
      if (l instanceof UriLoader) out.append(((UriLoader) l).mode);
      if (l instanceof ByteArrayLoader) out.append(':').append(((ByteArrayLoader) l).converter.getClass().getSimpleName());
      out.append(", ");
    }
    // Kind 17 gives a byte-array loader with a ResourceSupplier converter, 18 one with a
    // NativeAdLoadedListener, 20 an empty loader, 24 to 26 Uri loaders in mode 0, 27 and 28 Stream
    // and Resource loaders, and 5 a Uri loader in mode 1.
    assertEquals("ByteArray:ResourceSupplier, ByteArray:NativeAdLoadedListener, Empty, Uri>AssetFileDescriptor: Uri0, "
        + "Uri>ParcelFileDescriptor: Uri0, Uri>InputStream: Uri0, ModelType>InputStream: Stream, "
        + "ModelType>InputStream: Resource, ModelType>InputStream: Uri1, ", out.toString());
  }
}

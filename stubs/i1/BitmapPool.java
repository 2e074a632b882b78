// Stand-in for an image-library internal (stubs/): a pool of bitmaps.
package i1;

public interface BitmapPool {
}

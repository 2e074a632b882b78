// Stand-in for an image-library internal (stubs/): a cache key.
package e1;

public class CacheKey {
}

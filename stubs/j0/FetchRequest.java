// Stand-in for an image-library internal (stubs/): one fetch request, also the open editor of a disk-cache entry.
package j0;

public class FetchRequest {
    public Object context;
    public Object path;
    public Object glideUrl;
    public Object options;
}

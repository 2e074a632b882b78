// Stand-in for an image-library internal (stubs/): fetches the data of one request.
package j0;

public interface DataFetcher {
}

// Stand-in for an image-library internal (stubs/): makes a fetcher for a request.
package j0;

public interface FetcherFactory {
    DataFetcher createFetcher(FetchRequest request);
}

// Stand-in for the mobile ads SDK (stubs/): gives the signals of an ad view.
package signals;

public interface ViewSignalProvider {
    String getViewSignals();
}

/*
 * A Callable whose kind picks what call() does with the target. Kind 0 trims a DiskCache and
 * rebuilds its journal when required. Kind 2 resolves a Uri through UriLauncher, kind 3 builds a
 * v7 from an AdRequestHolder's context and ad unit id, and any other kind returns a
 * ViewSignalProvider's view signals. The target must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.io;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.u7;
import com.google.android.gms.internal.ads.v7;

import ads.AdRequestHolder;

import java.io.IOException;
import java.util.concurrent.Callable;

import adutil.UriLauncher;

import signals.ViewSignalProvider;

/** Callable that runs the task chosen by its kind on its target object. */
public final class BackgroundTask implements Callable {
  public final int kind;
  public final Object target;

  public BackgroundTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object call() throws IOException {
    switch (kind) {
      case 0:
        // Holding the cache's monitor keeps trimming and rebuilding from interleaving with other
        // code that synchronizes on the cache.
        synchronized ((DiskCache) target) {
          if (((DiskCache) target).journalWriter == null) {
            return null;
          }
          ((DiskCache) target).trimToSize();
          // After a rebuild the redundant count restarts at 0, so the next check counts from the
          // fresh journal.
          if (((DiskCache) target).journalRebuildRequired()) {
            ((DiskCache) target).rebuildJournal();
            ((DiskCache) target).redundantOpCount = 0;
          }
          return null;
        }

      case 2:
        Uri uri = (Uri) target;
        return UriLauncher.resolve(uri);

      case 3:
        AdRequestHolder request = (AdRequestHolder) target;
        String adUnitId = request.params.adUnitId;
        Context context = request.context;
        u7.q(context, false);
        u7 client = new u7(context, adUnitId, false);
        return new v7(client);

      // Kind 1 and every unlisted value land here.
      default:
        return ((ViewSignalProvider) target).getViewSignals();
    }
  }
}

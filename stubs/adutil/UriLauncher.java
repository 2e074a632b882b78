// Stand-in for the mobile ads SDK (stubs/): launches intents and URIs through Context.startActivity.
package adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import j2.AppContainer;

public class UriLauncher {
    /** The VIEW intent of a URI. */
    public static Intent resolve(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static void openUri(Context context, Uri uri) {
        AppContainer.INSTANCE.uriLauncher.resolve(context, uri);
    }

    /** Whether some activity opens web links. */
    public static boolean canResolve(Context context) {
        return resolve(Uri.parse("https://")).resolveActivity(context.getPackageManager()) != null;
    }

    /** Opens the URI and returns 5; throws ActivityNotFoundException when nothing handles it. */
    public int resolve(Context context, Uri uri) {
        Intent intent = resolve(uri);
        prepare(context, intent);
        launch(context, intent);
        return 5;
    }

    public void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Outside an activity the intent needs a new task. */
    public void prepare(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}

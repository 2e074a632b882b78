// Stand-in for the maker's apps catalog server (stubs/): serves the more-apps list, the update line
// and the icons from a data folder over HTTPS on 127.0.0.1:443, the address apps-catalog.example
// resolves to under the test settings.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;

public final class CatalogServer {

    private static HttpsServer server;

    /**
     * dataDir holds moreapps.json (a JSON array), update_apps/PACKAGE.txt and
     * icons/NAME.png; they are read on each request.
     */
    public static void start(File dataDir) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(System.getProperty("catalog.tls.dir"), "server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // The first provider's TLS: Conscrypt under Robolectric, where a SunJSSE server fails.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/App_Manager/", exchange -> serve(dataDir, exchange));
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    private static void serve(File dataDir, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        File file = null;
        byte[] body = null;
        if (path.equals("/App_Manager/more_apps/moreapps.php")) {
            // The list leaves out the asking package.
            String asking = String.valueOf(exchange.getRequestURI().getQuery()).replace("package_name=", "");
            try {
                JSONArray all = new JSONArray(new String(Files.readAllBytes(new File(dataDir, "moreapps.json").toPath()), StandardCharsets.UTF_8));
                JSONArray apps = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (!asking.equals(all.getJSONObject(i).getString("package_name"))) {
                        apps.put(all.get(i));
                    }
                }
                body = apps.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } else if (path.startsWith("/App_Manager/update_apps/")) {
            file = new File(dataDir, "update_apps/" + name.replace(".php", ".txt"));
        } else if (path.startsWith("/App_Manager/icons/")) {
            file = new File(dataDir, "icons/" + name);
        }
        if (file != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            // A new revision whenever the served body changes; the app compares the whole value.
            exchange.getResponseHeaders().set("Cache-Control", "max-age=3600, rev=" + Integer.toHexString(Arrays.hashCode(body)));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}

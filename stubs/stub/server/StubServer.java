/*
 * Stand-in for the app's server, which can't be had here. It answers every host the app names
 * (the hosts file in stubs/server points them at this machine) on 127.0.0.1, port 80 over http and
 * 443 over https, and routes by the request's path whatever the host. Each area of the app
 * registers its endpoints from a class of its own in stub.server.routes; answers come from the
 * data files in stubs/server/data and from what earlier requests stored.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One endpoint: turns a request into the text of the answer. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    private static final Map<String, Route> routes = new TreeMap<>();
    private static boolean started;

    private StubServer() {
    }

    /** Registers an endpoint by a piece of its path, matched without regard to case; the longest match wins. */
    public static void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** Starts the server once per JVM; the key pair comes from the key store named by -Dstub.keystore. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        Routes.registerAll();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            http.start();
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", StubServer::handle);
            https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            https.start();
        } catch (BindException e) {
            // Another class loader of this JVM has started it already.
        }
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stub-server");
        thread.setDaemon(true);
        return thread;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.jks"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange);
            String path = request.path.toLowerCase();
            if (path.matches(".*\\.(png|jpe?g|gif)$")) {
                body = Placeholder.png();
                type = "image/png";
            } else {
                Route route = match(path);
                if (route == null) {
                    code = 404;
                    body = ("no such endpoint: " + request.path).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object answer = route.answer(request);
                    if (answer instanceof byte[]) {
                        body = (byte[]) answer;
                        type = "application/octet-stream";
                    } else {
                        String text = String.valueOf(answer);
                        if (text.startsWith("<")) {
                            type = "text/html; charset=utf-8";
                        }
                        body = text.getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // As a PHP server with sessions answers: nothing it says may be kept.
        exchange.getResponseHeaders().set("Expires", "Thu, 19 Nov 1981 08:52:00 GMT");
        exchange.getResponseHeaders().set("Cache-Control", "no-store, no-cache, must-revalidate");
        exchange.getResponseHeaders().set("Pragma", "no-cache");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Route match(String path) {
        String best = null;
        synchronized (routes) {
            for (String key : routes.keySet()) {
                if (path.contains(key) && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            return best == null ? null : routes.get(best);
        }
    }
}

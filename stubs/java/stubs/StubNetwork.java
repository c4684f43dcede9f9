/*
 * Part of the local stand-in for the outside music APIs (stubs/, for runs and tests only; not app code).
 * Routes the app's fixed https/http addresses of those APIs to the stand-in server in this JVM, without
 * changing the addresses in the code.
 */
package stubs;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Locale;
import java.util.Set;

/**
 * {@link #install()} sets a URL stream handler factory (once per JVM) so that http and https URLs whose
 * host is one of the app's outside music hosts open a {@link RoutedConnection} to the stand-in server;
 * every other URL (127.0.0.1 for the app's own audio proxy, anything else) opens as before.
 */
public final class StubNetwork {
    /** The outside hosts sent to the stand-in; any host under {@code .music.126.net} (audio, covers) too. */
    public static final Set<String> HOSTS = Set.of(StubServer.XFABE, StubServer.METING, StubServer.NETEASE, StubServer.CHARTS, StubServer.NETEASE_API, StubServer.BACKEND);

    /** System property holding the port once routing is on (it marks the JVM-wide install). */
    static final String ROUTED_PORT = "stubs.routed.port";

    private static volatile int port = -1;
    private static URL httpContext;

    private StubNetwork() {
    }

    /**
     * Turns routing on for this JVM and returns the stand-in's port. The server is the one of
     * {@link StubServer#start()}, or, when the system property {@code stubs.port} is set, a stand-in
     * already running on that port (started alone with {@link StubServer#main}). Calling again, also
     * from another class loader (Robolectric sandboxes), returns the same port.
     */
    public static int install() {
        // The factory can be set once per JVM, and each Robolectric sandbox loads this class anew, so
        // the guard is a system property under a JVM-wide lock.
        synchronized (System.getProperties()) {
            String done = System.getProperty(ROUTED_PORT);
            if (done != null) return Integer.parseInt(done);
            int p = Integer.getInteger("stubs.port", 0);
            if (p <= 0) p = StubServer.start();
            URL httpCtx;
            URL httpsCtx;
            try {
                // URLs made before the factory keep the JDK's own handlers; new URLs built on them
                // with the same protocol inherit those handlers.
                httpCtx = new URL("http://127.0.0.1/");
                httpsCtx = new URL("https://127.0.0.1/");
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
            httpContext = httpCtx;
            port = p;
            URL.setURLStreamHandlerFactory(protocol -> {
                if (protocol.equalsIgnoreCase("http")) return new Handler(httpCtx, 80);
                if (protocol.equalsIgnoreCase("https")) return new Handler(httpsCtx, 443);
                return null;
            });
            System.setProperty(ROUTED_PORT, String.valueOf(p));
            return p;
        }
    }

    /** Whether URLs on this host go to the stand-in. */
    public static boolean routes(String host) {
        if (host == null) return false;
        String h = host.toLowerCase(Locale.ROOT);
        return HOSTS.contains(h) || h.endsWith(StubServer.CDN);
    }

    /**
     * A plain connection to the stand-in for an address on a routed host: same path and query, the
     * host named in a header.
     */
    static HttpURLConnection openOnServer(URL target) throws IOException {
        String file = target.getFile().isEmpty() ? "/" : target.getFile();
        URL local = new URL(httpContext, "http://127.0.0.1:" + port + file);
        HttpURLConnection c = (HttpURLConnection) local.openConnection(Proxy.NO_PROXY);
        c.setRequestProperty(StubServer.HOST_HEADER, target.getHost());
        return c;
    }

    /** Handler for http or https: routed hosts get a RoutedConnection, others the JDK's connection. */
    private static final class Handler extends URLStreamHandler {
        private final URL context;
        private final int defaultPort;

        Handler(URL context, int defaultPort) {
            this.context = context;
            this.defaultPort = defaultPort;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            if (routes(u.getHost())) return new RoutedConnection(u);
            return new URL(context, u.toExternalForm()).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy p) throws IOException {
            if (routes(u.getHost())) return new RoutedConnection(u);
            return new URL(context, u.toExternalForm()).openConnection(p);
        }

        @Override
        protected int getDefaultPort() {
            return defaultPort;
        }
    }
}

/*
 * Part of the local stand-in for the outside music APIs (stubs/, for runs and tests only; not app code).
 * The connection the app gets for an address on one of those hosts once StubNetwork is installed.
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * An {@link HttpsURLConnection} (so code may cast to it or to {@link HttpURLConnection}) that sends the
 * request over plain http to the stand-in server. It keeps the app's address as {@link #getURL()},
 * passes on the method, headers (Referer, Range...), timeouts and body, and follows redirects itself
 * the way the JDK does when instanceFollowRedirects is on: same protocol only, at most 20, after which
 * getURL() is the final address. There is no TLS, so there are no certificates.
 */
final class RoutedConnection extends HttpsURLConnection {
    private HttpURLConnection delegate;
    private Map<String, List<String>> headers;
    private boolean responded;

    RoutedConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
        if (delegate != null) return;
        if (doOutput && method.equals("GET")) method = "POST";
        Map<String, List<String>> h = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : getRequestProperties().entrySet()) {
            if (e.getKey() != null) h.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        headers = h;
        delegate = open(url, method, doOutput);
        connected = true;
    }

    private HttpURLConnection open(URL target, String m, boolean output) throws IOException {
        HttpURLConnection c = StubNetwork.routes(target.getHost())
                ? StubNetwork.openOnServer(target)
                : (HttpURLConnection) target.openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(m);
        c.setConnectTimeout(getConnectTimeout());
        c.setReadTimeout(getReadTimeout());
        c.setUseCaches(false);
        c.setDoOutput(output);
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            for (String v : e.getValue()) c.addRequestProperty(e.getKey(), v);
        }
        c.connect();
        return c;
    }

    private void respond() throws IOException {
        if (responded) return;
        connect();
        int hops = 0;
        while (getInstanceFollowRedirects()) {
            int code = delegate.getResponseCode();
            String location = delegate.getHeaderField("Location");
            boolean redirect = code >= 300 && code <= 307 && code != 304 && code != 305 && code != 306;
            if (!redirect || location == null || ++hops > 20) break;
            URL next = new URL(url, location);
            if (!next.getProtocol().equalsIgnoreCase(url.getProtocol())) break;
            delegate.disconnect();
            if (code != 307) method = "GET";
            url = next;
            delegate = open(next, method, false);
        }
        responded = true;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (!doOutput) throw new ProtocolException("cannot write to a URLConnection if doOutput=false - call setDoOutput(true)");
        connect();
        return delegate.getOutputStream();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        respond();
        return delegate.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return responded ? delegate.getErrorStream() : null;
    }

    @Override
    public int getResponseCode() throws IOException {
        respond();
        return delegate.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        respond();
        return delegate.getResponseMessage();
    }

    @Override
    public String getHeaderField(String name) {
        return answered() ? delegate.getHeaderField(name) : null;
    }

    @Override
    public String getHeaderField(int n) {
        return answered() ? delegate.getHeaderField(n) : null;
    }

    @Override
    public String getHeaderFieldKey(int n) {
        return answered() ? delegate.getHeaderFieldKey(n) : null;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return answered() ? delegate.getHeaderFields() : Collections.emptyMap();
    }

    /** Header getters do not throw: a failed request reads as no headers, as in the JDK. */
    private boolean answered() {
        try {
            respond();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void disconnect() {
        if (delegate != null) delegate.disconnect();
    }

    @Override
    public boolean usingProxy() {
        return false;
    }

    @Override
    public String getCipherSuite() {
        if (!connected) throw new IllegalStateException("connection not yet open");
        return "TLS_NULL_WITH_NULL_NULL";
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return null;
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException("local stand-in: no TLS, no certificates");
    }
}

package app.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small embedded HTTP/1.1 server on 127.0.0.1: one thread accepts, each connection is served on its
 * own thread, one request per connection. Subclasses answer in {@link #serve}.
 */
public abstract class NanoServer {
    public final int listeningPort;
    private volatile ServerSocket serverSocket;

    public NanoServer(int port) {
        this.listeningPort = port;
    }

    public abstract Response serve(HttpSession session);

    /** Binds the port (throws when it is taken) and starts accepting. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), listeningPort));
        serverSocket = socket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> handle(client), "NanoServer-" + listeningPort);
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "NanoServer-accept-" + listeningPort);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Response newTextResponse(Status status, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, "text/plain; charset=utf-8", new ByteArrayInputStream(bytes), bytes.length);
    }

    private void handle(Socket client) {
        try (Socket s = client) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(java.util.Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String target = parts[1];
            int q = target.indexOf('?');
            String path = q >= 0 ? target.substring(0, q) : target;
            Map<String, List<String>> params = new HashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
                    String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
                    params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
            Response response;
            try {
                response = serve(new HttpSession(parts[0], path, params, headers));
            } catch (Throwable t) {
                response = newTextResponse(Status.INTERNAL_ERROR, "error");
            }
            write(s.getOutputStream(), response, !"HEAD".equals(parts[0]));
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void write(OutputStream out, Response response, boolean withBody) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status.code).append(' ').append(response.status.description).append("\r\n");
        if (response.mimeType != null) head.append("Content-Type: ").append(response.mimeType).append("\r\n");
        if (response.contentLength >= 0) head.append("Content-Length: ").append(response.contentLength).append("\r\n");
        for (Map.Entry<String, String> h : response.header.entrySet()) {
            head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        InputStream data = response.data;
        if (data != null) {
            try (InputStream body = data) {
                if (withBody) {
                    byte[] buf = new byte[16384];
                    int n;
                    while ((n = body.read(buf)) > 0) out.write(buf, 0, n);
                }
            }
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }
}

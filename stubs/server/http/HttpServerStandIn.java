// Stand-in for the app's HTTP servers and the network between them and the app: one server on the
// loopback address that the JVM's proxy settings (http(s).proxyHost/Port) point every HTTP client
// at. It opens the tunnels that clients ask for with CONNECT, ends their TLS with a certificate it
// makes for each host and signs with its own authority (which the JVM is told to trust), and hands
// each HTTP/1.1 request to AppServer. Nothing leaves this machine.
package server.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class HttpServerStandIn {

    private static HttpServerStandIn instance;

    private final ServerSocket serverSocket;
    private final HeldCertificate authority;
    private final Map<String, SSLSocketFactory> hostSockets = new HashMap<>();
    public final AppServer app = new AppServer();

    private HttpServerStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        authority = new HeldCertificate.Builder().certificateAuthority(0).ecdsa256()
                .commonName("loopback stand-in authority").build();
        Thread acceptor = new Thread(this::acceptLoop, "http-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server once and points this JVM at it: the proxy properties (read by
     * android.net.Proxy, OkHttp and HttpURLConnection) and the trust store holding its authority.
     */
    public static synchronized HttpServerStandIn startAndUse() {
        try {
            if (instance == null) {
                instance = new HttpServerStandIn();
            }
            String port = String.valueOf(instance.serverSocket.getLocalPort());
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", port);
            }
            File trustStore = File.createTempFile("stand-in-trust", ".p12");
            trustStore.deleteOnExit();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stand-in", instance.authority.certificate());
            try (OutputStream out = new FileOutputStream(trustStore)) {
                store.store(out, "stand-in".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
            HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                    .addTrustedCertificate(instance.authority.certificate()).build().sslSocketFactory());
            return instance;
        } catch (Exception e) {
            throw new IllegalStateException("HTTP stand-in failed to start", e);
        }
    }

    public AppServer app() {
        return app;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "http-stand-in-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            InputStream in = new BufferedInputStream(plain.getInputStream());
            OutputStream out = plain.getOutputStream();
            Request request;
            while ((request = readRequest(in, null)) != null) {
                if ("CONNECT".equals(request.method)) {
                    String host = request.target.substring(0, request.target.lastIndexOf(':'));
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    serveTls(plain, host);
                    return;
                }
                if (!respond(request, out)) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void serveTls(Socket plain, String host) throws IOException {
        try (SSLSocket tls = (SSLSocket) socketFactoryFor(host).createSocket(plain,
                plain.getInetAddress().getHostAddress(), plain.getPort(), true)) {
            tls.setUseClientMode(false);
            InputStream in = new BufferedInputStream(tls.getInputStream());
            OutputStream out = tls.getOutputStream();
            Request request;
            while ((request = readRequest(in, "https://" + host)) != null && respond(request, out)) {
                // keep the connection alive for the next request
            }
        }
    }

    private synchronized SSLSocketFactory socketFactoryFor(String host) {
        SSLSocketFactory factory = hostSockets.get(host);
        if (factory == null) {
            HeldCertificate certificate = new HeldCertificate.Builder().ecdsa256().commonName(host)
                    .addSubjectAlternativeName(host).signedBy(authority).build();
            factory = new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                    .sslSocketFactory();
            hostSockets.put(host, factory);
        }
        return factory;
    }

    /** Writes AppServer's answer; false when the connection is to close. */
    private boolean respond(Request request, OutputStream out) throws IOException {
        AppServer.Reply reply;
        try {
            reply = app.handle(request.method, request.url(), request.headers, request.body);
        } catch (RuntimeException e) {
            reply = AppServer.Reply.status(500, e.toString());
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.code).append(' ')
                .append(reply.code < 400 ? "OK" : "Error").append("\r\n");
        head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        boolean close = "close".equalsIgnoreCase(request.headers.get("connection"));
        if (close) {
            head.append("Connection: close\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(request.method)) {
            out.write(reply.body);
        }
        out.flush();
        return !close;
    }

    /** Reads one request; null at the end of the stream. */
    private static Request readRequest(InputStream in, String origin) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        Request request = new Request(parts[0], parts[1], origin);
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            request.headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT),
                    header.substring(colon + 1).trim());
        }
        String length = request.headers.get("content-length");
        if ("chunked".equalsIgnoreCase(request.headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                body.write(readFully(in, size));
            }
            readLine(in);
            request.body = body.toByteArray();
        } else if (length != null) {
            request.body = readFully(in, Integer.parseInt(length));
        }
        return request;
    }

    private static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] data = new byte[size];
        for (int read = 0; read < size; ) {
            int count = in.read(data, read, size - read);
            if (count < 0) {
                throw new IOException("request body cut short");
            }
            read += count;
        }
        return data;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return line.size() == 0 ? null : line.toString("UTF-8");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private static final class Request {
        final String method;
        final String target;
        final String origin;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        Request(String method, String target, String origin) {
            this.method = method;
            this.target = target;
            this.origin = origin;
        }

        /** The absolute URL: proxied plain requests carry it, tunnelled ones only the path. */
        String url() {
            return target.startsWith("/") ? origin + target : target;
        }
    }
}

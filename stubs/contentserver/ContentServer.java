package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's content server, which can't be had here: serves a content file over
 * HTTP on this machine, zlib-deflated as the app's CompressedJsonRequest expects. The file is read
 * on every request, so a changed copy is served as soon as it is written.
 */
public class ContentServer {

    private final HttpServer server;

    public ContentServer(Path contentFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(body)) {
                deflater.write(Files.readAllBytes(contentFile));
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream out = exchange.getResponseBody()) {
                body.writeTo(out);
            }
        });
        server.start();
    }

    /** The address to set as the app's "content_url". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/articles";
    }

    public void stop() {
        server.stop(0);
    }
}

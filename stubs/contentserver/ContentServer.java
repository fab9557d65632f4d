package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's content and picture servers, which can't be had here: serves a content file over
 * HTTP on this machine, zlib-deflated as the app's CompressedJsonRequest expects. The file is read
 * on every request, so a changed copy is served as soon as it is written. Under /uploads/img/ it
 * serves the picture of that name from stubs/contentserver/img, or answers 404.
 */
public class ContentServer {

    private static final Path PICTURES = Paths.get("stubs/contentserver/img");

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
        server.createContext("/uploads/img/", exchange -> {
            Path picture = PICTURES.resolve(exchange.getRequestURI().getPath().substring("/uploads/img/".length()));
            if (!Files.isRegularFile(picture)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, Files.size(picture));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(picture, out);
            }
        });
        server.start();
    }

    /** The address to set as the app's "content_url". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/articles";
    }

    /** The address that the app's picture addresses, up to the picture's name, stand for here. */
    public String picturesUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/uploads/img/";
    }

    public void stop() {
        server.stop(0);
    }
}

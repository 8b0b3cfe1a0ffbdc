/*
 * A STAND-IN for the Mersal app's backend (https://app-backend.example/admin/service/...), which
 * cannot be had here. It is not that server: it is a small replacement written from what the
 * app's client code sends and parses, for tests and local runs.
 * JDK only (com.sun.net.httpserver). State lives in memory, seeded from seed.txt next to this class.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's endpoints under /admin/service/ on 127.0.0.1. Form-encoded POSTs go to
 * {@link Api}; /admin/service/upload_user_photo takes the multipart photo upload.
 */
public final class MersalServer {

    static final String PREFIX = "/admin/service/";
    static final String UPLOAD = "upload_user_photo";
    /** Where the uploaded photos are served. */
    static final String PHOTOS = "/admin/assets/uploads/users/";
    /** Where the seed is looked for on disk when it is not on the class path. */
    static final String SEED_PATH = "stubs/server/stubserver/seed.txt";

    private final HttpServer http;
    private final ExecutorService pool;
    private volatile Store store;
    private volatile Api api;
    private final List<String[]> requests = new ArrayList<>();
    private volatile boolean verbose;

    private MersalServer(int port, Store store) throws IOException {
        this.store = store;
        this.api = new Api(store);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mersal-stub");
            t.setDaemon(true);
            return t;
        });
        http.createContext(PREFIX, this::handle);
        http.createContext(PHOTOS, this::photo);
        http.setExecutor(pool);
        http.start();
        api.photoUrl = "http://127.0.0.1:" + port() + PHOTOS;
    }

    /** Starts a server with fresh state from the seed, on 127.0.0.1:port (0 = any free port). */
    public static MersalServer start(int port) {
        try {
            return new MersalServer(port, loadSeed());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Back to the seed's state, with no requests recorded: each test starts from the same data. */
    public void reset() {
        try {
            store = loadSeed();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api = new Api(store);
        api.photoUrl = "http://127.0.0.1:" + port() + PHOTOS;
        synchronized (requests) {
            requests.clear();
        }
    }

    /** The parameters of every request made to an endpoint (e.g. "login"), oldest first. */
    public List<Map<String, String>> requests(String name) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (requests) {
            for (String[] r : requests) {
                if (r[0].equals(name)) {
                    Map<String, String> params = new HashMap<>();
                    parseForm(r[1], params);
                    out.add(params);
                }
            }
        }
        return out;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The data of the pushes the real server would have sent to this user through FCM, oldest first. */
    public List<Map<String, String>> pushesFor(String userId) {
        synchronized (store) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Store.Push p : store.pushes) if (p.to.equals(userId)) out.add(new HashMap<>(p.data));
            return out;
        }
    }

    /**
     * Serves until killed, on the port of the system property mersal.endpoint
     * (e.g. -Dmersal.endpoint=http://127.0.0.1:8089/).
     */
    public static void main(String[] args) {
        String endpoint = System.getProperty("mersal.endpoint");
        if (endpoint == null) {
            System.err.println("usage: java -Dmersal.endpoint=http://127.0.0.1:8089/ stubserver.MersalServer");
            System.exit(2);
        }
        int port = URI.create(endpoint).getPort();
        if (port < 0) port = 80;
        MersalServer server = start(port);
        server.verbose = true;
        System.out.println("Mersal stand-in server on http://127.0.0.1:" + server.port() + PREFIX);
    }

    // ---------------------------------------------------------------- seed

    /**
     * Loads seed.txt as a class-path resource next to this class (stubserver/seed.txt), else from
     * the file named by -Dmersal.seed, else from stubs/server/stubserver/seed.txt under the
     * working directory.
     */
    static Store loadSeed() throws IOException {
        try (InputStream in = MersalServer.class.getResourceAsStream("seed.txt")) {
            if (in != null) return Store.load(in);
        }
        List<Path> candidates = new ArrayList<>();
        if (System.getProperty("mersal.seed") != null) candidates.add(Paths.get(System.getProperty("mersal.seed")));
        candidates.add(Paths.get(SEED_PATH));
        for (Path path : candidates) {
            if (Files.isRegularFile(path)) {
                try (InputStream in = new FileInputStream(path.toFile())) {
                    return Store.load(in);
                }
            }
        }
        throw new IOException("seed.txt not found on the class path (stubserver/seed.txt) nor at " + candidates);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Api.Reply reply;
        String name = ex.getRequestURI().getPath().substring(PREFIX.length());
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (name.equals(UPLOAD)) {
                reply = upload(ex, body);
            } else {
                Map<String, String> params = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.toLowerCase().startsWith("multipart/")) {
                    parseForm(new String(body, StandardCharsets.ISO_8859_1), params);
                    synchronized (requests) {
                        requests.add(new String[] {name, new String(body, StandardCharsets.ISO_8859_1)});
                    }
                }
                reply = api.call(name, params);
                if (reply == null) reply = new Api.Reply(404, Json.obj().put("status", 0).put("msg", "no such endpoint: " + name).toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Api.Reply(500, Json.obj().put("status", 0).put("msg", String.valueOf(e)).toString());
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + name + " -> " + reply.code);
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves an uploaded photo, as the real server serves its users' photos. */
    private void photo(HttpExchange ex) throws IOException {
        byte[] bytes = api.photo(ex.getRequestURI().getPath().substring(PHOTOS.length()));
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes != null) os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /** Decodes application/x-www-form-urlencoded text (UTF-8 after %-decoding) into params. */
    static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Takes the part named "photo" of a multipart/form-data body (WebManager.uploadFile's shape). */
    private Api.Reply upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = null;
        if (type != null) {
            for (String piece : type.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return api.upload(null, null);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length;
            if (headStart + 1 < body.length && body[headStart] == '-' && body[headStart + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"photo\"")) {
                String fileName = null;
                int f = head.indexOf("filename=\"");
                if (f >= 0) fileName = head.substring(f + 10, head.indexOf('"', f + 10));
                byte[] content = new byte[next - (headEnd + 4)];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                return api.upload(fileName, content);
            }
            at = next + 2;
        }
        return api.upload(null, null);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}

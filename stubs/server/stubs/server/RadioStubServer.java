// Stand-in for the radio's API server and its now-playing service (the hosts behind RadioApi and
// StreamPlayer), because they cannot be reached from here. Plain Java 17 with
// com.sun.net.httpserver: it serves RadioApi's endpoints from JSON files in a data folder, stores
// each POSTed message as a file, and serves a sine tone made at run time as the live stream and the
// commercials' audio. In served JSON, the text {{server}} becomes this server's URL, so that data
// files can name images and audio on this server whatever its port.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The radio's API server, now-playing service and stream on one local port. */
public final class RadioStubServer {
    /** The path of the live stream; the app keeps it when it points the stream URL here. */
    public static final String STREAM_PATH = "/m90yvhdfm98uv";
    /** Commercial audio is any path under this folder (see commercials.json). */
    public static final String AUDIO_PREFIX = "/audio/";

    /** RadioApi's GET endpoints under /api/: the path segment and the data file answering it. */
    private static final Map<String, String> API_FILES = Map.of(
            "interview", "interview.json",
            "schedule", "schedule.json",
            "team", "team.json",
            "AudioCommercial", "commercials.json",
            "Banner", "banners.json",
            "tracklist", "tracklist.json",
            "news", "news.json");

    private final Path dataDir;
    private final int requestedPort;
    private final Map<Integer, byte[]> tones = new ConcurrentHashMap<>();
    private final AtomicInteger messageCount = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    public RadioStubServer(Path dataDir, int port) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.requestedPort = port;
    }

    /** Starts serving on 127.0.0.1 at the port given (0: any free port). */
    public void start() throws IOException {
        Path messages = dataDir.resolve("messages");
        if (Files.isDirectory(messages)) {
            try (var files = Files.list(messages)) {
                messageCount.set((int) files.count());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "radio-stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** This server's base URL, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/api/Message")) {
                storeMessage(exchange);
            } else if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (path.equals(STREAM_PATH)) {
                send(exchange, 200, "audio/wav", tone(440));
            } else if (path.startsWith(AUDIO_PREFIX)) {
                send(exchange, 200, "audio/wav", tone(660));
            } else if (path.startsWith("/api/")) {
                String[] segments = path.split("/");
                String file = segments.length == 4 ? API_FILES.get(segments[2]) : null;
                sendFile(exchange, file == null ? null : dataDir.resolve(file));
            } else if (path.startsWith("/json/") && path.length() > "/json/".length()) {
                Path named = dataDir.resolve("nowplaying-" + path.substring("/json/".length())).normalize();
                boolean own = named.getParent().equals(dataDir) && Files.isRegularFile(named);
                sendFile(exchange, own ? named : dataDir.resolve("nowplaying.json"));
            } else {
                Path file = dataDir.resolve(path.substring(1)).normalize();
                sendFile(exchange, file.startsWith(dataDir) ? file : null);
            }
        }
    }

    /** Writes the request body to messages/message-N.json and answers with the file's name. */
    private void storeMessage(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Path messages = Files.createDirectories(dataDir.resolve("messages"));
        String name = "message-" + messageCount.incrementAndGet() + ".json";
        Files.write(messages.resolve(name), body);
        String answer = "{\"status\":\"ok\",\"file\":\"" + name + "\"}";
        send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        String name = file.getFileName().toString();
        byte[] bytes = Files.readAllBytes(file);
        if (name.endsWith(".json") || name.startsWith("nowplaying")) {
            String json = new String(bytes, StandardCharsets.UTF_8).replace("{{server}}", url());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else {
            String type = Files.probeContentType(file);
            send(exchange, 200, type != null ? type : "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Three seconds of a sine tone at the given frequency: 16-bit mono PCM WAV at 22050 Hz. */
    private byte[] tone(int frequency) {
        return tones.computeIfAbsent(frequency, f -> {
            int rate = 22050;
            int samples = rate * 3;
            ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                    .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                    .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                    .putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
            for (int i = 0; i < samples; i++) {
                wav.putShort((short) (Math.sin(2 * Math.PI * f * i / rate) * 8000));
            }
            return wav.array();
        });
    }

    /** Runs the server until the process ends. Arguments: data folder, port (default 8080). */
    public static void main(String[] args) throws Exception {
        Path dataDir = Path.of(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        RadioStubServer server = new RadioStubServer(dataDir, port);
        server.start();
        System.out.println("Radio stub server at " + server.url() + " serving " + dataDir);
        Thread.currentThread().join();
    }
}

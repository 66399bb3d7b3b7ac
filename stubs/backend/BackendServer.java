/*
 * Stand-in for the carrier backend API and the sign-in (OpenID Connect) server. It is not the real
 * service: it answers the endpoints the app calls, computing each answer from the data file it is
 * started with and keeping all state in memory. The backend lives under /api/ (BackendApi), the
 * sign-in server under /identity/ (SignIn).
 *
 * It speaks HTTPS only, because AppAuth opens https URLs only. The key is made once per JVM with the
 * JDK's keytool; clients trust it through trustStore() (see README.md).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendServer {

    /** The JVM system property that points the app (core AuthUtils) at this server. */
    public static final String URL_PROPERTY = "carrier.backend.url";
    public static final String TRUST_STORE_PASSWORD = "changeit";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";
    private static final Pattern TODAY = Pattern.compile("@today([+-]\\d+)?(?:\\|(.+))?");
    private static File keyStoreFile;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final SSLContext sslContext;
    private final BackendApi api;
    private final SignIn signIn;
    private final Map<String, JsonArray> received = new HashMap<>();

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <data.json> [port]");
            System.exit(2);
        }
        BackendServer running = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8443);
        System.out.println("Backend and sign-in stand-in at " + running.url());
        System.out.println("App JVM flags: -D" + URL_PROPERTY + "=" + running.url()
                + " -Djavax.net.ssl.trustStore=" + running.trustStore()
                + " -Djavax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12");
    }

    public static BackendServer start(File data, int port) throws IOException {
        try (InputStream in = new FileInputStream(data)) {
            return start(in, port);
        }
    }

    /** Port 0 takes any free port. The server binds to the loopback address only. */
    public static BackendServer start(InputStream data, int port) throws IOException {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            return new BackendServer((JsonObject) resolveDates(json), port);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private BackendServer(JsonObject data, int port) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            keyStore.load(in, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, TRUST_STORE_PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        signIn = new SignIn(data, url());
        api = new BackendApi(data, signIn, this::record);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for URL_PROPERTY, ending in "/". */
    public String url() {
        return "https://127.0.0.1:" + port() + "/";
    }

    /** PKCS12 store holding this server's certificate, password TRUST_STORE_PASSWORD. */
    public File trustStore() {
        return keyStoreFile;
    }

    public SSLContext sslContext() {
        return sslContext;
    }

    /** Makes HTTPS clients of this JVM (OkHttp, AppAuth's HttpURLConnection) trust this server. */
    public void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    /** What the server accepted and kept, by kind: email, feedback, rating, pushToken, ... */
    public synchronized JsonArray received(String kind) {
        JsonArray kept = received.get(kind);
        return kept == null ? new JsonArray() : kept.deepCopy();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private synchronized void record(String kind, String type, JsonElement body, String userId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.add("body", body);
        entry.addProperty("userId", userId);
        entry.addProperty("time", now());
        received.computeIfAbsent(kind, k -> new JsonArray()).add(entry);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (this) {
                String area = call.path.isEmpty() ? "" : call.path.remove(0);
                if (area.equals("api")) {
                    reply = api.handle(call);
                } else if (area.equals("identity")) {
                    reply = signIn.handle(call);
                } else if (area.equals("_stub") && call.is("GET", "received")) {
                    reply = Reply.json(200, received(call.query("kind")));
                } else {
                    reply = null;
                }
            }
            if (reply == null) {
                reply = Reply.error(404, "No such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
        } catch (Failure failure) {
            reply = Reply.error(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(e instanceof IllegalArgumentException || e instanceof IllegalStateException ? 400 : 500, String.valueOf(e));
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        boolean noBody = reply.body.length == 0 || reply.code == 204 || reply.code == 302;
        exchange.sendResponseHeaders(reply.code, noBody ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!noBody) {
                out.write(reply.body);
            }
        }
    }

    /** Made once per JVM, so every server started in it has the same certificate. */
    private static synchronized File keyStore() throws IOException {
        if (keyStoreFile == null) {
            File dir = Files.createTempDirectory("backend-stand-in").toFile();
            File file = new File(dir, "localhost.p12");
            String keytool = new File(new File(System.getProperty("java.home"), "bin"), "keytool").getPath();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                    "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", file.getPath(),
                    "-storepass", TRUST_STORE_PASSWORD, "-keypass", TRUST_STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (process.waitFor() != 0) {
                    throw new IOException("keytool failed: " + output);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            file.deleteOnExit();
            dir.deleteOnExit();
            keyStoreFile = file;
        }
        return keyStoreFile;
    }

    /**
     * Data file strings "@today", "@today+N" or "@today-N", optionally followed by "|pattern", become
     * that day formatted with the SimpleDateFormat pattern (default yyyy-MM-dd'T'HH:mm:ss at 00:00:00),
     * so sample dates stay near the day the server runs.
     */
    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDates(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = TODAY.matcher(element.getAsString());
            if (matcher.matches()) {
                Calendar day = Calendar.getInstance();
                day.setTime(startOfDay(new Date()));
                day.add(Calendar.DAY_OF_MONTH, matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1)));
                return new JsonPrimitive(format(day.getTime(), matcher.group(2) == null ? ISO : matcher.group(2)));
            }
        }
        return element;
    }

    // ---- small helpers shared by BackendApi and SignIn ----

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static int num(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : (int) Math.round(value.getAsDouble());
    }

    static double dbl(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The array under key, added empty when missing. */
    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            object.add(key, value);
        }
        return value.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject()));
        return list;
    }

    /** The first object whose key holds value (compared as text, case-insensitively). */
    static JsonObject find(JsonArray array, String key, Object value) {
        for (JsonObject object : objects(array)) {
            String held = str(object, key);
            if (held != null && held.equalsIgnoreCase(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    static boolean contains(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    static String now() {
        return format(new Date(), ISO);
    }

    /** Reads the date forms the app and the data file use; null when there is none. */
    static Date parseDate(String text) {
        if (empty(text)) {
            return null;
        }
        for (String pattern : new String[]{ISO, "yyyy-MM-dd", "MM/dd/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            Date date = format.parse(text.trim(), new ParsePosition(0));
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    static Date startOfDay(Date date) {
        if (date == null) {
            return null;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** Great-circle distance in statute miles. */
    static double miles(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(to[0]);
        double dLat = lat2 - lat1, dLon = Math.toRadians(to[1] - from[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** An answer the request cannot get: becomes an error reply {"message": ...} with the code. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Recorder {
        void record(String kind, String type, JsonElement body, String userId);
    }

    /** One request: method, decoded path segments, query, headers and body. */
    static final class Call {
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        private final HttpExchange exchange;
        private final List<String> args = new ArrayList<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase(Locale.US);
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            query.putAll(form(exchange.getRequestURI().getRawQuery()));
            body = exchange.getRequestBody().readAllBytes();
        }

        /** Matches method and path; "*" takes any one segment, kept for arg(). */
        boolean is(String method, String pattern) {
            String[] parts = pattern.split("/");
            if (!this.method.equals(method) || parts.length != path.size()) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    found.add(path.get(i));
                } else if (!parts[i].equalsIgnoreCase(path.get(i))) {
                    return false;
                }
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        String arg(int index) {
            return args.get(index);
        }

        int intArg(int index) {
            return Integer.parseInt(args.get(index));
        }

        /** Query parameter, name compared case-insensitively. */
        String query(String name) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return null;
        }

        int intQuery(String name) {
            String value = query(name);
            return empty(value) ? 0 : Integer.parseInt(value);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject jsonObject() {
            JsonElement json = json();
            if (!json.isJsonObject()) {
                throw new Failure(400, "A JSON object body is required.");
            }
            return json.getAsJsonObject();
        }

        Map<String, String> form() {
            return form(new String(body, StandardCharsets.UTF_8));
        }

        private static Map<String, String> form(String encoded) {
            Map<String, String> values = new LinkedHashMap<>();
            if (encoded != null) {
                for (String pair : encoded.split("&")) {
                    if (!pair.isEmpty()) {
                        int equals = pair.indexOf('=');
                        String name = equals < 0 ? pair : pair.substring(0, equals);
                        String value = equals < 0 ? "" : pair.substring(equals + 1);
                        values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                    }
                }
            }
            return values;
        }

        /** Parts of a multipart/form-data body by name: "filename", "type" and "bytes" of each. */
        Map<String, Map<String, Object>> parts() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                throw new Failure(400, "A multipart body is required.");
            }
            byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Map<String, Object>> parts = new HashMap<>();
            int position = indexOf(body, delimiter, 0);
            while (position >= 0) {
                int start = position + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                Map<String, Object> part = new HashMap<>();
                String name = null;
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.US);
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        part.put("filename", attribute(line, "filename"));
                    } else if (lower.startsWith("content-type:")) {
                        part.put("type", line.substring(13).trim());
                    }
                }
                part.put("bytes", Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                parts.put(name, part);
                position = next;
            }
            return parts;
        }

        private static String attribute(String header, String name) {
            Matcher matcher = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] target, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
                for (int j = 0; j < target.length; j++) {
                    if (data[i + j] != target[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /** What goes back: status, content type, body and extra headers. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, JsonElement json) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement json) {
            return json(200, json);
        }

        /** 200 with no body: what the app's Response<Unit> calls read as success. */
        static Reply ok() {
            return new Reply(200, null, new byte[0]);
        }

        static Reply status(int code) {
            return new Reply(code, null, new byte[0]);
        }

        static Reply error(int code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            return json(code, error);
        }

        static Reply redirect(String location) {
            Reply reply = status(302);
            reply.headers.put("Location", location);
            return reply;
        }

        static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }
    }
}

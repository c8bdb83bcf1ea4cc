package kh.com.truemoney.stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in server that the app's base-URL strings point at: plain HTTP on 127.0.0.1:18080, with one handler
 * class per area, all sharing one State and the Protocol. Tests start it in-process
 * (try (StubServer server = StubServer.start(HOST, PORT)) {...}); main() runs it alone.
 */
public class StubServer implements AutoCloseable {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;

    public final State state = new State();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer server;

    private StubServer(String host, int port) throws IOException {
        Protocol protocol = new Protocol(state);
        Wallet wallet = new Wallet(state, protocol);
        new HomeHandler(wallet).addTo(this);
        new InboxHandler(wallet).addTo(this);
        new ProfileHandler(wallet).addTo(this);
        new KycHandler(wallet).addTo(this);
        new PromotionHandler(wallet).addTo(this);
        new MoneyDropHandler(wallet).addTo(this);
        new LoanHandler(wallet).addTo(this);
        new ExchangeHandler(wallet).addTo(this);
        new CardHandler(wallet).addTo(this);
        new MiniAppHandler(wallet).addTo(this);
        new LinkWalletHandler(wallet).addTo(this);
        new VoucherHandler(wallet).addTo(this);
        new CloseAccountHandler(wallet).addTo(this);
        new AuthHandler(state, protocol).addTo(this);
        Payments payments = new Payments(wallet);
        TransferHandler transfers = new TransferHandler(payments).addTo(this);
        BillHandler bills = new BillHandler(payments).addTo(this);
        QrPayHandler qr = new QrPayHandler(payments, transfers, bills).addTo(this);
        new FavoriteHandler(payments, transfers, bills, qr).addTo(this);
        new TopUpHandler(payments).addTo(this);
        new HistoryHandler(payments).addTo(this);
        new AddMoneyHandler(payments).addTo(this);
        server = bind(new InetSocketAddress(host, port));
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(String host, int port) throws IOException {
        return new StubServer(host, port);
    }

    /** Another run on this machine may hold the port: it is waited for, up to ten minutes. */
    private static HttpServer bind(InetSocketAddress address) throws IOException {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                return HttpServer.create(address, 0);
            } catch (BindException taken) {
                if (System.currentTimeMillis() > end) {
                    throw taken;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start(HOST, PORT);
        System.out.println("Stand-in server listening on http://" + HOST + ":" + PORT);
        Thread.currentThread().join();
    }

    /** Serves the path with the endpoint; a path ending in "/" serves every path under it. */
    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            Endpoint endpoint = routes.get(call.path);
            for (int slash = call.path.lastIndexOf('/'); endpoint == null && slash > 0; slash = call.path.lastIndexOf('/', slash - 1)) {
                endpoint = routes.get(call.path.substring(0, slash + 1));
            }
            if (endpoint == null) {
                throw Protocol.fail(404, "not_found", "This service does not exist.");
            }
            synchronized (state) {
                reply = endpoint.serve(call);
            }
        } catch (Protocol.Failure failure) {
            reply = failure.reply();
        } catch (Exception e) {
            reply = Protocol.fail(400, "invalid_request", "The request could not be read: " + e).reply();
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    interface Endpoint {
        Reply serve(Call call) throws Exception;
    }

    static final class Call {
        final String method, path, body;
        /** The body as sent: a multipart upload's bytes. */
        final byte[] raw;
        private final Headers headers;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            raw = exchange.getRequestBody().readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The fields of a form (x-www-form-urlencoded) body. */
        Map<String, String> form() {
            Map<String, String> fields = new HashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return fields;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String body) {
            this(status, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        }

        /** Any other content: a web page or a stored file. */
        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }
}

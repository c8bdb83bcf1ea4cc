package kh.com.truemoney.stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Protocol.text;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Foreign exchange between the customer's USD and KHR balances at the server's rates: dollars are sold to the
 * customer at SELL riel and bought from the customer at BUY riel. An exchange quoted at other rates, or whose
 * converted amount differs from the server's, is refused with M09025 so the app fetches the rate again.
 */
final class ExchangeHandler {

    static final String RATE = "/plain/local-channel-adapter/agent_mobile/exchange_rate";
    static final String EXCHANGE = "/internal/local-channel-adapter/local/foreign_exchange";
    static final BigDecimal SELL = new BigDecimal(4100), BUY = new BigDecimal(4050);
    static final String RATE_CHANGED = "M09025";

    private final Wallet wallet;

    ExchangeHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(RATE, this::rate);
        server.route(EXCHANGE, this::exchange);
    }

    /** Riel per dollar when paying in from and receiving to. */
    static BigDecimal rate(String from, String to) {
        return Wallet.KHR.equals(from) ? SELL : BUY;
    }

    /** What amount (in to) gives when paid in from, rounded down to a cent or a riel. */
    static BigDecimal convert(String from, String to, BigDecimal amount) {
        return Wallet.KHR.equals(from) ? amount.divide(SELL, 2, RoundingMode.DOWN) : amount.multiply(BUY).setScale(0, RoundingMode.DOWN);
    }

    /** What it costs in from to get amount in to, rounded up to a cent or a riel. */
    static BigDecimal cost(String from, String to, BigDecimal amount) {
        return Wallet.KHR.equals(from) ? amount.multiply(SELL).setScale(0, RoundingMode.UP) : amount.divide(BUY, 2, RoundingMode.UP);
    }

    Reply rate(Call call) {
        wallet.customer(call);
        return Wallet.plain(json("date", wallet.date(wallet.state.now()),
                "dataDetail", json("sellRate", SELL.toPlainString(), "buyRate", BUY.toPlainString())));
    }

    /** {source_currency, target_currency, amount, currency, sell_rate, buy_rate, final_amount}. */
    Reply exchange(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        String from = Wallet.currency(text(signed.body, "source_currency")), to = Wallet.currency(text(signed.body, "target_currency"));
        if (from.equals(to) || !from.equals(Wallet.currency(text(signed.body, "currency")))) {
            throw fail(200, "invalid_currency", "Please choose two different currencies.");
        }
        BigDecimal amount = Wallet.amount(signed.body.get("amount"), from);
        BigDecimal converted = convert(from, to, amount);
        BigDecimal shown;
        try {
            shown = new BigDecimal(text(signed.body, "final_amount").replace(",", ""));
        } catch (RuntimeException e) {
            throw fail(200, "invalid_amount", "Please enter a valid amount.");
        }
        if (!SELL.equals(decimal(text(signed.body, "sell_rate"))) || !BUY.equals(decimal(text(signed.body, "buy_rate")))
                || converted.subtract(shown).abs().compareTo(Wallet.USD.equals(to) ? new BigDecimal("0.01") : BigDecimal.ONE) > 0) {
            throw fail(200, RATE_CHANGED, "The exchange rate has changed. Please check the new rate.");
        }
        if (converted.signum() <= 0) {
            throw fail(200, "invalid_amount", "This amount is too small to exchange.");
        }
        State.Transaction sold = wallet.debit(signed.customer, from, amount, "foreign_exchange", "Exchange", from + " to " + to,
                200, Wallet.INSUFFICIENT);
        State.Transaction bought = wallet.credit(signed.customer, to, converted, "foreign_exchange", "Exchange", from + " to " + to);
        return wallet.reply(signed, json("source_to_target", from + " to " + to, "exchange_rate", "1USD-" + rate(from, to).toPlainString() + "KHR",
                "date_time", wallet.date(bought.time), "post_balance", bought.balanceAfter, "sell_amount", amount.toPlainString(),
                "debit_amount", amount, "buy_amount", converted.toPlainString(), "credit_amount", converted, "currency", to,
                "sell_out_short_order_id", sold.id, "buy_in_short_order_id", bought.id));
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text).stripTrailingZeros().setScale(0, RoundingMode.UNNECESSARY);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

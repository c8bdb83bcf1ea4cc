package kh.com.truemoney.stubserver;

import com.google.gson.JsonObject;

import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Protocol.fail;
import static kh.com.truemoney.stubserver.Wallet.json;

/**
 * Closing the wallet (after the PIN was checked by signing in): refused while a loan is owed or under review;
 * otherwise the wallet is closed, its devices unbound and its tokens revoked, so signing in again is refused
 * with M00984.
 */
final class CloseAccountHandler {

    static final String CLOSE = "/internal/user-profile/customers/close-wallet";   // submitted_close_wallet

    private final Wallet wallet;

    CloseAccountHandler(Wallet wallet) {
        this.wallet = wallet;
    }

    void addTo(StubServer server) {
        server.route(CLOSE, this::close);
    }

    Reply close(Call call) throws Exception {
        Wallet.Signed signed = wallet.open(call);
        State.Customer customer = signed.customer;
        JsonObject salary = wallet.sections.get("salaryAdvancement").answer(customer, null, new JsonObject()).getAsJsonObject();
        JsonObject loan = wallet.sections.get("personalLoan").answer(customer, null, new JsonObject()).getAsJsonObject();
        if (salary.get("isRequestLimitReached").getAsBoolean() || loan.get("is_request_limit_reached").getAsBoolean()) {
            throw fail(200, "close_account_loan", "Please repay your loans before closing your wallet.");
        }
        customer.status = "closed";
        for (State.Device device : wallet.state.devices.values()) {
            if (customer.phone.equals(device.phone)) {
                device.phone = null;
                device.activationId = null;
            }
        }
        Reply reply = wallet.reply(signed, json("status", customer.status));
        wallet.state.tokens.values().removeIf(token -> customer.phone.equals(token.phone));
        return reply;
    }
}

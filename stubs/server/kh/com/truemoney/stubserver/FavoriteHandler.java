package kh.com.truemoney.stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import kh.com.truemoney.stubserver.Payments.Favorite;
import kh.com.truemoney.stubserver.Payments.Order;
import kh.com.truemoney.stubserver.Payments.Req;
import kh.com.truemoney.stubserver.StubServer.Call;
import kh.com.truemoney.stubserver.StubServer.Reply;

import static kh.com.truemoney.stubserver.Payments.obj;
import static kh.com.truemoney.stubserver.Protocol.fail;

/**
 * Favourites: made from a paid order (or from a recent QR code), listed (all or of one service), renamed, pinned,
 * deleted, and paid again: the answer is what the payment screen of its service starts from.
 */
final class FavoriteHandler {

    static final String LIST = "/internal/user-favorite/list/";              // path_get_favorites + "/EN[/service]"
    static final String CREATE = "/internal/user-favorite/create";           // add_favorite
    static final String ORDER_CREATE = "/internal/user-favorite/order/create";
    static final String UPDATE = "/internal/user-favorite/update";           // remove_favorite
    static final String PAY = "/internal/user-favorite/pay";                 // path_transfer_additonal

    private final Payments payments;
    private final Wallet wallet;
    private final TransferHandler transfers;
    private final BillHandler bills;
    private final QrPayHandler qr;

    FavoriteHandler(Payments payments, TransferHandler transfers, BillHandler bills, QrPayHandler qr) {
        this.payments = payments;
        this.wallet = payments.wallet;
        this.transfers = transfers;
        this.bills = bills;
        this.qr = qr;
    }

    FavoriteHandler addTo(StubServer server) {
        for (String language : new String[] {"", "EN/", "KH/"}) {
            server.route(LIST + language, this::list);
        }
        server.route(CREATE, this::create);
        server.route(ORDER_CREATE, this::create);
        server.route(UPDATE, this::update);
        server.route(PAY, this::pay);
        return this;
    }

    /** GET .../{EN|KH}[/{service}]. */
    Reply list(Call call) throws Exception {
        Req req = payments.signed(call);
        String[] parts = call.path.substring(LIST.length()).split("/");
        return wallet.reply(req, parts.length > 1
                ? payments.favoritesJson(req.customer, parts[1]) : payments.favoritesJson(req.customer));
    }

    /**
     * {orderId}: the paid order becomes a favourite; or a recent QR code's {favorite_name, unique_id, partner_type,
     * sub_group_name, sub_title, image_url, favorite_type, qr_content}.
     */
    Reply create(Call call) throws Exception {
        Req req = payments.signed(call);
        Favorite favorite;
        String orderId = req.text("orderId");
        if (orderId != null && !orderId.isEmpty() && !"N/A".equals(orderId)) {
            Order order = payments.done(req.customer, orderId);
            if (order == null || order.appLink == null || !Payments.FAVORABLE.contains(order.service)) {
                throw fail(200, "not_favorable", "This transaction cannot be added to your favourites.");
            }
            favorite = add(req, order.service, order.partnerType, order.uniqueId);
            favorite.title = order.title;
            favorite.subTitle = order.subTitle;
            favorite.imageUrl = order.imageUrl;
            favorite.note = order.note;
            favorite.qrContent = String.valueOf(Protocol.text(order.payload, "qrCode"));
            favorite.orderId = order.id;
        } else {
            String name = req.text("favorite_name"), uniqueId = req.text("unique_id");
            if (name == null || name.trim().isEmpty() || uniqueId == null) {
                throw fail(200, "invalid_favorite", "Please give the favourite a name.");
            }
            favorite = add(req, String.valueOf(req.text("sub_group_name")), String.valueOf(req.text("partner_type")), uniqueId);
            favorite.favoriteType = String.valueOf(req.text("favorite_type"));
            favorite.title = name.trim();
            favorite.subTitle = String.valueOf(req.text("sub_title"));
            favorite.imageUrl = String.valueOf(req.text("image_url"));
            favorite.qrContent = String.valueOf(req.text("qr_content"));
        }
        return wallet.reply(req, favorite.json());
    }

    private Favorite add(Req req, String service, String partnerType, String uniqueId) {
        if (find(req.customer, service, partnerType, uniqueId) != null) {
            throw fail(200, "favorite_exists", "This is already one of your favourites.");
        }
        Favorite favorite = payments.newFavorite(req.customer);
        favorite.subGroupName = service;
        favorite.favoriteType = service;
        favorite.partnerType = partnerType;
        favorite.uniqueId = uniqueId;
        return favorite;
    }

    private Favorite find(State.Customer customer, String service, String partnerType, String uniqueId) {
        return payments.favorites(customer).stream().filter(f -> f.subGroupName.equals(service)
                && f.partnerType.equals(partnerType) && f.uniqueId.equals(uniqueId)).findFirst().orElse(null);
    }

    /** {id, status ("inactive" deletes), is_pinned, favorite_name, order_id}: only the fields sent change. */
    Reply update(Call call) throws Exception {
        Req req = payments.signed(call);
        List<Favorite> list = payments.favorites(req.customer);
        Favorite favorite = list.stream().filter(f -> String.valueOf(f.id).equals(req.text("id"))).findFirst()
                .orElseThrow(() -> fail(200, "favorite_not_found", "This favourite no longer exists."));
        if ("inactive".equals(req.text("status"))) {
            list.remove(favorite);
            return wallet.reply(req, new JsonObject());
        }
        if (req.fields().has("is_pinned")) {
            favorite.pinned = req.fields().get("is_pinned").getAsBoolean();
        }
        String name = req.text("favorite_name");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw fail(200, "invalid_favorite", "Please give the favourite a name.");
            }
            favorite.title = name.trim();
        }
        if (req.text("order_id") != null) {
            favorite.orderId = req.text("order_id");
        }
        return wallet.reply(req, favorite.json());
    }

    /** {partnerType, uniqueId, subGroupName}: what paying the favourite again starts from. */
    Reply pay(Call call) throws Exception {
        Req req = payments.signed(call);
        String service = String.valueOf(req.text("subGroupName")), partnerType = req.text("partnerType"), uniqueId = req.text("uniqueId");
        JsonObject data;
        switch (service) {
            case "money_transfer": {
                String phone = TransferHandler.phone(uniqueId);
                State.Customer receiver = wallet.active(phone);
                data = obj("transferType", receiver != null ? "T-T" : "T-NT", "receiverPhone", phone,
                        "receiverName", receiver != null ? Payments.name(receiver) : phone);
                break;
            }
            case "billpay": {
                BillHandler.Biller biller = bills.biller(partnerType);
                String account = String.valueOf(uniqueId).trim().toUpperCase();
                BillHandler.holder(biller, account);
                data = bills.favoriteData(biller, account);
                break;
            }
            case "fund_out":
                data = transfers.secondStep(transfers.bank(partnerType), uniqueId, null);
                break;
            default: {
                Favorite favorite = find(req.customer, service, String.valueOf(partnerType), String.valueOf(uniqueId));
                if (favorite == null || favorite.qrContent.isEmpty() || "null".equals(favorite.qrContent)) {
                    throw fail(200, "favorite_not_found", "This favourite can no longer be paid.");
                }
                data = qr.decode(req, favorite.qrContent, false);
            }
        }
        return wallet.reply(req, data);
    }
}

package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.checkBuyTicket;

import java.util.Map;

/**
 * The ticket check answer, read by Gson; data holds amount, currency, totalAmount, discount and tickets.
 */
public class CheckResponse {
    private Map data;

    public Map getData() {
        return data;
    }
}

/*
 * Tests TransactionReceiptMapper on its two inputs. One is a history row parsed by Gson into
 * TransactionHistoryData. The other is a payment's success response given as a JSONObject with a
 * title object, total, currency, sections and service name. Each test checks the
 * TransactionReceipt fields and whether AddFavorite is among the receipt's actions.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse;

/** The new receipt is built from a history row or from a payment's success response. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionReceiptMapperTest {

    @Test
    public void historyRowKeepsDirectionFieldsAndFavoriteAction() {
        Application app = RuntimeEnvironment.getApplication();
        // The row carries a negative amount, favorable true, an order id and a single listField
        // entry.
        TransactionHistoryResponse.TransactionHistoryData row = new Gson().fromJson(
                "{\"title\":\"Coffee Shop\",\"amount\":\"-5.00 USD\",\"orderId\":\"O1\",\"favorable\":true,"
                        + "\"initiatorNote\":\"null\",\"listField\":[{\"fieldName\":\"Merchant\",\"fieldValue\":\"M-1\"}]}",
                TransactionHistoryResponse.TransactionHistoryData.class);

        TransactionReceipt receipt = new TransactionReceiptMapper(app).map(row);

        assertEquals(Boolean.FALSE, receipt.isReceived());
        assertEquals("5.00 USD", receipt.getAmount());
        assertEquals("O1", receipt.getOrderId());
        // A favorable row with order id "O1" offers AddFavorite.
        assertTrue(receipt.getActions().contains(TransactionReceipt.AllowedAction.AddFavorite));
        // Each listField entry becomes an Item of fieldName and fieldValue.
        assertEquals(List.of(new TransactionReceipt.Item("Merchant", "M-1")), receipt.getItems());
    }

    @Test
    public void successResponseSectionsBecomeRowsAndNoOrderMeansNoFavorite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject response = new JSONObject(
                "{\"title\":{\"image\":\"http://127.0.0.1/bank.png\",\"company\":\"Partner Bank\"},"
                        + "\"total\":\"10.00\",\"currency\":\"USD\",\"sections\":[{\"1#Account\":\"001\"}],"
                        + "\"serviceName\":\"merchant-payment_send-cross-border-payment_customer_khr\"}");
        TransactionReceiptMapper mapper = new TransactionReceiptMapper(app);

        // The second argument is passed as null here.
        TransactionReceipt receipt = mapper.mapFromSuccessResponse(response, null);

        // This service name is expected to pass the new-design check.
        assertTrue(mapper.checkIsServiceCompatibleWithNewDesign(response));
        assertEquals("Partner Bank", receipt.getName());
        assertEquals(List.of(new TransactionReceipt.Item("Account", "001")), receipt.getItems());
        // The response has no order id, and the receipt is expected to have no AddFavorite action.
        assertFalse(receipt.getActions().contains(TransactionReceipt.AllowedAction.AddFavorite));
    }
}

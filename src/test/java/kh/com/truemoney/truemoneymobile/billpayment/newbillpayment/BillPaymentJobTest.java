/*
 * Drives the bill-payment screens under Robolectric. The end-to-end test starts a stub server,
 * activates a wallet on it and seeds a USD balance. It then moves from screen to screen with
 * AppRun, waiting up to 10000 ms for each screen or list to fill before clicking, and finally
 * reads the payer's balance and transactions back from the server state. The other tests each
 * build one activity or view on its own: a currency spinner, a biller search with no network, a
 * reused category row and repeated receipt saves. Each step depends on the one before it having
 * finished, so the order of clicks cannot change.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.adapter.SectionBillpayAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.billpayment.model.ModelBillpay;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.AmountCustomView;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.login.pin.PinStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "Pay a bill": category, biller, account and amount, confirm, PIN; the wallet pays the biller. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJobTest {

    @Test
    public void paysABillerOfACategory() throws Exception {
        // Try-with-resources closes the server when the test ends, even if an assertion fails
        // partway.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The PIN given here is the one entered at the PIN step further down, so the two must
            // stay equal.
            ActiveWallet.activate(server, "012345678", "1357");
            State.Customer payer = server.state.customer("012345678");
            // The seeded 100.00 minus the 15 typed below gives the 85.00 checked at the end, so no
            // charge may be added to the payment.
            payer.balances.put("USD", new BigDecimal("100.00"));

            Activity landing = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LandingPage.class));
            RecyclerView categories = landing.findViewById(R.id.bill_categories);
            // await polls the condition for up to 10000 ms; the row at index 2 is clicked next, so
            // at least three rows must exist, hence > 2.
            assertTrue(AppRun.await(() -> categories.getChildCount() > 2, 10000));
            assertTrue(AppRun.texts(landing).containsAll(List.of("Bill categories", "Recent payments")));
            // The click goes to the row's lnl_all view rather than to the row itself.
            categories.getChildAt(2).findViewById(R.id.lnl_all).performClick();   // Internet & TV

            // The class assertion after next confirms that the click opened the biller list and
            // not some other screen.
            Activity billers = AppRun.next(landing, 10000);
            assertEquals(ListBillerByCategory.class, billers.getClass());
            RecyclerView list = billers.findViewById(R.id.rv_biller);
            assertTrue(AppRun.await(() -> list.getChildCount() > 0, 10000));
            list.getChildAt(0).performClick();   // Mekong Fibre

            Activity input = AppRun.next(billers, 10000);
            assertEquals(InputField.class, input.getClass());
            ViewGroup form = input.findViewById(R.id.lnl_bil_payment);
            // The form's fields appear only after it loads; waiting for the AmountCustomView lets
            // the lookups below find them.
            assertTrue(AppRun.await(() -> AppRun.find(form, AmountCustomView.class) != null, 10000));
            AppRun.find(form, EditTextCustomView.class).setText("N3000001");
            // The "15" typed here becomes the -15.00 transaction and the 85.00 balance asserted at
            // the end.
            AppRun.find(form, AmountCustomView.class).getTextField().setText("15");
            input.findViewById(R.id.btn_pay_now).performClick();

            Activity confirm = AppRun.next(input, 10000);
            assertEquals(ConfirmBillPayment.class, confirm.getClass());
            assertTrue(AppRun.texts(confirm).contains("Pay"));
            confirm.findViewById(R.id.btn_confirm_pay).performClick();
            // pay must report success before the success screen is awaited.
            assertTrue(PinStep.pay(confirm, "1357"));

            Activity success = AppRun.next(confirm, 10000);
            assertEquals(SuccessBillPaymentActivity.class, success.getClass());
            // BigDecimal.equals also compares scale, so the stored balance must be 85.00 with two
            // decimals; 85 would not match.
            assertEquals(new BigDecimal("85.00"), payer.balances.get("USD"));
            // Index 0 must be this payment, carried as a negative amount with the biller's name as
            // counterparty.
            assertEquals(new BigDecimal("-15.00"), payer.transactions.get(0).amount);
            assertEquals("Mekong Fibre", payer.transactions.get(0).counterparty);
        }
    }

    @Test
    public void theFirstCurrencyPickedIsTaken() {
        // A bare AppCompatActivity hosts the view, so the spinner has a themed context and a
        // window to lay out in.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // The listener appends every currency it is told about, so the list below shows exactly
        // how many events fired.
        AmountCustomView amount = new AmountCustomView(screen, new ArrayList<>(List.of("USD", "KHR")), "", picked::add);
        screen.setContentView(amount);
        // Idling first lets the initial layout finish; the assertion then requires that the
        // starting USD selection was not reported, only the later KHR.
        AppRun.idle(200);
        ((Spinner) amount.findViewById(R.id.spn_currency)).setSelection(1, false);   // the framework's path: one event, after layout
        AppRun.idle(200);
        assertEquals(List.of("KHR"), picked);
        // getCurrency is static, so the chosen currency is read without the instance, as shared
        // state.
        assertEquals("KHR", AmountCustomView.getCurrency());
    }

    @Test
    public void searchesTheBillersOfALinkOpenedOffline() throws Exception {
        // A null active network makes the app see no connection at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The "inapplink" extra opens the list as if it came from an app link, with "id" naming
        // the category.
        Activity billers = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ListBillerByCategory.class)
                .putExtra("id", "3").putExtra("inapplink", "inapplinks"));
        ((EditText) billers.findViewById(R.id.ed_billpay_search)).setText("Mekong");
        // The condition is never true, so await simply waits the full 1500 ms, past the one-second
        // search delay.
        AppRun.await(() -> false, 1500);   // the search runs a second after the last key
        // The search with no network must not close the screen.
        assertFalse(billers.isFinishing());
    }

    @Test
    public void aCategoryRowReusedForAnotherShowsThatOneClosed() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // LinkedHashMap keeps insertion order, so position 0 is Water and position 1 is Power.
        Map<ModelBillpay, List<BillerListModel>> categories = new LinkedHashMap<>();
        categories.put(new ModelBillpay(null, "Water", 1, 1, Boolean.FALSE), new ArrayList<>());
        categories.put(new ModelBillpay(null, "Power", 2, 2, Boolean.FALSE), new ArrayList<>());
        SectionBillpayAdapter adapter = new SectionBillpayAdapter(screen, categories, (id, position) -> { });
        // An unattached FrameLayout serves as the parent the adapter inflates the row against.
        SectionBillpayAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();   // Water opens
        // RecyclerView rebinds a holder to a new position this way when rows scroll, so the open
        // state must follow the position and not the holder.
        adapter.onBindViewHolder(row, 1);   // the same row now shows Power, which is closed
        // rei must be GONE once the row shows Power, even though Water was left open on this same
        // holder.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rei).getVisibility());
    }

    @Test
    public void aReceiptSavedTwiceInQuickSuccessionLeavesNoSavedPopUpOpen() throws Exception {
        // Granting storage permissions up front lets the save go ahead without stopping for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // label and billRef share the key "an", which pairs the field title with its value; the
        // confirm response carries amounts already prefixed with their currency.
        Activity success = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SuccessBillpayment.class)
                .putExtra("img", "").putExtra("name", "Mekong Fibre")
                .putExtra("label", "{\"an\":\"Account number\"}").putExtra("billRef", "{\"an\":\"N3000001\"}")
                .putExtra("comfire_respone", "{\"data\":{\"is_crossed\":\"N\",\"dataDetail\":{\"currency\":\"USD\","
                        + "\"amount\":\"USD 15.00\",\"discount\":\"USD 0.00\",\"customerCharge\":\"USD 0.00\","
                        + "\"totalAmount\":\"USD 15.00\",\"remark\":\"\",\"txn\":\"T1\",\"timestamp\":\"05-01-2026 15:30\"}}}"));
        View save = success.findViewById(R.id.save_receipt);
        save.performClick();
        save.performClick();   // a quick second tap, taken while the first save was still being written
        // Each tap shows its own pop-up, so two are recorded even though the first save had not
        // finished.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // After 3.5 s of idling, every pop-up shown must have closed, including the one from the
        // second tap.
        AppRun.idle(3500);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}

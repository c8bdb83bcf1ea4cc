/*
 * Replays a past transaction from its JSON record by opening the matching screen with the old
 * values passed as extras. The constructor does all the work: it reads appLink, lets parseAppLink
 * classify it into a TRANSACTION_TYPE, then calls the handler for that type. The handler reads
 * createOrderPayload, or partner and dataDetail, and then either starts an activity or hands off
 * to BankCheck or ScanToPayTag29to30Check. Each JSONException is caught in the constructor, so a
 * record with missing or wrongly typed keys opens nothing. The pin and none types have no handler
 * and also open nothing.
 */
package kh.com.truemoney.truemoneymobile.repeat_txn;

import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.com.truemoney.truemoneymobile.banktransfer.BankCheck;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillPaymentActivity;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity;
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ScanToPayTag29to30Check;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.Lang;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepeatTransactionManager {

    /**
     * Every handler reads the record being replayed from here, and it is fixed at construction.
     */
    public final JSONObject transactionData;
    /**
     * Starts as none and is changed only by parseAppLink; the constructor switches on it to pick
     * the handler.
     */
    public TRANSACTION_TYPE transactionType;
    /**
     * Used to start activities and handed to helpers; parseAppLink overwrites it with its own
     * argument.
     */
    public Context context;
    private String urls;


    public RepeatTransactionManager(Context context, JSONObject transactionData){
        this.transactionData = transactionData;
        this.transactionType = TRANSACTION_TYPE.none;
        this.context = context;
        try {
            // Classification must run before the switch below. If appLink is missing, getString
            // throws, the type stays none and no case runs.
            String appLink = transactionData.getString("appLink");
            this.parseAppLink(this.context, appLink);
        } catch (JSONException e) {
            e.toString();
        }
        switch (this.transactionType){
            case pinless:
                //Top Up
                try {
                    this.handlePinlessTopUp();
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            case billpayment:
                try {
                    this.handleBillpayment();
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            case moneytransfer:
                try {
                    this.handleMoneyTransfer();
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            // Phone transfers and other transfers share one handler, which re-reads appLink to
            // pick the screen.
            case moneytransfer_phone:
                try {
                    this.handleMoneyTransfer();
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            case transfer_partner:
                try {
                    this.handleTransferPartner();
                } catch (JSONException e) {
                    e.toString();
                }
                break;
        }
    }

    private void handleBillpayment() throws JSONException
    {
        JSONObject    partner = transactionData.getJSONObject("partner");
        String        billType = partner.getString("billerType");
        String        billerName = Lang.translate(context, partner.getString("billerName"), partner.getString("billerNameKh"));
        JSONArray dataDetails = null;
        JSONObject dataDetailsObj = null;

        // The success screen's static field and its shared instance get the untranslated
        // billerName. The screen launched below gets the name Lang.translate picks from billerName
        // and billerNameKh.
        SuccessBillPaymentActivity.categoryNames = partner.getString("billerName");
        SuccessBillPaymentActivity.getInstance().setBillerName(partner.getString("billerName"));

        // Biller types 5 and 8 store dataDetail as a JSON array and all others store it as an
        // object. Reading it with the other accessor throws JSONException, so the stored shape
        // must match the type.
        if(billType != null && (billType.equalsIgnoreCase("5") || billType.equalsIgnoreCase("8")))
            dataDetails = transactionData.getJSONArray("dataDetail");
        else
            dataDetailsObj = transactionData.getJSONObject("dataDetail");


        // This repeats the biller-type test above, so each branch uses the one of dataDetails and
        // dataDetailsObj that was filled. Types 5 and 8 open the account-check screen with the
        // partner id; the rest open InputField with the biller type.
        if(partner.getString("billerType") != null && (partner.getString("billerType").equalsIgnoreCase("5") || partner.getString("billerType").equalsIgnoreCase("8"))){
            Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity. A
            // failure to start is caught and ignored, so no screen opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("name", billerName);
            intent.putExtra("code", partner.getString("billerCode"));
            intent.putExtra("img", partner.getString("billerNameLogo"));
            intent.putExtra("partnerId", partner.getString("id"));
            intent.putExtra("dataDetail", dataDetails.toString());
            try {
                context.startActivity(intent);
            }
            catch (Exception e){e.toString();}
        }
        else{
            Intent intent = new Intent(context, InputField.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("name", billerName);
            intent.putExtra("code", partner.getString("billerCode"));
            intent.putExtra("img", partner.getString("billerNameLogo"));
            intent.putExtra("biller_type", partner.getString("billerType"));
            intent.putExtra("dataDetail", dataDetailsObj.toString());
            try {
                context.startActivity(intent);
            }
            catch (Exception e){e.toString();}
        }


    }

    public final void parseAppLink(Context context, String appLink){
        Pattern            pattern = Pattern.compile("^tmncustomerkh:\\/\\/([^\\n\\/]*)(?:(?=\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?).*|.*)$");
        this.context = context;
        Matcher          matcher = pattern.matcher(appLink);
        if (matcher.find()) {
            String linkType = matcher.group(1);
            // A first segment outside these cases keeps the current type, which is none when
            // called from the constructor.
            switch (linkType){
                case "bill-payment":
                {
                    // Each recognised redo passes its own tag to GGAppEventHelper before the type
                    // is set.
                    GGAppEventHelper.cX_Tag_Master_KH(context, "billpay_redo");
                    this.transactionType = TRANSACTION_TYPE.billpayment;
                }
                break;
                case "transfer":
                {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_redo");
                    // Order matters: an exact case-insensitive "phone" wins, then any second
                    // segment containing "T-" (case-sensitive) selects the partner type, and
                    // anything else is a plain transfer. For example, transfer/T-9 gives
                    // transfer_partner.
                    if (matcher.group(2).equalsIgnoreCase("phone")) {
                        this.transactionType = TRANSACTION_TYPE.moneytransfer_phone;
                    } else  if (matcher.group(2).contains("T-")) {
                        this.transactionType = TRANSACTION_TYPE.transfer_partner;
                    }else {
                        this.transactionType = TRANSACTION_TYPE.moneytransfer;
                    }
                }
                break;
                case "ptu":
                {
                    // A pin top-up gets the pin type, which the constructor has no case for, so it
                    // opens nothing. Only the other top-ups are tagged ptu_redo and become
                    // pinless.
                    if (matcher.group(2).equalsIgnoreCase("pin")) {
                        this.transactionType = TRANSACTION_TYPE.pin;
                    } else {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_redo");
                        this.transactionType = TRANSACTION_TYPE.pinless;
                    }
                }
                break;
            }
        }

        this.transactionType.toString();
    }

    public final void handleTransferPartner() throws JSONException{
        // All five payload fields are read up front, so a missing key such as lang throws even on
        // paths that never use it.
        JSONObject createOrderPayload = transactionData.getJSONObject("createOrderPayload");
        String  partnerKey     = createOrderPayload.getString("partnerKey");
        String  currency       = createOrderPayload.getString("currency");
        String  lang           = createOrderPayload.getString("lang");
        String  amount         = createOrderPayload.getString("amount");
        JSONObject  dataRef         = createOrderPayload.getJSONObject("dataRef");
        String appLink         = transactionData.getString("appLink");

        // Routing matches substrings anywhere in appLink, in order: phone, then khqr, then the
        // bank check under transfer; bakong, then scan-to-pay under retail. A link containing
        // neither transfer nor retail opens nothing.
        if (appLink.contains("transfer")) {
            if (appLink.contains("phone")) {
                String outComePhone = createOrderPayload.getString("receiverPhone");
                Intent intent = new Intent(context, MainMoneyTransfer.class);
                // Here the receiver goes under the key recieverPhone as spelled, while
                // handleMoneyTransfer passes it under phone.
                intent.putExtra("recieverPhone", outComePhone);
                intent.putExtra("amount", amount);
                intent.putExtra("currency", currency);
                context.startActivity(intent);
            } else if(appLink.contains("khqr")){
                String outComePhone = createOrderPayload.getString("receiverPhone");
                Intent intent = new Intent(context, MainMoneyTransfer.class);
                intent.putExtra("recieverPhone", outComePhone);
                intent.putExtra("amount", amount);
                intent.putExtra("currency", currency);
                context.startActivity(intent);
            } else{
                BankCheck bankCheck = new BankCheck();
                bankCheck.context = context;
                // The bank path re-reads partnerKey and dataRef from the payload and passes an
                // empty second argument with the mode repeat.
                bankCheck.requestFundGetInputModelChecks(context, createOrderPayload.getString("partnerKey"), "", createOrderPayload.getJSONObject("dataRef"),"repeat");
            }
        } else if (appLink.contains("retail")){
            if (appLink.contains("bakong")) {
                BankCheck bankCheck = new BankCheck();
                bankCheck.context = context;
                bankCheck.requestFundGetInputModelChecks(context, createOrderPayload.getString("partnerKey"), "", createOrderPayload.getJSONObject("dataRef"),"repeat");
            } else {

                ScanToPayTag29to30Check c = new ScanToPayTag29to30Check();
                c.context = context;
                c.requestTrueToTrueTag29to30Check(createOrderPayload.getString("receiverPhone"), currency, amount, false,"");

            }


        }
    }

    public final void handleMoneyTransfer() throws JSONException
    {
        // Unlike handleTransferPartner, this reads receiverPhone before routing, so the key is
        // required even on the bank and bakong paths.
        JSONObject createOrderPayload = transactionData.getJSONObject("createOrderPayload");
        String  amount         = createOrderPayload.getString("amount");
        String  outComePhone   = createOrderPayload.getString("receiverPhone");
        String  currency       = createOrderPayload.getString("currency");
        String appLink         = transactionData.getString("appLink");

        if(appLink.contains("transfer")){
            // Phone and KHQR transfers share one intent; anything else under transfer goes through
            // the bank check.
            if(appLink.contains("phone") || appLink.contains("khqr")){
                Intent intent = new Intent(context, MainMoneyTransfer.class);
                intent.putExtra("phone", outComePhone);
                intent.putExtra("amount", amount);
                intent.putExtra("currency", currency);
                context.startActivity(intent);
            } else {
                BankCheck bankCheck = new BankCheck();
                bankCheck.context = context;
                bankCheck.requestFundGetInputModelChecks(context, createOrderPayload.getString("partnerKey"), "",
                        createOrderPayload.getJSONObject("dataRef"),"repeat");
            }
        } else  if (appLink.contains("retail")) {
            if (appLink.contains("bakong")) {
                BankCheck bankCheck = new BankCheck();
                bankCheck.context = context;
                bankCheck.requestFundGetInputModelChecks(context, createOrderPayload.getString("partnerKey"), "",
                        createOrderPayload.getJSONObject("dataRef"),"repeat");
            } else {

                ScanToPayTag29to30Check c = new ScanToPayTag29to30Check();
                c.context = context;
                c.requestTrueToTrueTag29to30Check(createOrderPayload.getString("receiverPhone"), currency, amount, false,"");

            }


        }

    }

    public final void handlePinlessTopUp() throws JSONException
    {
        // amount and phoneNumber must both exist in createOrderPayload. They reach
        // PhoneTopUpActivity as amountRepeat and phoneNumberRepeat.
        JSONObject createOrderPayload = transactionData.getJSONObject("createOrderPayload");
        String amount       = createOrderPayload.getString("amount");
        String outComePhone = createOrderPayload.getString("phoneNumber");
        Intent intent       = new Intent(context, PhoneTopUpActivity.class);

        intent.putExtra("amountRepeat", amount);
        intent.putExtra("phoneNumberRepeat", outComePhone );
        context.startActivity(intent);
    }
}

/*
 * Shows a bottom sheet with a title and message and, when continue is tapped, routes the user on
 * to the next payment screen. A factory stores only the non-null values as fragment arguments,
 * onCreate copies them into fields, and setupDialog builds the view and wires both buttons. The
 * continue handler either opens the bank second step directly or, when type is ScanQR, parses data
 * as JSON and picks a target screen by substring tests on its appLink, forwarding parts of that
 * JSON as intent extras. Static accessors expose the stored fields to other classes.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.scantopay.ConfirmScantoPayWithAmount;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck;
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ConfirmScanToPayTag29to30WithAmount;
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ScanToPayTag29to30Check;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBottomSheetFragmentbank extends BottomSheetDialogFragment {

    /**
     * Assigned in setupDialog; these stay null until the dialog has been built.
     */
    public Button continueButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView messageView;

    /**
     * Filled from the arguments in onCreate; a key the factory skipped because its value was null
     * reads back as null here.
     */
    private String title;
    private String message;
    private String data;
    private String partnerKey;
    private String service_id;
    private String companyLogo;
    private String companyNameEn;
    /**
     * Chooses the continue flow; the handler dereferences it without a null check, so it must be
     * set before continue is tapped.
     */
    private String type;
    private String qrCode;
    private String contentQR;
    private String newParam;
    private String bakongAccountID;
    private String transferBy;
    private ProgressDialog progressDialog;

    /**
     * Captured in onCreate only when arguments exist; used as the source context for the intents
     * built in the scan flow.
     */
    private Context context;
    private static final int REQUEST_LIST_TRANSACTION_CODE = 40001;
    private final int PREMISSION_TWO = 14;

    public ShareBottomSheetFragmentbank() {
    }

    /**
     * Builds the sheet for the bank-partner flow: unless type is ScanQR, continue forwards data,
     * partnerKey, service_id, companyLogo and companyNameEn to BankCheckSecondStep. Null values
     * are left out of the bundle, so they come back as null.
     */
    public static ShareBottomSheetFragmentbank newInstance(String data, String partnerKey, String service_id
            , String companyLogo, String companyNameEn, String title, String message, String type) {
        // Values travel through setArguments so they survive the framework re-creating the
        // fragment.
        final ShareBottomSheetFragmentbank fragment = new ShareBottomSheetFragmentbank();
        Bundle args = new Bundle();
        if (data != null) {
            args.putString("data", data);
        }
        if (partnerKey != null) {
            args.putString("partnerKey", partnerKey);
        }
        if (service_id != null) {
            args.putString("service_id", service_id);
        }
        if (companyLogo != null) {
            args.putString("companyLogo", companyLogo);
        }
        if (companyNameEn != null) {
            args.putString("companyNameEn", companyNameEn);
        }
        if (title != null) {
            args.putString("title", title);
        }
        if (message != null) {
            args.putString("message", message);
        }
        if (type != null) {
            args.putString("type", type);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the sheet for the scan flow: type ScanQR makes continue parse data as JSON with an
     * appLink field, and bakongAccountID, transferBy and qrCode are copied onto some of the
     * resulting intents.
     */
    public static ShareBottomSheetFragmentbank newInstance(String data, String type, String title, String message,
                                                           String qrCode, String contentQR, String bakongAccountID, String transferBy, String newParam) {
        final ShareBottomSheetFragmentbank fragment = new ShareBottomSheetFragmentbank();
        Bundle args = new Bundle();
        if (data != null) {
            args.putString("data", data);
        }
        if (type != null) {
            args.putString("type", type);
        }
        if (title != null) {
            args.putString("title", title);
        }
        if (message != null) {
            args.putString("message", message);
        }
        if (qrCode != null) {
            args.putString("qrCode", qrCode);
        }
        if (contentQR != null) {
            args.putString("contentQR", contentQR);
        }
        if (bakongAccountID != null) {
            args.putString("bakongAccountID", bakongAccountID);
        }
        if (transferBy != null) {
            args.putString("transferBy", transferBy);
        }
        if (newParam != null) {
            args.putString("newParam", newParam);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field, context included, stays null.
        if (getArguments() != null) {
            data = getArguments().getString("data");
            partnerKey = getArguments().getString("partnerKey");
            service_id = getArguments().getString("service_id");
            companyLogo = getArguments().getString("companyLogo");
            companyNameEn = getArguments().getString("companyNameEn");
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            type = getArguments().getString("type");
            qrCode = getArguments().getString("qrCode");
            contentQR = getArguments().getString("contentQR");
            bakongAccountID = getArguments().getString("bakongAccountID");
            transferBy = getArguments().getString("transferBy");
            // Taken here, after the fragment is attached, so the click handlers can build intents
            // later.
            context = getContext();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The content is placed on the dialog in setupDialog instead, so this just returns what
        // the superclass gives.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_share_bottom_sheet_bank, null);
        // Setting the content view gives the inflated layout a parent, the sheet container, whose
        // background is then made transparent so only the layout's own background shows.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        continueButton = contentView.findViewById(R.id.btn_continue);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        titleView = contentView.findViewById(R.id.title);
        messageView = contentView.findViewById(R.id.message);
        // Keeps the layout's font family and only adds bold.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setText(title);
        messageView.setText(message);
        // Cancel only dismisses the sheet, with no navigation.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Captured so the anonymous listener can read the fields through an explicit reference.
        final ShareBottomSheetFragmentbank fragment = this;
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every getString and getJSONObject below throws JSONException on a missing key;
                // the catch at the end swallows it, so a malformed scan result leaves the sheet
                // open without navigating.
                try {
                    // The appLink tests run in a fixed order and the first match wins: a link
                    // containing both transfer and scan is handled as a transfer, never as a scan.
                    if (fragment.type.equalsIgnoreCase("ScanQR")) {
                        // data must be JSON object text holding a string appLink; a parse failure
                        // lands in the catch.
                        JSONObject objnew = new JSONObject(fragment.data);
                        String applink = objnew.getString("appLink");
                        if (applink.contains("transfer")) {
                            // Example: an appLink containing transfer and phone sends the raw data
                            // string as response to ScanToPayCheck without reading any partner
                            // object.
                            if (applink.contains("phone")) {
                                //transfer to phone
                                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", "T-T");
                                Intent intent = new Intent(context, ScanToPayCheck.class);
                                intent.putExtra("response", fragment.data.toString());
                                startActivity(intent);
                                dismiss();
                            } else {
                                // Any other transfer link needs a partner object, and nextAction
                                // picks the screen: create_order opens BankCheckSecondStep,
                                // anything else opens BankConfirm.
                                JSONObject objpartner = objnew.getJSONObject("partner");
                                fragment.data.toString();
                                // Compared case-insensitively, so CREATE_ORDER also takes this
                                // branch.
                                if (objnew.getString("nextAction").equalsIgnoreCase("create_order")) {
                                    Intent intent = new Intent(context, BankCheckSecondStep.class);
                                    GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", objpartner.getString("partnerKey"));
                                    intent.putExtra("partnerKey", objpartner.getString("partnerKey"));
                                    intent.putExtra("companyLogo", objpartner.getString("partnerLogo"));
                                    // The extra key is bakongAccountId, spelled differently from
                                    // the argument key bakongAccountID.
                                    intent.putExtra("bakongAccountId", fragment.bakongAccountID);
                                    intent.putExtra("transferBy", fragment.transferBy);
                                    intent.putExtra("nextAction", objnew.getString("nextAction"));
                                    intent.putExtra("contentQR", objnew.getString("content"));
                                    intent.putExtra("data", fragment.data.toString());
                                    startActivity(intent);
                                    dismiss();
                                } else {
                                    // Here the flow goes straight to BankConfirm, carrying dataRef
                                    // and currency from the scan JSON as well as the partner
                                    // fields.
                                    Intent intent = new Intent(context, BankConfirm.class);
                                    intent.putExtra("data", fragment.data.toString());
                                    intent.putExtra("dataRef", objnew.getString("dataRef"));
                                    intent.putExtra("nextAction", objnew.getString("nextAction"));
                                    intent.putExtra("partnerKey", objpartner.getString("partnerKey"));
                                    intent.putExtra("companyLogo", objpartner.getString("partnerLogo"));
                                    intent.putExtra("bakongAccountId", fragment.bakongAccountID);
                                    intent.putExtra("transferBy", fragment.transferBy);
                                    intent.putExtra("contentQR", objnew.getString("content"));
                                    // service_id is always an empty string on this path, unlike
                                    // the bank-partner flow, which passes the stored value.
                                    intent.putExtra("service_id", "");
                                    intent.putExtra("currency", objnew.getString("currency"));
                                    startActivity(intent);
                                    dismiss();
                                }
                            }
                        } else if (applink.contains("retail")) {
                            // A retail link containing bakong follows the same create_order split
                            // and the same extras as the partner transfer branch above.
                            if (applink.contains("bakong")) {
                                JSONObject objpartner = objnew.getJSONObject("partner");
                                fragment.data.toString();
                                if (objnew.getString("nextAction").equalsIgnoreCase("create_order")) {
                                    Intent intent = new Intent(context, BankCheckSecondStep.class);
                                    GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", objpartner.getString("partnerKey"));
                                    intent.putExtra("partnerKey", objpartner.getString("partnerKey"));
                                    intent.putExtra("companyLogo", objpartner.getString("partnerLogo"));
                                    intent.putExtra("bakongAccountId", fragment.bakongAccountID);
                                    intent.putExtra("transferBy", fragment.transferBy);
                                    intent.putExtra("nextAction", objnew.getString("nextAction"));
                                    intent.putExtra("contentQR", objnew.getString("content"));
                                    intent.putExtra("data", fragment.data.toString());
                                    startActivity(intent);
                                    dismiss();
                                } else {
                                    Intent intent = new Intent(context, BankConfirm.class);
                                    intent.putExtra("data", fragment.data.toString());
                                    intent.putExtra("dataRef", objnew.getString("dataRef"));
                                    intent.putExtra("nextAction", objnew.getString("nextAction"));
                                    intent.putExtra("partnerKey", objpartner.getString("partnerKey"));
                                    intent.putExtra("companyLogo", objpartner.getString("partnerLogo"));
                                    intent.putExtra("bakongAccountId", fragment.bakongAccountID);
                                    intent.putExtra("transferBy", fragment.transferBy);
                                    intent.putExtra("contentQR", objnew.getString("content"));
                                    intent.putExtra("service_id", "");
                                    intent.putExtra("currency", objnew.getString("currency"));
                                    startActivity(intent);
                                    dismiss();
                                }

                            } else {
                                //retail
                                fragment.data.toString();
                                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", "T-T");
                                // An amount key with a non-empty value sends data under datas to
                                // the confirm screen; otherwise data goes under response to the
                                // check screen, both with qrCode.
                                if (objnew.has("amount") && !objnew.getString("amount").isEmpty()) {
                                    Intent intents = new Intent(context, ConfirmScanToPayTag29to30WithAmount.class);
                                    intents.putExtra("datas", fragment.data.toString());
                                    intents.putExtra("qrCode", fragment.qrCode);
                                    fragment.data.toString();
                                    startActivity(intents);
                                    dismiss();
                                } else {
                                    fragment.data.toString();

                                    Intent intent = new Intent(context, ScanToPayTag29to30Check.class);
                                    intent.putExtra("qrCode", fragment.qrCode);
                                    intent.putExtra("response", fragment.data.toString());
                                    startActivity(intent);
                                    dismiss();
                                }
                            }
                        } else if (applink.contains("bill-payment")) {
                            // The partner object is read before the biller-code test, so a
                            // bill-payment link without partner throws and is swallowed even when
                            // nothing would be launched.
                            JSONObject objpartner = objnew.getJSONObject("partner");
                            // Bill-payment links without biller-code launch nothing and leave the
                            // sheet open.
                            if (applink.contains("biller-code")) {
                                // A link containing 6666 opens the first account-check step with
                                // the biller fields; the display name follows the app language,
                                // billerName for en and billerNameKh otherwise.
                                if (applink.contains("6666")) {
                                    Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
                                    intent.putExtra("code", objpartner.getString("billerCode"));
                                    // A new TrueSetting is built for each lookup to read the
                                    // language setting.
                                    if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                                        intent.putExtra("name", objpartner.getString("billerName"));
                                    } else {
                                        intent.putExtra("name", objpartner.getString("billerNameKh"));
                                    }
                                    intent.putExtra("img", objpartner.getString("billerNameLogo"));
                                    intent.putExtra("partnerId", objpartner.getString("id"));
                                    startActivity(intent);
                                    dismiss();
                                } else {
                                    // Only biller types 8 and 5 open the second step; other types
                                    // fall through and the sheet stays open.
                                    if (objpartner.getString("billerType").equalsIgnoreCase("8") || objpartner.getString("billerType").equalsIgnoreCase("5")) {
                                        Intent intent = new Intent(context, InputFieldCheckAccountSecondStep.class);
                                        intent.putExtra("img", objpartner.getString("billerNameLogo"));
                                        // all_data is the parsed JSON serialized again, not the
                                        // original data string, so key order or spacing may differ
                                        // from it.
                                        intent.putExtra("all_data", objnew.toString());
                                        intent.putExtra("billerCode", objpartner.getString("billerCode"));
                                        // This branch reports the scan to both event helpers with
                                        // the biller name, while the 6666 branch reports nothing.
                                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Billpay", "Name", objpartner.getString("billerName"));
                                        BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Billpay", "Name", objpartner.getString("billerName"));
                                        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                                            intent.putExtra("name", objpartner.getString("billerName"));
                                        } else {
                                            intent.putExtra("name", objpartner.getString("billerNameKh"));
                                        }
                                        dismiss();
                                        startActivity(intent);
                                    }
                                }

                            }
                        } else if (applink.contains("scan")) {
                            // Only merchant scan links are handled; other links containing scan do
                            // nothing and the sheet stays open.
                            if (applink.contains("merchant")) {
                                Intent intent = new Intent(context, ScanToPayMerchentCheck.class);
                                intent.putExtra("merchant", objnew.toString());
                                objnew.toString();
                                startActivity(intent);
                                dismiss();
                            }

                        } else if (applink.contains("newQRcode")) {
                            // Links containing newQRcode send the re-serialized JSON under the
                            // datas key.
                            Intent intent = new Intent(context, ConfirmScantoPayWithAmount.class);
                            intent.putExtra("datas", objnew.toString());
                            objnew.toString();
                            startActivity(intent);
                            dismiss();
                        } else {
                            // Any other appLink falls back to ScanToPayCheck with the
                            // re-serialized JSON as response.
                            Intent inten = new Intent(context, ScanToPayCheck.class);
                            inten.putExtra("response", objnew.toString());
                            objnew.toString();
                            startActivity(inten);
                            dismiss();
                        }
                    } else {
                        // Non-scan types skip JSON parsing and always request create_order,
                        // passing the stored partner fields; this path uses getActivity rather
                        // than the captured context.
                        Intent intent = new Intent(getActivity(), BankCheckSecondStep.class);
                        intent.putExtra("data", data.toString());
                        intent.putExtra("partnerKey", partnerKey);
                        intent.putExtra("service_id", service_id);
                        intent.putExtra("companyLogo", companyLogo);
                        intent.putExtra("companyNameEn", companyNameEn);
                        intent.putExtra("nextAction", "create_order");
                        startActivity(intent);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Static accessors return the private fields as stored, null when the matching argument was
     * never supplied.
     */
    public static String getType(ShareBottomSheetFragmentbank fragment) {
        return fragment.type;
    }

    public static String getData(ShareBottomSheetFragmentbank fragment) {
        return fragment.data;
    }

    /**
     * Returns the context captured in onCreate, null if the fragment had no arguments.
     */
    public static Context getOwnerContext(ShareBottomSheetFragmentbank fragment) {
        return fragment.context;
    }

    public static String getBakongAccountID(ShareBottomSheetFragmentbank fragment) {
        return fragment.bakongAccountID;
    }

    public static String getTransferBy(ShareBottomSheetFragmentbank fragment) {
        return fragment.transferBy;
    }

    public static String getQrCode(ShareBottomSheetFragmentbank fragment) {
        return fragment.qrCode;
    }

    public static String getPartnerKey(ShareBottomSheetFragmentbank fragment) {
        return fragment.partnerKey;
    }

    public static String getServiceId(ShareBottomSheetFragmentbank fragment) {
        return fragment.service_id;
    }

    public static String getCompanyLogo(ShareBottomSheetFragmentbank fragment) {
        return fragment.companyLogo;
    }

    public static String getCompanyNameEn(ShareBottomSheetFragmentbank fragment) {
        return fragment.companyNameEn;
    }
}

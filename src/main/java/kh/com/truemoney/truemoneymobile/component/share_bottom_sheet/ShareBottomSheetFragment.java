/*
 * Shows a bottom sheet summarising one transaction history entry and offering actions on it: share
 * an e-slip image, repeat the transaction, open its detail screen, or add it to favorites. The
 * entry arrives through newInstance as a serialized argument and is restored in onCreate.
 * setupDialog then builds the view, hides the actions the entry does not allow, and wires the
 * click handlers. Sharing renders the entry to a bitmap and hands it to the sharing manager.
 * Repeating sends a GET request with the stored tokens, and a progress dialog held in a field
 * stays up until one of the response callbacks closes it.
 */
package kh.com.truemoney.truemoneymobile.component.share_bottom_sheet;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.HandleApplinkService;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GlideHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.repeat_txn.RepeatTransactionManager;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TransactionViewGenerator;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.TransactionHistoryDetail;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBottomSheetFragment extends BottomSheetDialogFragment {

    public RelativeLayout mainLayout;
    public LinearLayout shareEslipLayout, repeatLayout, viewDetailLayout, addToFavoriteLayout;
    public TextView header1, header2, dateText, amountText;
    public ImageView imgProfile;
    /**
     * Request code given to the session-expired dialog when the repeat call fails because the
     * token has expired.
     */
    private static final int REQUEST_LIST_TRANSACTION_CODE = 40001;
    private TransactionHistory transactionHistory;
    /**
     * Request code matched in onRequestPermissionsResult so that sharing resumes after a storage
     * permission prompt.
     */
    private final int PREMISSION_TWO = 14;
    private String ARG_TRANSACTION_HISTORY = "transactionHistory";
    private ProgressDialog progressDialog;

    /**
     * True only when both the write and the read external storage permissions are already granted.
     */
    private boolean checkPremission() {
        // Check permission
        int permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionCheck == PackageManager.PERMISSION_GRANTED
                && permissionCheck2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null entry leaves the argument out, so onCreate restores null; setupDialog reads the
     * entry's fields directly and needs it to be non-null.
     */
    public static ShareBottomSheetFragment newInstance(TransactionHistory transactionHistory) {
        ShareBottomSheetFragment shareBottomSheet = new ShareBottomSheetFragment();
        Bundle args = new Bundle();
        if (transactionHistory != null) {
            // Read back under the same key in onCreate, so the entry is restored whenever the
            // fragment is rebuilt from its arguments.
            args.putSerializable(shareBottomSheet.ARG_TRANSACTION_HISTORY, transactionHistory);
        }
        shareBottomSheet.setArguments(args);
        return shareBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            transactionHistory = (TransactionHistory) getArguments().getSerializable(ARG_TRANSACTION_HISTORY);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls through to the default; the sheet's content is built in setupDialog instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of the result is checked. Sharing resumes only if that entry is the
        // read permission and it was granted; an empty result from a cancelled prompt does
        // nothing.
        if (requestCode == PREMISSION_TWO) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                shareESlip();
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_share_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        header1 = contentView.findViewById(R.id.header_1);
        header2 = contentView.findViewById(R.id.header_2);
        amountText = contentView.findViewById(R.id.amount);
        dateText = contentView.findViewById(R.id.date);
        imgProfile = contentView.findViewById(R.id.img_profile);
        // header2 is bold from the start; header1 becomes bold only in the empty-subtitle case
        // below.
        header2.setTypeface(header2.getTypeface(), Typeface.BOLD);

        //find action items
        repeatLayout = contentView.findViewById(R.id.repeat_transaction);
        addToFavoriteLayout = contentView.findViewById(R.id.add_to_favorite);
        shareEslipLayout = contentView.findViewById(R.id.share_eslip);
        viewDetailLayout = contentView.findViewById(R.id.view_transaction_detail);

        //setup view
        header1.setText(transactionHistory.getSubTitle());
        header2.setText(transactionHistory.getTitle());
        amountText.setText(transactionHistory.getAmount());
        dateText.setText(transactionHistory.getDateDisplay(getContext()));
        mainLayout = contentView.findViewById(R.id.layoutMain);

        //load image
        GlideHelper.loadImage(getContext(), imgProfile, transactionHistory.getImageUrl());

        // These two checks run in this order so the subtitle case wins: with subtitle "" and title
        // "X", header1 shows "X" in bold and header2 is hidden even though the title is not empty.
        if (transactionHistory.getTitle().equals(""))
            header2.setVisibility(View.GONE);
        else
            header2.setVisibility(View.VISIBLE);

        if (transactionHistory.getSubTitle().equals("")) {
            header2.setVisibility(View.GONE);
            header1.setTypeface(header1.getTypeface(), Typeface.BOLD);
            header1.setText(transactionHistory.getTitle());
        }

        // Favorite and repeat are shown only when the entry allows them; share and view detail are
        // never hidden here.
        if (!transactionHistory.isFavorable()) {
            addToFavoriteLayout.setVisibility(View.GONE);
        }
        if (!transactionHistory.isRepeatable())
            repeatLayout.setVisibility(View.GONE);

        shareEslipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareESlip();
            }
        });

        repeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Passing true shows a blocking progress dialog while the request runs; a
                    // JSONException from the call is swallowed.
                    requestRepeatTransaction(true, transactionHistory.getOrderId());
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
        viewDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HandleApplinkService().handleGGeslip(getActivity(), transactionHistory.getSubGroupName());
                Intent goTransactionHistoryDetailIntent = new Intent(getContext(), TransactionHistoryDetail.class);
                Bundle transferBundle = new Bundle();
                // The entry is passed under the detail screen's own key constant.
                transferBundle.putSerializable(TransactionHistoryDetail.ARG_TRANSFER_HISTORY, transactionHistory);
                goTransactionHistoryDetailIntent.putExtras(transferBundle);
                try {
                    // The sheet is dismissed before the launch. If no activity handles the intent,
                    // the exception is swallowed and the sheet stays closed.
                    dismiss();
                    startActivity(goTransactionHistoryDetailIntent);
                } catch (ActivityNotFoundException e) {
                    e.toString();
                }
            }
        });
        addToFavoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HandleApplinkService().handleGGaddFavorite(getActivity(), transactionHistory.getSubGroupName());
                // A detail instance is created only to reuse its favorite request. Its context is
                // set by hand because it is never started as an activity.
                TransactionHistoryDetail transactionHistoryDetail = new TransactionHistoryDetail();
                transactionHistoryDetail.context = getContext();
                try {
                    transactionHistoryDetail.requestFavorite(transactionHistory.getOrderId(), getContext());
                    // Reached only when requestFavorite returns without throwing; on any exception
                    // the sheet stays open.
                    dismiss();
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Called both from the share tap and from the permission callback once read access is granted.
     */
    private void shareESlip() {
        new HandleApplinkService().handleGGshare(getActivity(), transactionHistory.getSubGroupName());
        TransactionHistoryDetail transactionHistoryDetail = new TransactionHistoryDetail();
        transactionHistoryDetail.context = getContext();
        TransactionViewGenerator transactionViewGenerator = new TransactionViewGenerator(getLayoutInflater(), mainLayout);
        Bitmap sharedBitmap = transactionViewGenerator.generate(transactionHistory);
        // When the view cannot be rendered to a bitmap, nothing is shared and the sheet stays
        // open.
        if (sharedBitmap == null) return ;
        AppSharingManager appSharingManager = new AppSharingManager(requireContext());
        appSharingManager.share(sharedBitmap);
        dismiss();
    }

    // Request Repeat to Webservice
    private void requestRepeatTransaction(boolean showProgress, final String orderId) throws JSONException {
        Context context = getContext();
        TrueSetting pref = new TrueSetting(context);

        // The dialog is kept in a field so that both response callbacks can close it.
        if (showProgress) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        TrueToken trueToken = new TrueToken(context);
        String authorization = null;
        String accessToken = null;
        // A security exception while reading the stored tokens is swallowed. Any value not yet
        // read stays null, and the request is still sent.
        try {
            authorization = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
            trueToken.getRefreshToken();
        } catch (GeneralSecurityException exit) {
            exit.toString();
        }

        String.valueOf(new JSONObject());
        RequestConfig requestConfig = new RequestConfig(context);
        // GET to the repeat path with the order id appended directly, so an order id of 123 is
        // requested as that path followed by "123".
        new TrueRequestSDK(context, requestConfig.requestModelMap).requestServicesMethodGETs(context.getString(R.string.path_repeat_transaction) + orderId, authorization, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                try {
                    // The sheet closes first; the dialogs below use the context captured before
                    // the request was made.
                    dismiss();
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    jsonObject.toString();
                    // An expired token shows the session-expired dialog; any other failure hands
                    // the raw response to the shared error handler.
                    if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_LIST_TRANSACTION_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, jsonObject);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // The call counts as a success only if status.code equals "success" ignoring
                    // case, so {"status":{"code":"SUCCESS"}} gives true. A missing status or code
                    // throws a JSONException, which is handled below.
                    Boolean status = response.getJSONObject("status").getString("code").equalsIgnoreCase("success");
                    if (status) {
                        FavoriteRepoJavaProvider provider = new FavoriteRepoJavaProvider(context);
                        // The repeat is logged through the favorite repository, and then the
                        // response's data object is passed with the context to
                        // RepeatTransactionManager.
                        provider.getRepo().logRepeatTransactionFromJavaScreens(orderId, transactionHistory.getSubGroupName());
                        JSONObject repeatTransactionJson = response.getJSONObject("data");
                        RepeatTransactionManager repeatTransactionManager = new RepeatTransactionManager(context, repeatTransactionJson);
                        dismiss();
                    } else {
                        dismiss();
                        // The error text is taken from the response in the user's saved language.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(response, pref.getLanguage()));
                    }
                } catch (JSONException e) {
                    // A malformed response shows the parse error's message in a dialog; the
                    // progress dialog was already closed at the top of this callback.
                    DialogHelper.One_Button_Dialog_close(context, getString(R.string.button_ok), e.getMessage());
                    dismiss();
                }
            }
        });
    }
}

/*
 * Collects a receiver phone number, an amount with its currency, and a note for a wallet money
 * transfer, then sends them to the money-transfer service. onCreate prefills the form from intent
 * extras ("phone", "amount", "currency", a "parameters" JSON string or a "santa" bundle) and
 * builds the currency list before the amount field that depends on it. Once a phone of at least
 * nine digits is entered, the view model looks up transfer types, and showTransferOptions renders
 * them and records the selection. requestStepCheck needs that selection and keeps the last phone,
 * amount, currency and note in fields, so a session-expiry retry or the cross-currency exchange
 * button can resend them. A successful check either opens ConfirmMainMoneyTransfer or, for a
 * cross-currency answer, shows an exchange dialog that resends with the extra currency fields.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferInputViewModel;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferTransferType;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransferTypeType;
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.TransfersTypeOption;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class MainMoneyTransfer extends Hilt_MainMoneyTransfer {

  /**
   * Holds this activity, set in onCreate; the dialogs and request callbacks use it, and
   * requestStepCheck casts it to Activity to start the confirm screen for a result.
   */
  public Context context;

  Intent intent;
  /**
   * Keys of the intent extras read in onCreate; the "santa" branch reads the amount and currency
   * by the same literal strings.
   */
  public static final String AMOUNT = "amount";
  public static final String CURRENCY = "currency";
  public static final String PHONE = "phone";

  /**
   * Code of the currency in use; set from listCurrency.get(0) in onCreate, then by the currency
   * spinner callback and by requestStepCheck. updateAvailableBalance treats any value other than
   * "USD" as riel.
   */
  String strCurrencyValue;

  /**
   * Container that receives the amount input view, which is built at run time in onCreate.
   */
  LinearLayout amout;

  RelativeLayout all;
  EditTextCustomViewNew phoneNumber;
  EditTextCustomViewNew note;

  /**
   * Created in onCreate only after listCurrency is filled; the phone field's Done handler refers
   * to it, which works because that handler can only run after onCreate has finished.
   */
  EditTextCustomViewAmout editTextCustomView;

  Button btn_buy;
  private RelativeLayout rll_haveinternet;
  private RelativeLayout rll_nointernet;

  /**
   * Created in onCreate, registered by registerNetworkBroadcastForNougat and unregistered in
   * onDestroy.
   */
  private BroadcastReceiver mNetworkReceiver;
  /**
   * Ordered currency codes offered by the amount spinner; index 0 is the default currency, and the
   * spinner callback indexes into this list.
   */
  ArrayList<String> listCurrency;
  private TextView available_balance;
  /**
   * Filled from a cross-currency success response and read back when requestStepCheck runs with
   * isCash true; before such a response it has no keys, so getString on it throws JSONException.
   */
  JSONObject crossCurrencyObj = new JSONObject();
  private TrueSetting trueSetting;

  //Inject Hilt DI
  @Inject TrueImageLoader trueImageLoader;
  @Inject LanguageHelper languageHelper;
  @Inject TrueProfileNew trueProfileNew;

  /**
   * Stores the selected transfer type; requestStepCheck returns without sending anything while
   * that selection is null.
   */
  private MoneyTransferInputViewModel viewModel;

  /**
   * Panel holding the two transfer type cards; showTransferOptions makes it visible once a
   * non-empty option list arrives.
   */
  private ConstraintLayout layoutTransferOption;

  private ConstraintLayout layoutT2T;
  private ImageView imageViewIconTransferTypeT2T;
  private ImageView imageViewCheckT2T;
  private TextView textViewTitleT2T;
  private TextView textViewSubTitleT2T;

  private ConstraintLayout layoutT2NT;
  private ImageView imageViewIconTransferTypeT2NT;
  private ImageView imageViewCheckT2NT;
  private TextView textViewTitleT2NT;
  private TextView textViewSubTitleT2NT;

  /**
   * The last values passed to requestStepCheck, kept so that the session-expiry result (request
   * code 12345) and the exchange button can repeat the same request.
   */
  String strReceiverPhone;
  String strAmount;
  String strNote;

  private String toAnotherWallet;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_money_transfer2);
    context = this;
    // The provider returns the same view model across configuration changes of this activity, so
    // the selected transfer type survives a rotation.
    viewModel = new ViewModelProvider(this).get(MoneyTransferInputViewModel.class);
    viewModel.register(this);
    GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_screenView");
    trueSetting = new TrueSetting(context);
    intent = getIntent();
    phoneNumber = (EditTextCustomViewNew) findViewById(R.id.phoneNumber);
    amout = (LinearLayout) findViewById(R.id.amout);
    btn_buy = (Button) findViewById(R.id.btn_buy);
    all = (RelativeLayout) findViewById(R.id.all);
    note = (EditTextCustomViewNew) findViewById(R.id.note);
    available_balance = (TextView) findViewById(R.id.available_balance);
    layoutTransferOption = findViewById(R.id.layoutTransferOption);

    layoutT2T = findViewById(R.id.layoutT2T);
    imageViewIconTransferTypeT2T = findViewById(R.id.imageViewIconTransferTypeT2T);
    imageViewCheckT2T = findViewById(R.id.imageViewCheckT2T);
    textViewTitleT2T = findViewById(R.id.textViewTitleT2T);
    textViewSubTitleT2T = findViewById(R.id.textViewSubTitleT2T);

    layoutT2NT = findViewById(R.id.layoutT2NT);
    imageViewIconTransferTypeT2NT = findViewById(R.id.imageViewIconTransferTypeT2NT);
    imageViewCheckT2NT = findViewById(R.id.imageViewCheckT2NT);
    textViewTitleT2NT = findViewById(R.id.textViewTitleT2NT);
    textViewSubTitleT2NT = findViewById(R.id.textViewSubTitleT2NT);

    BrazeAppEventHelper.logTenProperties(context, "Open Money Transfer");

    // On focus loss the phone text is stripped of spaces and looked up only from nine characters
    // on; for example "012 345 678" becomes "012345678" and is sent. The result comes back through
    // the LiveData observed further down.
    phoneNumber.edtInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          String phoneNumber = MainMoneyTransfer.this.phoneNumber.edtInput.getText().toString().replace(" ", "");
          if (phoneNumber.length() < 9) {
            //Not a valid phoneNumber
            return;
          }
          viewModel.getMoneyTransferType(phoneNumber);
        }
      }
    });

    // Returning true consumes the Done action, so only the focus move to the amount field happens.
    phoneNumber.edtInput.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // move to the amount field
        editTextCustomView.edtInput.requestFocus();
        return true;
      } else {
        return false;
      }
    });

    // Groups the digits as 3-3-rest, for example "012345678" becomes "012 345 678"; text that does
    // not start with at least seven digits is left unchanged by replaceFirst.
    if (intent.hasExtra(PHONE)) {
      String phoneNumber = intent.getStringExtra(PHONE);
      try {
        phoneNumber = String.valueOf(intent.getStringExtra(PHONE)).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
      } catch (Exception ex) {
        ex.toString();
      }
      this.phoneNumber.edtInput.setText(phoneNumber);
    }
    // Fills txtAmount for the balance comparison further down; without this extra txtAmount stays
    // 0.
    if (intent.hasExtra(AMOUNT)) {
      txtAmount = Double.parseDouble(intent.getStringExtra(AMOUNT));
    }
    if (intent.hasExtra(CURRENCY)) {
      strCurrencyValue = intent.getStringExtra(CURRENCY);
    }

    // Touching the background hides the keyboard and clears the phone focus, which fires the focus
    // listener's lookup; returning false lets the touch still reach other handlers.
    all.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        MobilePhone.hideSoftKeyboard(MainMoneyTransfer.this);
        phoneNumber.edtInput.clearFocus();
        return false;
      }
    });

    // Only the back action does anything: it finishes the screen; cancel and close are left empty.
    ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.transfer_details), new ClickonActionBar() {
      @Override
      public void clickCancel() {

      }

      @Override
      public void clickBack() {
        MainMoneyTransfer.this.finish();
      }

      @Override
      public void clickClose() {

      }
    });
    // Checks run in order: empty phone, phone length other than 9 or 10 characters, then empty
    // amount; the first failure sets an error on its field and stops. Only when all pass is the
    // phone focus cleared and the check request sent with isCash false.
    btn_buy.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "transfer_continue", "Service", "moneyTransfer");
        if (phoneNumber.getText().toString().equalsIgnoreCase("")) {
          phoneNumber.setError(context.getString(R.string.error_input_phone));
        } else if (phoneNumber.getText().toString().length() != 9
          && phoneNumber.getText().toString().length() != 10) {
          phoneNumber.setError(context.getString(R.string.error_input_phone_digit));
        } else if (editTextCustomView.edtInput.getText().length() == 0) {
          editTextCustomView.setError(context.getString(R.string.please_input_a_valid_amount));
        } else {
          try {
            if (phoneNumber.hasFocus()) {
              phoneNumber.clearFocus();
            }
            requestTrueToWhoCheck(false);
          } catch (JSONException e) {
            e.toString();
          }

        }
      }
    });
    rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
    rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
    // turnedOff shows the offline banner; turnedOn hides it, shows the back-online banner and
    // hides that 3000 ms later. The delayed hide is posted before the banner is shown, but it runs
    // after it, so the order has no effect.
    this.mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
      public void turnedOff() {
        rll_nointernet.setVisibility(View.VISIBLE);
      }

      public void turnedOn() {
        rll_nointernet.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // hide the "back online" banner after a short delay
            rll_haveinternet.setVisibility(View.GONE);
          }
        }, 3000);
        rll_haveinternet.setVisibility(View.VISIBLE);
      }
    });
    registerNetworkBroadcastForNougat();
    listCurrency = new ArrayList<>();

    // The "parameters" extra may carry a "parameters=" prefix, which is removed before JSON
    // parsing. A "currency" of "USD" in any case keeps USD first; any other value puts KHR first,
    // so {"currency":"khr"} gives [KHR, USD]. A missing key or unparsable JSON gives [USD, KHR].
    if (intent.hasExtra("parameters")) {
      final String jsonStr = intent.getStringExtra("parameters").replace("parameters=", "");
      try {
        JSONObject jsonObject = new JSONObject(jsonStr);
        if (jsonObject.has("currency")) {
          if (jsonObject.getString("currency").equalsIgnoreCase("USD")) {
            listCurrency.add("USD");
            listCurrency.add("KHR");
          } else {
            listCurrency.add("KHR");
            listCurrency.add("USD");
          }

        } else {
          listCurrency.add("USD");
          listCurrency.add("KHR");
        }

      } catch (JSONException e) {
        listCurrency.add("USD");
        listCurrency.add("KHR");
        e.toString();
      }

    } else if (intent.hasExtra("santa")) {
      String currency = intent.getStringExtra(CURRENCY);

      if (TextUtils.isEmpty(intent.getStringExtra(CURRENCY))) {
        listCurrency.add("USD");
        listCurrency.add("KHR");
      } else {
        listCurrency.add(intent.getStringExtra(CURRENCY));
      }

    } else {
      listCurrency.add("USD");
      listCurrency.add("KHR");
    }
    // The default currency is the list's first entry; if reading index 0 throws, the list is
    // rebuilt as [USD, KHR] and USD is used.
    try {
      strCurrencyValue = listCurrency.get(0).toString();
    } catch (Exception ex) {
      listCurrency = new ArrayList<>();
      listCurrency.add("USD");
      listCurrency.add("KHR");
      strCurrencyValue = listCurrency.get(0);
    }

    // The refresh callback is a Kotlin function returning Unit, hence Unit.INSTANCE; when it runs,
    // the label shows the balance for strCurrencyValue as it stands at that moment.
    ViewModelModule.INSTANCE.provideDataLoadRepository(this).refreshUserBalance(() -> {
      updateAvailableBalance();
      return Unit.INSTANCE;
    });

    // Choosing spinner entry i clears the amount, shows that currency's balance read from
    // TrueProfile rather than trueProfileNew, and makes listCurrency.get(i) the current currency.
    editTextCustomView = new EditTextCustomViewAmout(context, listCurrency, new EditTextCustomViewAmout.SpinneAmountClick() {
      @Override
      public void spinneAmountclick(int i) {
        MainMoneyTransfer.this.editTextCustomView.edtInput.setText("");
        if (listCurrency.get(i).equalsIgnoreCase("USD")) {
          available_balance.setText("USD " + CurrencysFomat.currencys(new TrueProfile(context).getBalUSD(), "USD"));
        } else {
          available_balance.setText("KHR " + CurrencysFomat.currencys(new TrueProfile(context).getBalKHR(), "KHR"));
        }
        strCurrencyValue = listCurrency.get(i).toString();
      }
    });

    // Prefills amount, note (from "remark") and receiver (from "transferTo", formatted 3-3-rest
    // like the phone extra) from the "santa" extras.
    if (intent.hasExtra("santa")) {
      editTextCustomView.edtInput.setText(intent.getStringExtra("amount"));
      note.setText(intent.getStringExtra("remark"));
      if (!TextUtils.isEmpty(intent.getStringExtra("transferTo"))) {
        String phoneNumber = intent.getStringExtra("transferTo");
        try {
          phoneNumber = String.valueOf(intent.getStringExtra("transferTo")).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
        } catch (Exception ex) {
          ex.toString();
        }
        this.phoneNumber.setText(phoneNumber);
      }
      intent.getStringExtra("currency");
    }

    // The amount view is added only after it is built with its currency list and spinner callback.
    amout.addView(editTextCustomView);

    // The contact icon opens a picker with request code 101. On Android Q and later it first needs
    // READ_CONTACTS and otherwise asks for it with code 111 instead of opening the picker; on
    // earlier versions the picker opens with no permission check.
    phoneNumber.setEditTextCustomListener(new EditTextCustomViewNew.ClickImage() {
      @Override
      public void onClicks() {
        String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          if (checkPremission()) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
              ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(contactPickerIntent, 101);
          } else {
            requestPermissions(PERMISSIONS, 111);
          }
        } else {
          Intent intent = new Intent(Intent.ACTION_PICK);
          intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
          startActivityForResult(intent, 101);

        }
      }
    });

    // The "amount" extra is kept only when it does not exceed the balance in the default currency;
    // for example amount 50 with a USD balance of "30.00" clears the field. If the stored balance
    // is not a number, the catch leaves the field as it was, possibly filled by the "santa"
    // branch.
    if (strCurrencyValue.equalsIgnoreCase("USD")) {
      try {
        txtAvailableBalance = Double.parseDouble(new TrueProfile(context).getBalUSD());
        if (txtAmount <= txtAvailableBalance) {
          editTextCustomView.edtInput.setText(intent.getStringExtra(AMOUNT));
        } else {
          editTextCustomView.edtInput.setText("");
        }
      } catch (NumberFormatException ex) {
        ex.toString();
      }

    } else {
      try {
        txtAvailableBalance = Double.parseDouble(new TrueProfile(context).getBalKHR());
        if (txtAmount <= txtAvailableBalance) {
          editTextCustomView.edtInput.setText(intent.getStringExtra(AMOUNT));
        } else {
          editTextCustomView.edtInput.setText("");
        }
      } catch (NumberFormatException ex) {
        ex.toString();
      }

    }

    // Every lookup made by getMoneyTransferType, whether from focus loss or a picked contact,
    // reaches showTransferOptions through this observer.
    viewModel.getTransferTypeOption().observe(this, this::showTransferOptions);

    // Second pass over the same JSON: fills phone (formatted 3-3-rest), amount and note, then
    // focuses the first of them that is missing and returns. For example, with tmn_phone and
    // tmn_amount but no note, the note gets focus. When all three are present or parsing fails,
    // control falls through to focusing the phone field.
    if (intent.hasExtra("parameters")) {

      final String jsonStr = intent.getStringExtra("parameters").replace("parameters=", "");
      try {
        JSONObject jsonObject = new JSONObject(jsonStr);
        if (jsonObject.has("tmn_phone")) {
          String phone = jsonObject.getString("tmn_phone");

          try {
            phone = String.valueOf(phone).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
          } catch (Exception ex) {
            ex.toString();
          }
          this.phoneNumber.edtInput.setText(phone);
        }

        if (jsonObject.has("tmn_amount")) {
          editTextCustomView.edtInput.setText(jsonObject.getString("tmn_amount"));

        }
        if (jsonObject.has("note")) {
          note.setText(jsonObject.getString("note"));
        }
        // focus the first field the parameters left out
        if (!jsonObject.has("tmn_phone")) {
          phoneNumber.edtInput.requestFocus();
          return;
        } else if (!jsonObject.has("tmn_amount")) {
          editTextCustomView.edtInput.requestFocus();
          return;
        } else if (!jsonObject.has("note")) {
          note.edtInput.requestFocus();
          return;
        }
      } catch (JSONException e) {
        e.toString();
      }

    }
    phoneNumber.edtInput.requestFocus();
  }

  /**
   * True only when READ_CONTACTS is already granted; used on Android Q and later before opening
   * the phone contact picker.
   */
  private boolean checkPremission() {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
      == PackageManager.PERMISSION_GRANTED) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Reads the injected trueProfileNew; any currency other than "USD" shows the riel balance.
   */
  void updateAvailableBalance() {
    if (strCurrencyValue.equalsIgnoreCase("USD")) {
      available_balance.setText(trueProfileNew.getBalance().getUsdWithCurrencyFormat());
    } else {
      available_balance.setText(trueProfileNew.getBalance().getRielWithCurrencyFormat());
    }
  }

  /**
   * A null option or an empty type list leaves the panel as it is; otherwise the panel is shown
   * and the cards are bound.
   */
  void showTransferOptions(TransfersTypeOption transfersTypeOption) {
    if (transfersTypeOption == null) {
      return;
    }
    if (transfersTypeOption.getTransferType().isEmpty()) return;
    layoutTransferOption.setVisibility(View.VISIBLE);
    handleTransferTypeOption(transfersTypeOption);
  }

  /**
   * Walks the types in order; the first raw string that does not map to a TransferTypeType ends
   * the loop, so entries after it are not bound. Each entry flagged selected applies its
   * selection, so with several flags the last one processed wins. The card listeners are set again
   * on every pass with the same behaviour; the TrueToTrue one captures the option object for its
   * wallet-user check.
   */
  private void handleTransferTypeOption(TransfersTypeOption transferTypeOption) {
    List<MoneyTransferTransferType.TransferType> transferTypes = transferTypeOption.getTransferType();
    for (MoneyTransferTransferType.TransferType transferType : transferTypes) {

      //Mapping into a valid Enum Type. If null, escape
      TransferTypeType typeEnum = TransferTypeType.Companion.getType(transferType.getTransferType());
      if (typeEnum == null) break;

      //Load default selection
      if (transferType.isSelected()) {
        setTransferTypeSelection(typeEnum.getRawString());
      }

      //Handle UI
      switch (typeEnum) {
        case TrueToTrue:
          trueImageLoader.load(imageViewIconTransferTypeT2T, transferType.getIconUrl(), R.drawable.ice_placeholder, true);
          textViewTitleT2T.setText(languageHelper.getTranslation(transferType.getTitle(), transferType.getTitleKh()));
          textViewSubTitleT2T.setText(languageHelper.getTranslation(transferType.getContent(), transferType.getContentKh()));
          break;
        case TrueToNonTrue:
          trueImageLoader.load(imageViewIconTransferTypeT2NT, transferType.getIconUrl(), R.drawable.ice_placeholder, true);
          textViewTitleT2NT.setText(languageHelper.getTranslation(transferType.getTitle(), transferType.getTitleKh()));
          textViewSubTitleT2NT.setText(languageHelper.getTranslation(transferType.getContent(), transferType.getContentKh()));
          break;
      }

      //Register Listener
      layoutT2NT.setOnClickListener(v -> {
        selectTrueToNonTrue(v);
      });
      layoutT2T.setOnClickListener(v -> {
        selectTrueToTrue(transferTypeOption, v);
      });
    }
  }

  /**
   * The TrueToNonTrue card can always be selected.
   */
  void selectTrueToNonTrue(View v) {
    setTransferTypeSelection(TransferTypeType.TrueToNonTrue.getRawString());
  }

  /**
   * The TrueToTrue card responds only when the option object marks the receiver as a wallet user;
   * otherwise the tap is ignored and the current selection stays.
   */
  private void selectTrueToTrue(TransfersTypeOption transferTypeOption, View v) {
    if (!transferTypeOption.isWalletUser()) return;
    setTransferTypeSelection(TransferTypeType.TrueToTrue.getRawString());
  }

  /**
   * Maps the raw string back to the enum (an unknown string is ignored), stores it in the view
   * model for requestStepCheck, then gives the chosen card the orange outline and tick and the
   * other the grey outline and empty tick.
   */
  private void setTransferTypeSelection(String transferTypeString) {
    TransferTypeType typeEnum = TransferTypeType.Companion.getType(transferTypeString);
    if (typeEnum == null) return;
    viewModel.setSelectedTransferType(typeEnum);
    switch (typeEnum) {
      case TrueToTrue: {
        layoutT2T.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_orange));
        layoutT2NT.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_grey));
        imageViewCheckT2T.setImageResource(R.drawable.ic_tick);
        imageViewCheckT2NT.setImageResource(R.drawable.ic_empty_tick);
        break;
      }

      case TrueToNonTrue: {
        layoutT2NT.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_orange));
        layoutT2T.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_outline_grey));
        imageViewCheckT2NT.setImageResource(R.drawable.ic_tick);
        imageViewCheckT2T.setImageResource(R.drawable.ic_empty_tick);
        break;
      }
    }

  }

  /**
   * Shown when the check returns status code M00003. "Add money" dismisses it and opens
   * AddMoneyActivity over this screen; the close icon only dismisses. Back presses and outside
   * touches cannot cancel it.
   */
  public void insufficientWalletBalance() {
    Dialog myDialog = new Dialog(context, android.R.style.Theme_Dialog);
    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    myDialog.setContentView(R.layout.costom_insufficient_wallet_balance);
    insufficientAddMoney = (TextView) myDialog.findViewById(R.id.insuf_add_money);
    insufficientClose = (ImageView) myDialog.findViewById(R.id.insuf_close);
    TextView textView = (TextView) myDialog.findViewById(R.id.title);
    textView.setTypeface(Typeface.DEFAULT_BOLD);
    insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        myDialog.dismiss();
        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_fundIn");
        Intent intent = new Intent(context, AddMoneyActivity.class);
        context.startActivity(intent);
      }
    });
    insufficientClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        myDialog.dismiss();
      }
    });
    myDialog.setCanceledOnTouchOutside(false);
    myDialog.setCanceledOnTouchOutside(false);
    myDialog.setCancelable(false);
    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    myDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    myDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    myDialog.show();
  }

  /**
   * Request codes: 101 is the contact picker, 9999 the confirm screen (finish on RESULT_OK), 12345
   * the session-expired dialog (resend the saved request on RESULT_OK).
   */
  @Override
  public void onActivityResult(int reqCode, int resultCode, Intent data) {
    super.onActivityResult(reqCode, resultCode, data);

    switch (reqCode) {

      case (101): {
        if (resultCode == Activity.RESULT_OK) {
          // Only the NUMBER column is read; a null cursor or an empty result leaves the phone
          // field unchanged.
          Uri contactUri = data.getData();
          // We only need the NUMBER column, because there will be only one row in the result
          String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

          // Perform the query on the contact to get the NUMBER column
          Cursor cursor = getContentResolver()
            .query(contactUri, projection, null, null, null);
          if (cursor != null && cursor.moveToFirst()) {

            // Retrieve the phone number from the NUMBER column
            int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // Normalises the picked number: spaces removed, "+855" turned into "0", then every
            // non-digit dropped; "+855 12 345 678" becomes "012345678" and is shown as "012 345
            // 678". More than ten digits sets an error and leaves the field unchanged.
            String number = cursor.getString(column).replace(" ", "");
            new StringBuilder().append(number.replace("+855", "0")).append(" ").append(number.length());

            String phoneTmp = number.replace("+855", "0")
              .replaceAll("[^0-9]", "");
            phoneTmp.length();
            if (phoneTmp.length() > 10) {
              phoneNumber.setError(getResources().getString(R.string.phone_number));
            } else {
              try {
                phoneTmp = phoneTmp.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
              } catch (Exception ex) {
                ex.toString();
              }

              phoneNumber.edtInput.setText(phoneTmp);

              // The length test runs on the spaced text, so seven digits, formatted to nine
              // characters, already trigger the lookup.
              if (phoneTmp.length() >= 9) {
                viewModel.getMoneyTransferType(phoneTmp.replace(" ",""));
              }
            }
          }
          // The cursor is closed whether or not a row was read.
          if (cursor != null) {
            cursor.close();
          }

        }
        return;
      }
      case (9999): {
        if (resultCode == Activity.RESULT_OK) {
          finish();
        }
        return;
      }
      case (12345): {
        if (resultCode == Activity.RESULT_OK) {
          try {
            requestStepCheck(context, false, strReceiverPhone, strAmount,
              strCurrencyValue, strNote);
          } catch (JSONException e) {
            e.toString();
          }
        }
        return;
      }
    }

  }

  /**
   * Views of the insufficient-balance dialog, assigned each time insufficientWalletBalance builds
   * it.
   */
  private ImageView insufficientClose;
  private TextView insufficientAddMoney;
  /**
   * Data of the last successful check response, passed to the confirm screen.
   */
  JSONObject jsonData;

  /**
   * Prefilled amount and the parsed balance, used only by the balance comparison in onCreate.
   */
  double txtAmount;
  double txtAvailableBalance;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here pairs with the registration made in onCreate.
    unregisterNetworkChanges();
  }

  /**
   * Without a selected transfer type it returns before saving the arguments or showing the loading
   * dialog. Otherwise it saves them for retries, shows the loading dialog and reads the key and
   * token; if reading them throws GeneralSecurityException both stay null and the request is still
   * sent. The body carries transferType, receiverPhone, amount, currency and initiatorNote, and
   * with isCash true also the five cross-currency values from crossCurrencyObj.
   */
  public void requestStepCheck(Context context, boolean isCash, String receiverPhone, String strAmount, String currency, String strNote) throws JSONException {

    if (viewModel.getSelectedTransferType() == null) {
      return;
    }

    strReceiverPhone = receiverPhone;
    this.strAmount = strAmount;
    strCurrencyValue = currency;
    this.strNote = strNote;
    TrueSetting trueSetting = new TrueSetting(context);
    final Dialog dialog = new Dialog(context);
    DialogLoad.load(context, dialog);
    TrueToken trueToken = new TrueToken(context);
    String accessToken = null;
    String privateKey = null;
    try {
      privateKey = trueToken.getSCCode();
      accessToken = trueToken.getAccessToken();
    } catch (GeneralSecurityException e) {
      e.toString();
    }

    JSONObject parameters = new JSONObject();
    parameters.put("transferType", viewModel.getSelectedTransferType().getRawString());
    parameters.put("receiverPhone", receiverPhone);
    parameters.put("amount", strAmount);
    parameters.put("currency", currency);
    parameters.put("initiatorNote",strNote);
    if (isCash) {
      parameters.put("source_currency", crossCurrencyObj.getString("source_currency"));
      parameters.put("target_currency", crossCurrencyObj.getString("target_currency"));
      parameters.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
      parameters.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
      parameters.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));

    }
    String jsonString = String.valueOf(parameters);

    RequestConfig rc = new RequestConfig(context);
    TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, rc.requestModelMap);
    // Both callbacks dismiss the loading dialog first. On failure an expired token opens a
    // one-button dialog tied to request code 12345, whose OK result resends the saved request
    // through onActivityResult; other failures go to HandlerErrors.
    trueRequestSDK.requestService(context.getString(R.string.path_service_money_transfer), jsonString, privateKey, accessToken, new Responses() {
      @Override
      public void onFail(JSONObject response) {
        DialogLoad.dismiss(dialog);
        boolean accessTokenExpire = AccessTokenExpire.accessTokenExpire(response);

        if (accessTokenExpire) {
          DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button),
            getString(R.string.your_session_is_expire), 12345);
        } else {
          HandlerErrors.HandlerErrors(context, response);
        }
      }

      // Only a status code of "success" (any case) is treated as success. The data field is itself
      // a JSON string and is parsed again; a missing key throws JSONException, which the outer
      // catch absorbs, so nothing further is shown.
      @Override
      public void onSuccess(JSONObject response) {
        DialogLoad.dismiss(dialog);
        try {
          JSONObject status = response.getJSONObject("status");
          if (status.getString("code").equalsIgnoreCase("success")) {
            jsonData = new JSONObject(response.getString("data"));
            String is_cross_currency = jsonData.getString("is_cross_currency");
            // For is_cross_currency "Y" the five conversion values are copied into
            // crossCurrencyObj so that the exchange button's resend can include them.
            if ("Y".equalsIgnoreCase(is_cross_currency)) {
              String exchangeRateKhmer = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
              String exchangeAmount = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));
              String target_currency = jsonData.getString("target_currency");
              crossCurrencyObj.put("source_currency", jsonData.getString("source_currency"));
              crossCurrencyObj.put("target_currency", target_currency);
              crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
              crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
              crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));
              if ("Y".equalsIgnoreCase(is_cross_currency)) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeCurrency");

                // This dialog variable shadows the loading dialog, which is already dismissed
                // above.
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                TextView exchange = (TextView) dialog.findViewById(R.id.exchange);
                TextView txt_cross_currency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                TextView add_money = (TextView) dialog.findViewById(R.id.add_money);
                ImageView close_icon = (ImageView) dialog.findViewById(R.id.close_icon);
                TextView title = (TextView) dialog.findViewById(R.id.title);
                String kHR = jsonData.getString("target_currency");
                String details = null;
                String titleString = null;
                // The title and question follow the target currency, and "{}" in the string
                // resources is replaced by that currency's label. The rate line is always written
                // as "USD 1 = KHR" followed by exchange_rate formatted as riel, whichever way the
                // conversion goes.
                if (kHR.equalsIgnoreCase("KHR")) {
                  titleString = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(
                    R.string.khr_pin));
                  details = context.getString(
                    R.string.khr) + " " + context.getResources().getString(R.string.or_not) +
                    "? \n (USD 1  = KHR " +
                    exchangeRateKhmer + ")";
                } else {
                  titleString = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(
                    R.string.usd_pin));
                  details = context.getString(
                    R.string.usd) + " " + context.getResources().getString(R.string.or_not) +
                    "? \n (USD 1  = KHR " +
                    exchangeRateKhmer + ")";
                }
                String details2 = null;
                String exchange_= null;
                // The exchange button label and the detail line name the source currency and
                // sell_amount; the shown text is the detail line followed by the question built
                // above.
                if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                  exchange_ = context.getString(R.string.exchange_rate_cross) + " "
                    +
                    context.getString(
                      R.string.khr) + " " +
                    CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                  details2 = context.getString(R.string.txt_details_not_enough_balance_all).replace(
                    "{}", context.getString(
                      R.string.khr)) + " " +
                    context.getString(R.string.khr) + " " +
                    CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " "
                    + context.getResources().getString(R.string.to_target);
                } else {
                  details2 = context.getString(R.string.txt_details_not_enough_balance_all).replace(
                    "{}", context.getString(
                      R.string.usd)) + " " +
                    context.getString(R.string.usd) + " " +
                    CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " "
                    + context.getResources().getString(R.string.to_target);
                  exchange_ = context.getString(R.string.exchange_rate_cross) + " "
                    +
                    context.getString(
                      R.string.usd) + " " +
                    CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                }
                details = details2+" "+details;
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setText(titleString.toString());
                exchange.setText(exchange_.toString());
                txt_cross_currency.setText(details.toString());
                // Opens AddMoneyActivity over this screen and leaves the form as it is.
                add_money.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    Intent intent = new Intent(context, AddMoneyActivity.class);
                    dialog.dismiss();
                    context.startActivity(intent);
                  }
                });
                // Resends the saved request with isCash true, now carrying the crossCurrencyObj
                // values; the dialog is dismissed only when requestStepCheck returns without a
                // JSONException.
                exchange.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
                    try {
                      requestStepCheck(context, true,
                        strReceiverPhone, MainMoneyTransfer.this.strAmount,
                        strCurrencyValue, MainMoneyTransfer.this.strNote);
                      dialog.dismiss();
                    } catch (JSONException e) {
                      e.toString();
                    }

                  }
                });
                close_icon.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    dialog.dismiss();
                  }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
              }
            } else {

              // RESULT_OK from the confirm screen comes back with request code 9999 and finishes
              // this screen; a "donate" extra received by this activity is passed along.
              Intent intent = new Intent(context, ConfirmMainMoneyTransfer.class);

              intent.putExtra("jsonData", jsonData.toString());
              if (MainMoneyTransfer.this.intent.hasExtra("donate")) {
                intent.putExtra("donate", MainMoneyTransfer.this.intent.getStringExtra("donate"));
              }
              ((Activity) context).startActivityForResult(intent, 9999);
            }


          } else {
            // Any other status logs its code and message, then shows the insufficient-balance
            // dialog for M00003 or a one-button message dialog in the stored language for all
            // other codes.
            try {
              GGAppEventHelper.cX_Tag_Master_KH_subs(context, "transfer_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));

              if (status.getString("code").equalsIgnoreCase("M00003")) {
                insufficientWalletBalance();
              } else {
                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
              }
            } catch (JSONException e) {
              e.toString();
            }

          }
        } catch (JSONException e) {
          e.toString();
        }
      }
    });
  }

  /**
   * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
   * catching it makes a repeated call do nothing.
   */
  public void unregisterNetworkChanges() {
    try {

      unregisterReceiver(this.mNetworkReceiver);
    } catch (
      IllegalArgumentException e) {
      e.toString();
    }
  }

  /**
   * Registers the receiver for the connectivity change action through ContextHelper, which
   * onDestroy undoes.
   */
  private void registerNetworkBroadcastForNougat() {
    ContextHelper contextHelper = new ContextHelper();
    contextHelper.registerAppReceiver(MainMoneyTransfer.this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
  }

  /**
   * Reads the cleaned amount, the phone text and the note, uses the current strCurrencyValue, and
   * passes isTwallet on as isCash.
   */
  private void requestTrueToWhoCheck(boolean isTwallet) throws JSONException {

    String strAmount = editTextCustomView.getCleanAmount();
    String strReceiverPhone = phoneNumber.getText();
    String strNote = note.getText();
    requestStepCheck(context, isTwallet, strReceiverPhone, strAmount,
      strCurrencyValue, strNote);
  }


}

/*
 * Handles the server response to a request sent from PtuCheck. On a "success" status code, the
 * data object either goes straight to PinlessConfirm as a JSON string, or, when is_cross_currency
 * is y, its currency fields are copied into the screen's crossCurrencyObj and a non-cancelable
 * confirmation dialog showing the exchange rate is built. That dialog's buttons use PtuCheck$29$1
 * and PtuCheck$29$2, and PtuCheck$29$3 colors them. Any other status shows an alert with the
 * server message, and onFail sends expired-token responses to a login prompt and all others to
 * HandlerErrors.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class PtuCheck$29 implements Responses {
	/**
	 * The owning screen. Its progressDialog, dialog builder, dialog1, crossCurrencyObj, context
	 * and session are read or written here.
	 */
	final PtuCheck check;

	PtuCheck$29(PtuCheck this$0) {
		check = this$0;
	}

	@Override
	public void onSuccess(JSONObject result) {
		// The progress dialog is dismissed before any parsing, so it also closes for malformed
		// responses that end in the outer JSONException catch.
		DismissProgressDialogHelper.safeDismissProgressDailog(this.check.progressDialog);
		try {
			JSONObject statusObject = result.getJSONObject("status");

			String status_string = statusObject.getString("code");

			if (status_string.equalsIgnoreCase("success")) {

				try {

					JSONObject jo = result.getJSONObject("data");

					// Defaults to empty, so a response without is_cross_currency takes the
					// PinlessConfirm path.
					String isCrossCurrency = "";

					if (jo.has("is_cross_currency")) {
						isCrossCurrency = jo.getString("is_cross_currency");
					}

					// Any value other than y or Y, including the empty default, is treated as
					// same-currency.
					if (isCrossCurrency.equalsIgnoreCase("y") == false) {

						final Intent i = new Intent(this.check, PinlessConfirm.class);
						i.putExtra("jsonObject", jo.toString());
						this.check.startActivity(i);

					} else {

						// exchange_rate, target_currency, source_currency and sell_amount must all
						// be present here; a missing key throws JSONException, which the inner
						// catch logs, and no dialog is shown.
						String exchangeRate = jo.getString("exchange_rate");

						String target_currency = jo
								.getString("target_currency");
						check.crossCurrencyObj.put("source_currency",
								jo.getString("source_currency"));
						check.crossCurrencyObj.put("target_currency",
								target_currency);
						check.crossCurrencyObj.put("sell_amount",
								jo.getString("sell_amount"));
						check.crossCurrencyObj.put("is_cross_currency",
								jo.getString("is_cross_currency"));
						check.crossCurrencyObj.put("exchange_rate",
								jo.getString("exchange_rate"));
						
						String tragetAmt;
						// tragetAmt is a resource label rather than a number: one string when the
						// target currency is USD, and another for any other currency.
						if("USD".equalsIgnoreCase(target_currency)){
							tragetAmt = check.context.getResources().getString(R.string.dollar);
						}else{
							tragetAmt = check.context.getResources().getString(R.string.usd_y);
						}

					    
						// This is always true here, because the else branch is reached only when
						// isCrossCurrency equals y ignoring case.
						if(isCrossCurrency.equalsIgnoreCase("Y")){
							
							
							View dialogView = check.getLayoutInflater()
									.inflate(R.layout.body, null);
							View dialogTitle = check.getLayoutInflater()
									.inflate(R.layout.title, null);

							TextView body = (TextView) dialogView
									.findViewById(R.id.body);
							// The rate line always reads "1 USD =" followed by the rate and the
							// non-USD side. For example, a target of USD with source KHR and rate
							// 4100 gives "1 USD = 4100 KHR"; a target of KHR gives the same text
							// using target_currency.
							String text = "\n"
									+ check.context.getResources()
											.getString(R.string.you_are_paying)
									+ " "
									+ Html.fromHtml("<b>" + tragetAmt + "</b>")
									+ " "
									+ check.context.getResources()
											.getString(R.string.to1) + "\n"
									+ Html.fromHtml("<b>"
                                            + check.getString(R.string.kh_bank)
											+ "</b>") + "\n"
									+ check.context.getResources()
											.getString(R.string.rate) + " 1 USD = "
									+ exchangeRate + " " + ("USD".equalsIgnoreCase(target_currency) ? jo.getString("source_currency") : target_currency);
							body.setText(text);

							check.dialog.setCustomTitle(dialogTitle);
							check.dialog.setView(dialogView);
							// With cancelable off, back presses and outside touches do not close
							// it, so only the confirm or cancel button does.
							check.dialog.setCancelable(false);
							check.dialog
									.setPositiveButton(
											check.context.getResources().getString(
													R.string.confirm),
											new PtuCheck$29$1(this));

							check.dialog
									.setNegativeButton(
											check.context.getResources().getString(
													R.string.cancel),
											new PtuCheck$29$2(this));

							// The created dialog is kept in dialog1 so that PtuCheck$29$3 can
							// reach its buttons once it is shown.
							check.dialog1 = check.dialog
									.create();

							try {
								// getWindow() can be null, and catching that lets the dialog still
								// be shown without the animation style.
								check.dialog1.getWindow().getAttributes().windowAnimations = R.style.AlertDialog_AppCompat_Light;
							} catch (NullPointerException e) {
								e.printStackTrace();
							}
							check.dialog1
									.setOnShowListener(new PtuCheck$29$3(this));
							try {
								// Any exception from show() is logged and not passed on, so the
								// user then sees no dialog.
								check.dialog1.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							
						}
						
					}
				} catch (JSONException ex) {
					ex.printStackTrace();
				}

			} else {
				// MessageError builds the alert text from the response in the session's current
				// language.
				DialogHelper.One_Button_Dialog(check.context, 1,check.context.getString(R.string.alert),
						MessageError.messages(result, check.session.getLanguage()));
			}

		} catch (JSONException ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onFail(JSONObject response) {
		try {
			// An expired token leads to a login prompt instead of the generic error handler.
			boolean expire = AccessTokenExpire.accessTokenExpire(response);
			if (!expire) {
				DismissProgressDialogHelper.safeDismissProgressDailog(this.check.progressDialog);
				HandlerErrors.HandlerErrors(this.check.context, response);
			} else {
				DialogHelper.One_Button_Dialog_expire(this.check.context, this.check.getString(R.string.alert),
						this.check.getString(R.string.eplese_login), 40001);
			}
		} catch (Exception ex) {
			// Any exception from the checks or helpers above is only logged.
			ex.printStackTrace();
		}
	}
}

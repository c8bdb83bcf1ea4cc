/*
 * Uploads an ID card photo and a selfie, with the customer's identity details, to the server as
 * one multipart POST on a background thread. It then decodes the reply and either opens the
 * upgrade-success screen or shows an error dialog. The constructor shows a progress dialog stored
 * in a static field of SelfiewithIDCard and starts the activity's countdown. doInBackground writes
 * every request part through the uploadFile overloads and returns the raw response body.
 * onPostExecute dismisses that same dialog, parses the body and, for a "Success" status, unwraps
 * and decrypts the data inside before checking a second, inner status.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.ImageHelper;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * doInBackground does not read its String arguments. Progress is published as an Integer
 * percentage, and the result is the response body text.
 */
public class SelfiewithIDCardUploadImage extends AsyncTask<String, Integer, String>
{
	/**
	 * The front ID photo is written as the first file part and the selfie as the second.
	 */
	private Uri photoFront;
	private Uri photoSelfie;
	Context context;

	/**
	 * Set by getJWT to the device fingerprint.
	 */
	private String key;

	private String sessionId;

	private String token;
	/**
	 * Holds the "status" object of the response most recently parsed in onPostExecute.
	 */
	private JSONObject status;
	/**
	 * Set by getJWT to the SC code followed by an HMAC of the fingerprint.
	 */
	private String IV;

	/**
	 * Supplies the image helpers, token store and language setting used here, and is finished
	 * after a successful upload.
	 */
	final SelfiewithIDCard activity;

	/**
	 * Creates and shows a dialog, so it has to run on the UI thread. The dialog is not cancelable,
	 * so the user cannot close it; it stays until onPostExecute or an error path dismisses it.
	 */
	public SelfiewithIDCardUploadImage(final SelfiewithIDCard activity, final Context context, final Uri photoFront, final Uri photoSelfie, final String token) {
		this.activity = activity;
		this.context = context;
		this.token = token;
		this.photoFront = photoFront;
		this.photoSelfie = photoSelfie;
		SelfiewithIDCard.progressDialog = new ProgressDialog(this.context);
		SelfiewithIDCard.progressDialog.setMessage(activity.getResources().getString(2131821355));
		SelfiewithIDCard.progressDialog.setIndeterminate(false);
		SelfiewithIDCard.progressDialog.setMax(100);
		SelfiewithIDCard.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		SelfiewithIDCard.progressDialog.setCancelable(false);
		SelfiewithIDCard.progressDialog.show();
		activity.countDown();
	}

	/**
	 * Encrypts jsonData with the device fingerprint as key and, as IV, the SC code joined to
	 * hashMac of a null hashSession and the fingerprint. It then wraps the ciphertext in a JWT
	 * built with the IMEI and key+IV as the correlation string. As a side effect it stores key and
	 * IV in the fields.
	 */
	public String getJWT(String jsonData) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException, GeneralSecurityException{
		String correlationId = activity.trueToken.getSCCode();

		String hashSession = null;

		key = TrueSecurity.getFingerprint(this.context);
		IV = activity.trueToken.getSCCode()+Crypt.shared().hashMac(hashSession, TrueSecurity.getFingerprint(this.context));
		String hash = Crypt.shared().encrypt(key, IV, jsonData);

		String correlationString = key + IV;
		String jwt = JWT.getJWT(hash, MobilePhone.getIMEI(this.context), correlationString);

		return jwt;
	}

	/**
	 * Uses the file's own name as the filename in the part header.
	 */
	public void uploadFile(DataOutputStream outputStream, final String s, final File file, final String s2, final String s3, final String s4, int n, int n2, int n3, final byte[] array, int maxBufferSize) throws IOException {
		uploadFile(outputStream, s, file, s2, s3, s4, n, n2, n3, array, maxBufferSize, file.getName());
	}

	/**
	 * Writes one file part in order: the boundary line s2+s3+s4, a Content-Disposition with field
	 * name s and filename s5, a Content-Type taken from activity.getMimeType, a blank line, the
	 * file bytes and a closing line break.
	 */
	public void uploadFile(final DataOutputStream dataOutputStream, final String s, final File file, final String s2, final String s3, final String s4, final int n, final int n2, final int n3, final byte[] b, final int maxBufferSize, final String s5) throws IOException {
		final String type = this.context.getContentResolver().getType(Uri.fromFile(file));
		dataOutputStream.writeBytes(s2 + s3 + s4);
		dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + s + "\";filename=\"" + s5 + "\"" + s4);
		dataOutputStream.writeBytes("Content-Type: " + activity.getMimeType(file) + s4);
		dataOutputStream.writeBytes(s4);
		try (final FileInputStream fileInputStream = new FileInputStream(file)) {
			final int min;
			// The buffer is sized to the smaller of available() and maxBufferSize; a 3 MB file
			// with the 1048576 cap gets a 1048576-byte buffer. For an empty file available() is 0
			// and read returns 0, so only the closing CRLF is written.
			int bytesAvailable = min = Math.min(fileInputStream.available(), maxBufferSize);
			final byte[] buffer = new byte[min];
			for (int bytesRead = fileInputStream.read(buffer, 0, bytesAvailable); bytesRead > 0; bytesRead = fileInputStream.read(buffer, 0, bytesAvailable)) {
				dataOutputStream.write(buffer, 0, bytesAvailable);
				bytesAvailable = Math.min(fileInputStream.available(), maxBufferSize);
			}
			dataOutputStream.writeBytes(s4);
		}
	}

	/**
	 * Writes a plain form field named s whose body is value, framed by the same boundary line and
	 * CRLFs as a file part.
	 */
	public void uploadFile(DataOutputStream outputStream, final String s, final String value, final String s2, final String s3, final String s4, int i, int j, int n, final byte[] array, int n2) throws IOException {
		outputStream.writeBytes(s2 + s3 + s4);
		outputStream.writeBytes("Content-Disposition: form-data; name=\"" + s + "\";" + s4);
		outputStream.writeBytes(s4);
		outputStream.writeBytes(value);
		outputStream.writeBytes(s4);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(final String... params) {
		// Collects the response lines and becomes the returned result.
		StringBuffer sb = new StringBuffer();
		HttpURLConnection conn = null;
		DataOutputStream outputStream = null;
		InputStream responseStream = null;

		Gson gson = new GsonBuilder().serializeNulls().create();
		Map<String, Object> requestData = new HashMap<>();

		requestData.put("customerCardId", new TrueProfile(this.context).getcardId());

		String payload = gson.toJson(requestData);

		TrueToken trueToken = new TrueToken(this.context);
		String[] correlationPair = null;

		try {
			// Only the second "-" segment of the correlation id is used, in the upload URL. If
			// getCorrelationId throws, correlationPair stays null, and the URL line then throws
			// inside the try; the generic catch handles it.
			correlationPair = trueToken.getCorrelationId().split("-");
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}

		URL url;
		try {
			// The URL is the ip resource, then the upload path resource, then that segment; an id
			// "abc-123" appends "123".
			String upLoadServerUri = this.context.getString(R.string.ip) + this.context.getString(R.string.kyc_add_name_kyc_upload_image) + correlationPair[1];
			url = new URL(upLoadServerUri);
			conn = (HttpURLConnection) url.openConnection();
			// Both timeouts are 65 seconds. When either expires, a SocketTimeoutException reaches
			// the timeout handler below.
			conn.setConnectTimeout(65000);
			conn.setReadTimeout(65000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Authorization", "Bearer " + this.token);
			conn.setRequestProperty("client_id", NDK.getInstance().getClientId());
			conn.setRequestProperty("client_secret", NDK.getInstance().getClientSecret());
			conn.setRequestProperty("grant_type", NDK.getInstance().getGrandTypeCredential());
			conn.setRequestProperty("device_unique_reference", MobilePhone.getIMEI(this.context));
			conn.setRequestProperty("app_version", MobilePhone.VersionName());
			// The boundary "*****" must match the one passed to every uploadFile call and the
			// closing line after the last part.
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");

			// getOutputStream connects, so every request header has to be set before this line.
			outputStream = new DataOutputStream(conn.getOutputStream());

			try {
				SelfiewithIDCard.getPathFromUri(context, photoFront);
			}catch(Exception e) {
				// the path is only checked here; a failure does not stop the upload
			}

			String photoFrontPath, photoSelfiePath;
			File file1 = null, file2 = null;
			// Below API 29 each photo is compressed by the activity and resolved to a file path.
			// From API 29 each is orientation-corrected, passed through scaleBitmap with 1500 by
			// 1500, saved, and its path resolved.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
				file1 = new File(this.activity.getPathFromURI(this.activity.compressImage(photoFront)));
				file2 = new File(this.activity.getPathFromURI(this.activity.compressImage(photoSelfie)));
			}else {
				Bitmap bitmapFront = ImageHelper.modifyOrientation(photoFront, this.context);
				Bitmap bitmapSelfie = ImageHelper.modifyOrientation(photoSelfie, this.context);

				photoFrontPath = SelfiewithIDCard.getPathFromUri(this.context, Uri.fromFile(new File(this.activity.saveImage(this.activity.scaleBitmap(bitmapFront, 1500, 1500)))));
				photoSelfiePath = SelfiewithIDCard.getPathFromUri(this.context, Uri.fromFile(new File(this.activity.saveImage(this.activity.scaleBitmap(bitmapSelfie, 1500, 1500)))));

				file1 = new File(photoFrontPath);
				file2 = new File(photoSelfiePath);
			}

			// Both photos go under the same field name "file", front first, selfie second.
			this.uploadFile(outputStream, "file", file1, "--", "*****", "\r\n", 0, 0, 0, null, 1048576);

			this.uploadFile(outputStream, "file", file2, "--", "*****", "\r\n", 0, 0, 0, null, 1048576);

			String property_name = "kyc.primary_identity.front_identity_url," +
					"kyc.primary_identity.back_identity_url";
			// Lists two property paths in the same order as the two file parts written above.
			this.uploadFile(outputStream, "property_name", property_name, "--", "*****", "\r\n", 0, 0, 0, null, 1048576);

			// The info part carries the ID type, names and date of birth held by
			// VerifyYourInformation.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("kyc_identity_type", VerifyYourInformation.getIdType());
			jsonObject.put("first_name", VerifyYourInformation.getFirstName());
			jsonObject.put("last_name", VerifyYourInformation.getLastName());
			jsonObject.put("date_of_birth", VerifyYourInformation.getDateOfBirthValue());


			// String.equalsIgnoreCase returns false for null, so both occupation fields are added
			// whenever getOccupationValueKH returns a string. A null from it throws, and the
			// generic catch handles that.
			if(!VerifyYourInformation.getOccupationValueKH().equalsIgnoreCase(null)
					|| !VerifyYourInformation.getOccupationValue().equalsIgnoreCase(null)){
				jsonObject.put("occupation", VerifyYourInformation.getOccupationValue());
				jsonObject.put("occupation_local",VerifyYourInformation.getOccupationValueKH());
			}

			this.uploadFile(outputStream, "info", jsonObject.toString(), "--", "*****", "\r\n", 0, 0, 0, null, 1048576);
			// The boundary followed by "--" ends the multipart body. Closing the stream completes
			// the request.
			outputStream.writeBytes("--" + "*****" + "--" + "\r\n");
			outputStream.flush();
			outputStream.close();

			// Waits for the server's reply. Codes 200 and 201 are read from the input stream; any
			// other code is read from the error stream.
			Integer serverResponseCode = conn.getResponseCode();
			if (serverResponseCode == HttpURLConnection.HTTP_CREATED||serverResponseCode == HttpURLConnection.HTTP_OK) {
				responseStream = conn.getInputStream();
			} else {
				responseStream = conn.getErrorStream();
			}

			BufferedReader responseStreamReader = new BufferedReader(new InputStreamReader(responseStream));
			String line;
			int count = conn.getContentLength();
			while ((line = responseStreamReader.readLine()) != null) {
				sb.append(line);
			}

			byte[] data = new byte[1024];
			int totalConut = 0;
			int sc;
			while ((sc = responseStream.read(data)) > 0) {
				totalConut += sc;
				// Percentage of the Content-Length read so far; 512 of 1024 bytes gives 50.
				this.publishProgress(((int) (((float) totalConut / (float) count) * 100f)));
			}

			responseStreamReader.close();
			conn.disconnect();
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			conn.disconnect();
			DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
			activity.runOnUiThread(()-> {
				DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);
				DialogHelper.One_Button_Dialog(context, context.getString(R.string.warning), context.getString(R.string.txt_timeout_msg));
			});
		} catch (IOException e){
			e.printStackTrace();
			// Other network failures are handed to the connection-error runnable, which is given
			// this task.
			new SelfiewithIDCardUploadImageConnectionErrorRunnable(this).run();
		} catch (Exception e) {
			// any other failure leaves the result as read so far
			new SelfiewithIDCardUploadImageConnectionErrorRunnable(this).run();
		}

		// After any caught failure, which has shown its dialog, this holds only what was read so
		// far, often "". onPostExecute then fails to parse it and only logs.
		String result = sb.toString();
		return result;
	}

	/**
	 * Published progress values are ignored.
	 */
	@Override
	public void onProgressUpdate(final Integer... array) {
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		String hashSession = null;
		String secretKey = null;

		try {
			// The key comes from NDK, and hashSession is its HMAC keyed by itself. On
			// SignatureException both stay at whatever was set, possibly null, and are still used
			// below.
			secretKey = NDK.getInstance().getKey();
			hashSession = Crypt.shared().hashMac(secretKey, secretKey);

		}catch (SignatureException ex){
			ex.printStackTrace();
		}

		// dismiss the progress dialog
		DismissProgressDialogHelper.safeDismissProgressDailog(SelfiewithIDCard.progressDialog);

		try {

			// The outer status code is compared case-insensitively with "Success".
			JSONObject jsonObject = new JSONObject(result);
			status = jsonObject.getJSONObject("status");
			String statusCode = status.getString("code");

			// verify JWT
			if (statusCode.equalsIgnoreCase("Success")) {

				// The "data" JWT claim is read with secretKey+hashSession. Its JSON maps to
				// DataModel, whose hash field is decrypted with secretKey and hashSession. The
				// decrypted text carries its own status, checked next.
				String claimKey = secretKey+hashSession;
				String encryptedTokenData = jsonObject.getString("data");
				String Datamodel_str = JWT.getClaim(encryptedTokenData,claimKey);

				Gson datamo_gson = new Gson();
				DataModel Datamodel = datamo_gson.fromJson(Datamodel_str,DataModel.class);

				String dataString =  Crypt.shared().decrypt(secretKey, hashSession, Datamodel.getHash());

				status = new JSONObject(dataString).getJSONObject("status");
				statusCode = status.getString("code");

				// On inner success it logs analytics events and opens AccountUpgradeSuccessful
				// with "is_from_update" set to "yes". The flags clear the task, so Back does not
				// return here.
				if(statusCode.equalsIgnoreCase("Success")){

					GGAppEventHelper.cX_Tag_Master_KH_sub(context, "kycupload_great_success", "ID Type", VerifyYourInformation.getIdType());
					FBAppEventHelper.logAchieveLevelEvent(context, "SUBMITKYC");
					Intent intent = new Intent(this.activity,AccountUpgradeSuccessful.class);
					intent.putExtra("is_from_update", "yes");
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					this.activity.startActivity(intent);
					this.activity.finish();
				}else{
					try {
						DialogHelper.One_Button_Dialog(context,
								context.getString(R.string.dialog_error),
								MessageError.messages(jsonObject,this.activity.trueSetting.getLanguage()));
						GGAppEventHelper.cX_Tag_Master_KH_subs(context, "kycupload_great_error", "errorCode", status.getString("code"),
								"errorMessage", MessageError.messagesonly(jsonObject,this.activity.trueSetting.getLanguage()));
					}
					catch (Exception e){
						e.printStackTrace();
					}
				}
			} else {
				// The outer status is not "Success": the error is logged to analytics, then shown
				// in a dialog.
				try {

					GGAppEventHelper.cX_Tag_Master_KH_subs(context, "kycupload_great_error", "errorCode", status.getString("code"),
							"errorMessage", MessageError.messagesonly(jsonObject,this.activity.trueSetting.getLanguage()));
					DialogHelper.One_Button_Dialog(context,
							context.getString(R.string.dialog_error),
							MessageError.messages(jsonObject,this.activity.trueSetting.getLanguage()));
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (JoseException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidJwtException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
	}
}

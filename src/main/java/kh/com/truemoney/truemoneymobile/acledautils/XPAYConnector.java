/*
 * Sends JSON POST requests to a merchant payment service and returns each parsed reply. The
 * constructor builds one base URL and stores it, with the credentials and SSL context, in static
 * fields, so every instance uses whatever the most recent construction set. Each of the four
 * request methods appends an endpoint name to that URL and picks HTTPS with the stored SSL context
 * or plain HTTP by the stored flag. It then writes a JSON body and turns a 200 reply into a
 * JSONObject through readStream. Any other status or any exception gives null.
 */
package kh.com.truemoney.truemoneymobile.acledautils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class XPAYConnector {
	/**
	 * Every field is static, so two connectors built with different settings cannot coexist; the
	 * second constructor overwrites what the first one stored.
	 */
	private static SSLContext sslContext;
	private static String merchantURL;
	private static String loginid;
	private static String password;
	private static String merchantId;
	private static String signature;
	private static boolean isSecured;

	public XPAYConnector(SSLContext sslContext, String merchantIP,
			String merchantPort, boolean isSecuredConnection,
			String merchantPrefix, String lid, String pwd, String mId,
			String signat) {
		XPAYConnector.sslContext = sslContext;

		XPAYConnector.loginid = lid;
		XPAYConnector.password = pwd;
		XPAYConnector.merchantId = mId;
		XPAYConnector.signature = signat;
		XPAYConnector.isSecured = isSecuredConnection;
		if (isSecuredConnection) {
			merchantURL = "https://" + merchantIP + ":" + merchantPort
					+ "/" + merchantPrefix
					+ "/XPAYConnectorServiceInterfaceImplV3/XPAYConnectorServiceInterfaceImplV3RS/";
		} else {
			merchantURL = "http://" + merchantIP + ":" + merchantPort
					+ "/" + merchantPrefix
					+ "/XPAYConnectorServiceInterfaceImplV3/XPAYConnectorServiceInterfaceImplV3RS/";
		}
	}

	/*
	 * Reads the whole stream into one string, dropping line breaks.
	 */
	private static String readStream(InputStream is) {
		StringBuilder sb = new StringBuilder();
		BufferedReader r = null;
		try {
			r = new BufferedReader(new InputStreamReader(is));
			String line;
			// readLine strips the line terminators and lines are joined with no separator, so a
			// body of "a" newline "b" comes back as "ab". JSON whitespace between tokens is not
			// needed, so parsing still works.
			while ((line = r.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			// read errors are ignored; what was read so far is returned
		} finally {
			try {
				if (r != null) {
					// Closing the raw stream releases the connection's input; the check only skips
					// the close when the reader was never created.
					is.close();
				}
			} catch (IOException e) {
				// close errors are ignored
			}
		}

		return sb.toString();
	}

	/**
	 * Posts sessionid, userIdentity, paymentOption (as a JSON number), merchantId and
	 * paymentTokenId to the accountValidation endpoint. It returns the parsed reply, or null on a
	 * non-200 status or any exception.
	 */
	public JSONObject AccountValidation(String sessionId,
			String userIdentityValue, int paymentOption, String paymentTokenId) {
		JSONObject resp = null;
		if (isSecured) {

			try {
				URL url = new URL(merchantURL + "accountValidation");
				HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				// The stored SSL context supplies the socket factory, so it must be non-null
				// whenever the secured flag is set. A null context throws here, and the outer
				// catch turns that into a null result.
				connection.setSSLSocketFactory(sslContext.getSocketFactory());
				connection.setRequestMethod("POST");

				connection.setRequestProperty("connection", "close");
				connection.setRequestProperty("Content-Type", "application/json");

				OutputStream printout = connection.getOutputStream();
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					jsonChkParam.put("userIdentity", userIdentityValue);
					jsonChkParam.put("paymentOption", paymentOption);
					jsonChkParam.put("merchantId", merchantId);
					jsonChkParam.put("paymentTokenId", paymentTokenId);
					// String.getBytes uses the platform default charset, which on Android is
					// UTF-8.
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				// getOutputStream has already opened the connection, and connect() does nothing on
				// an open connection. The request actually completes when getResponseCode reads
				// the status.
				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				// Only status 200 is parsed; 201 or 500 leave the result null. A 200 body that is
				// not a JSON object makes the JSONObject constructor throw, which also ends in
				// null.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}else{
			try {
				URL url = new URL(merchantURL + "accountValidation");
				HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");

				// Only the plain-HTTP path enables output and chunked streaming. With 1024-byte
				// chunks the body is sent without a Content-Length header, split into chunks of up
				// to 1024 bytes.
				connection.setDoOutput(true);
				connection.setChunkedStreamingMode(1024);
				connection.setDoInput(true);
				connection.setRequestProperty("connection", "close");
				connection.setRequestProperty("Content-Type", "application/json");

				DataOutputStream printout = new DataOutputStream(
						connection.getOutputStream());
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					jsonChkParam.put("userIdentity", userIdentityValue);
					jsonChkParam.put("paymentOption", paymentOption);
					jsonChkParam.put("merchantId", merchantId);
					jsonChkParam.put("paymentTokenId", paymentTokenId);
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}
		return resp;
	}

	/**
	 * Wraps the caller's transaction object in a nested body, {"sessionid": s, "xReq":
	 * {"merchantId": m, "secretCode": signature, "xTrans": {...}}}. It posts that to
	 * initialiseTransactionV2 and returns the parsed reply or null.
	 */
	public JSONObject InitializeTransaction(String sessionId,
			JSONObject xTrans) {

		JSONObject resp = null;
		if (isSecured) {
			try {
				URL url = new URL(merchantURL + "initialiseTransactionV2");
				HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setSSLSocketFactory(sslContext.getSocketFactory());
				connection.setRequestMethod("POST");

				connection.setRequestProperty("connection", "close");
				connection.setRequestProperty("Content-Type", "application/json");

				OutputStream printout = connection.getOutputStream();
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					JSONObject xReq = new JSONObject();
					xReq.put("merchantId", merchantId);
					// The value stored as signature is sent here under the key secretCode, while
					// OpenSession sends it under the key signature.
					xReq.put("secretCode", signature);
					xReq.put("xTrans", xTrans);
					jsonChkParam.put("xReq", xReq);
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}else{
			try {
				URL url = new URL(merchantURL + "initialiseTransactionV2");
				HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");

				connection.setDoOutput(true);
				connection.setChunkedStreamingMode(1024);
				connection.setDoInput(true);
				connection.setRequestProperty("connection", "close");
				connection.setRequestProperty("Content-Type", "application/json");

				DataOutputStream printout = new DataOutputStream(connection.getOutputStream());
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					JSONObject xReq = new JSONObject();
					xReq.put("merchantId", merchantId);
					xReq.put("secretCode", signature);
					xReq.put("xTrans", xTrans);
					jsonChkParam.put("xReq", xReq);
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}
		return resp;
	}

	/**
	 * This is the only request that sends the stored login id and password, and the only one that
	 * takes no session id. It posts them with the merchant id, the signature and the caller's
	 * transaction object to openSessionV2.
	 */
	public JSONObject OpenSession(JSONObject xPayTrans) {

		JSONObject resp = null;

		if (isSecured) {
			try {
				URL url = new URL(merchantURL + "openSessionV2");
				HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setSSLSocketFactory(sslContext.getSocketFactory());
				connection.setRequestMethod("POST");
				connection.setRequestProperty("connection", "close");

				connection.setRequestProperty("Content-Type", "application/json");

				OutputStream printout = connection.getOutputStream();
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("loginId", loginid);
					jsonChkParam.put("password", password);
					// This key is spelled merchantID, unlike merchantId in the other requests.
					// JSON keys are case-sensitive, so changing either spelling changes what the
					// server receives.
					jsonChkParam.put("merchantID", merchantId);
					jsonChkParam.put("signature", signature);
					jsonChkParam.put("xpayTransaction", xPayTrans);
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}else{
			try {
				URL url = new URL(merchantURL + "openSessionV2");
				HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("connection", "close");

				connection.setDoOutput(true);
				connection.setChunkedStreamingMode(1024);
				connection.setDoInput(true);

				connection.setRequestProperty("Content-Type", "application/json");

				DataOutputStream printout = new DataOutputStream(
						connection.getOutputStream());
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("loginId", loginid);
					jsonChkParam.put("password", password);
					jsonChkParam.put("merchantID", merchantId);
					jsonChkParam.put("signature", signature);
					jsonChkParam.put("xpayTransaction", xPayTrans);
					// writeBytes keeps only the low 8 bits of each char, unlike the getBytes call
					// in the secured branch. A character such as U+00E9 is sent as the single byte
					// 0xE9 here but as two UTF-8 bytes over HTTPS; plain ASCII is identical on
					// both paths.
					printout.writeBytes(jsonChkParam.toString());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}
		return resp;
	}

	/**
	 * Posts sessionid, paymentTokenid, iDirection (as a JSON number) and accountNumber to
	 * setDirection, and returns the parsed reply or null.
	 */
	public JSONObject SetDirection(String sessionId, String paymentTokenId,
			int iDirection, String accountNumber) {

		JSONObject resp = null;
		if (isSecured)
		{
			try {
				URL url = new URL(merchantURL + "setDirection");
				HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setSSLSocketFactory(sslContext.getSocketFactory());
				connection.setRequestMethod("POST");
				connection.setRequestProperty("connection", "close");

				connection.setRequestProperty("Content-Type", "application/json");

				OutputStream printout = connection.getOutputStream();
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					// The key here is paymentTokenid with a lowercase final d, while
					// AccountValidation sends paymentTokenId.
					jsonChkParam.put("paymentTokenid", paymentTokenId);
					jsonChkParam.put("iDirection", iDirection);
					jsonChkParam.put("accountNumber", accountNumber);
					printout.write(jsonChkParam.toString().getBytes());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}else{
			try {
				URL url = new URL(merchantURL + "setDirection");
				HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
						.instrument(url.openConnection());
				connection.setUseCaches(false);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("connection", "close");

				connection.setDoOutput(true);
				connection.setChunkedStreamingMode(1024);
				connection.setDoInput(true);

				connection.setRequestProperty("Content-Type", "application/json");

				DataOutputStream printout = new DataOutputStream(connection.getOutputStream());
				try {
					JSONObject jsonChkParam = new JSONObject();
					jsonChkParam.put("sessionid", sessionId);
					jsonChkParam.put("paymentTokenid", paymentTokenId);
					jsonChkParam.put("iDirection", iDirection);
					jsonChkParam.put("accountNumber", accountNumber);
					printout.writeBytes(jsonChkParam.toString());
					printout.flush();
					printout.close();
				} catch (Exception e) {
					// a failed body write still lets the request go out
				}

				connection.connect();
				int responseCode = connection.getResponseCode();
				connection.getResponseMessage();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					InputStream is = connection.getInputStream();
					String xml_string = readStream(is);
					resp = new JSONObject(xml_string);
				}
			} catch (Exception e) {
				// any failure yields a null response
			}
		}
		// Stays null unless the request completed with status 200 and a body that parsed as a JSON
		// object.
		return resp;
	}

}

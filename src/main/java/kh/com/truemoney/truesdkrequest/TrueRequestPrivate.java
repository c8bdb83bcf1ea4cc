/*
 * Builds and queues the Volley requests of the SDK, using the Context and RequestConfigModle given
 * at construction. Signed requests get the caller's key and iv through setKeyAndIV, and those with
 * a body wrap it in a JWT tied to the device unique reference. The no-signature requests skip
 * both. Each request gets a listener pair that turns the outcome into a JSONObject for the
 * caller's Responses. The session flow checks the stored token expiry, fetches a public token
 * first when needed and derives a session iv from the reply, and tokenActivateRefresh chains that
 * flow into a login token request.
 */
package kh.com.truemoney.truesdkrequest;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The no-argument constructor leaves context and requestConfigModle null, and the request methods
 * read both. The static getters below expose them to the listener classes in this package.
 */
public class TrueRequestPrivate {

	private Context context;
	private RequestConfigModle requestConfigModle;

	public TrueRequestPrivate() {
	}

	/*
	Constructor
	 */
	public TrueRequestPrivate(Context context, RequestConfigModle requestConfigModle) {
		this.context = context;
		this.requestConfigModle = requestConfigModle;
	}

	/*
	Request API
	 */
	public void requestServices(String url, final String body, String version, String key, String iv, final Responses responses, final String tag){
		// It only forwards. tag may be null, and then no tag is set.
		requestServicesOption(url,body,version,key,iv,responses,tag);
	}

	/*
	Response invoker for meta-body request
	 */
	public static void reportVolleyFailure(final Responses responses, String key, String iv, VolleyError error) {
		// It is public so the lambda in requestServicesOption, and callers outside the class, can
		// report a failure together with the request's key and iv.
		reportVolleyFailureBody(responses,key,iv,error);
	}

	/*
	Get requestConfig model
	 */
	public static RequestConfigModle getRequestConfigModle(TrueRequestPrivate trueRequestPrivate) {
		// SessionTokenResponses and SessionTokenSuccessListener use this and getContext, because
		// they hold a TrueRequestPrivate but cannot read its private fields.
		return trueRequestPrivate.requestConfigModle;
	}

	/*
	Get Context object
	 */
	public static Context getContext(TrueRequestPrivate trueRequestPrivate) {
		return trueRequestPrivate.context;
	}

	/*
	Handle error body
	 */
	private static void reportVolleyFailureBody(final Responses responses, String key, String iv, VolleyError error) {
		JSONObject er;
		// The three-argument VolleyErrorMessenger gets the key and iv along with the error.
		er = VolleyErrorMessenger.volleyErrorMessenger(error, key, iv);
		responses.onFail(er);
	}

	/*
	Having body apiRequest
	 */
	private void requestServicesOption(String url, final String body,  String version, final String key, final String iv,final Responses responses, final String tag){

		TrueApiRequest jsonObjectRequest = new TrueApiRequest(context, url, requestConfigModle, version,
				new LoggingSuccessListener1(responses),
				error -> reportVolleyFailure(responses, key, iv, error)) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				try {
					// getJWT runs before the null check, so a null body still reaches it. Whatever
					// getJWT returns, a null body ends as no body.
					String data = getJWT(body, getRequestConfigModle(TrueRequestPrivate.this).getDeviceUniqueReference());
					return body == null ? null : data.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
					return null;
				} catch (Exception e) {
					e.printStackTrace();
					// Any other failure while building the JWT sends the request with no body
					// rather than failing it.
					return null;
				}
			}
		};

		// The key and IV are set before queueing, because after addToRequestQueue Volley may start
		// sending the request on its own threads.
		jsonObjectRequest.setKeyAndIV(key,iv);

		// A tag lets a caller cancel this request through the queue's cancelAll(tag).
		if (tag!=null){
			jsonObjectRequest.setTag(tag);
		}

		// The method returns at once, and the outcome arrives later through
		// LoggingSuccessListener1 or reportVolleyFailure.
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}


	/*
	Meta-data request
	 */
	public void requestServicesMethodPut(String url, final String body,  String version,String key, String iv, final Responses responses){

		// The body is handled as in requestServicesOption, but the request is built with
		// Request.Method.POST and the string "put", and no tag is set.
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(Request.Method.POST, "put", context, url, requestConfigModle, version,
				new LoggingSuccessListener3(responses), new ErrorWithIdsListener4(responses,key,iv)) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				try {
					String data = getJWT(body, getRequestConfigModle(TrueRequestPrivate.this).getDeviceUniqueReference());
					return body == null ? null : data.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
					return null;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		};

		jsonObjectRequest.setKeyAndIV(key,iv);

		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Patch request
	 */
	public void requestServicesMethodPATCH(String url, final String body,  String version,String key, String iv, final Responses responses){

		// This follows the same pattern with a leading true flag and the string "patch".
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(true, Request.Method.POST, "patch", context, url, requestConfigModle, version,
				new LoggingSuccessListener6(responses), new ErrorWithIdsListener7(responses,key,iv)) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				try {
					String data = getJWT(body, getRequestConfigModle(TrueRequestPrivate.this).getDeviceUniqueReference());
					return body == null ? null : data.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
					return null;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		};

		jsonObjectRequest.setKeyAndIV(key,iv);

		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Meta-body delete
	 */
	public void requestServicesMethodDELETE(String url, final String body,  String version,String key, String iv, final Responses responses){
		// TrueApiRequestDelete is used here in place of TrueApiRequest, and the body is wrapped in
		// the same way.
		TrueApiRequestDelete jsonObjectRequest = new TrueApiRequestDelete(context, url, requestConfigModle, version,
				new LoggingSuccessListener9(responses), new ErrorWithIdsListener10(responses,key,iv)) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				try {
					String data = getJWT(body, getRequestConfigModle(TrueRequestPrivate.this).getDeviceUniqueReference());
					return body == null ? null : data.getBytes("utf-8");
				} catch (UnsupportedEncodingException uee) {
					VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
					return null;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		};
		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Request with no-body
	 */
	public void requestServicesnobody(String url, String version,String key, String iv,final Responses responses){
		// With no getBody override, the body is whatever TrueApiRequest itself supplies.
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(context,url,requestConfigModle,version,
				new LoggingSuccessListener12(responses)
				,new ErrorWithIdsListener13(responses,key,iv));
		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Request with method GET
	 */
	public void requestServicesMethodGET(String url, String version,String key, String iv, final Responses responses){

		// This differs from requestServicesnobody only in passing Request.Method.POST to the
		// constructor.
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(Request.Method.POST, context, url, requestConfigModle, version,
				new LoggingSuccessListener14(responses), new ErrorWithIdsListener15(responses,key,iv));

		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * No key or iv is set, and failures use the one-argument VolleyErrorMessenger.
	 */
	public void tokenActivatePublic(String version, final Responses responses){
		AccessTokenRequest jsonObjectRequest = new AccessTokenRequest(context, version, requestConfigModle,
				new SuccessForwarder25(responses), new ErrorForwarder26(responses));
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	public void tokenActivateLogin(String mobileNumber, String pin, final String key, final String iv, final Responses responses){
		// The login URL comes from the config, and mobileNumber and pin go to
		// AccessTokenRequestpass. Failures carry the key and iv.
		AccessTokenRequestpass jsonObjectRequest = new AccessTokenRequestpass(context,
				requestConfigModle.getUrlAccessTokenLogin(), requestConfigModle, mobileNumber, pin,
				new SuccessForwarder27(responses), new ErrorWithIdsListener28(responses,key,iv));

		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * This overload has no body and is built with Request.Method.POST and a true flag in second
	 * position.
	 */
	public void requestServicesMethodDELETE(String url, String version,String key, String iv, final Responses responses){

		TrueApiRequest jsonObjectRequest = new TrueApiRequest(Request.Method.POST, true, context, url, requestConfigModle,
				version, new LoggingSuccessListener20(responses), new ErrorWithIdsListener21(responses,key,iv));

		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Patch request with no body
	 */
	public void requestServicesMethodPATCH(String url, String version,String key, String iv, final Responses responses){

		// This overload has no body, and its constructor arguments match the bodied PATCH.
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(true, Request.Method.POST, "patch", context, url, requestConfigModle,
				version, new LoggingSuccessListener18(responses), new ErrorWithIdsListener19(responses,key,iv));

		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	/*
	Put request with no body
	 */
	public void requestServicesMethodPut(String url, String version,String key, String iv, final Responses responses){

		// This overload has no body, and its constructor arguments match the bodied Put.
		TrueApiRequest jsonObjectRequest = new TrueApiRequest(Request.Method.POST, "put", context, url, requestConfigModle,
				version, new LoggingSuccessListener16(responses), new ErrorWithIdsListener17(responses,key,iv));

		jsonObjectRequest.setKeyAndIV(key,iv);
		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}


	//Decrypt hybrid response
	public String dataEncrypt(String responseString, String key, String iv){
		// The JWT key is the key and iv joined end to end, the same rule the session listeners
		// apply to the configured key.
		String responseDataJWTKey = key+iv;   // used for JWT of response
		try {
			JSONObject jsonObject = new JSONObject(responseString);
			String encryptedData = jsonObject.getString("data");
			String encryptHash = JWT.getClaim(encryptedData,responseDataJWTKey);
			DataModel dataModel = new Gson().fromJson(encryptHash,DataModel.class);
			String hash = dataModel.getHash();
			// The steps run in order: parse the string, take "data", read its JWT claim, map it to
			// DataModel, then decrypt its hash with key and iv.
			return Crypt.shared().decrypt(key,iv,hash);
		} catch(NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} catch (InvalidJwtException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JoseException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each listed checked exception is printed and ends in null. Unchecked exceptions are not
		// caught here and reach the caller.
		return null;
	}




	/*
	Request API for session key
	 */
	public void sessionRequests(final String iv, final Responses callback){
		// The expiry read here is the one SessionTokenResponses saves, which is 100 seconds ahead
		// of the server's expires_in.
		boolean expired = ExpireDate.expireDate(new TrueNote(context).getExpires());
		if (expired){

			// SessionTokenResponses stores the new token and then sends the SessionRequest itself,
			// so both branches end in a session request.
			tokenActivatePublic(requestConfigModle.getUrlAccessTokenpublic(), new SessionTokenResponses(this, iv, callback));
		}else {
			// A stored token that has not expired is used directly, with no public token request.
			SessionRequest jsonObjectRequest = new SessionRequest(context, new TrueNote(context).getaccess_token(),iv,requestConfigModle,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							// handle data

							String responseDataJWTKey = getRequestConfigModle(TrueRequestPrivate.this).getKey() + iv;   // used for JWT of response
							// The decoding below matches SessionTokenSuccessListener step for
							// step, so a change to one must be made in the other.
							String key = getRequestConfigModle(TrueRequestPrivate.this).getKey();
							String sessionIv;
							try {
								String encryptedData = response.getString("data");
								String encryptHash = JWT.getClaim(encryptedData,responseDataJWTKey);
								DataModel dataModel = new Gson().fromJson(encryptHash,DataModel.class);
								String hash = dataModel.getHash();
								String rawPlain = Crypt.shared().decrypt(key,iv,hash);
								String processStep = "";
								processStep +=rawPlain;
								String sessionHash = Crypt.shared().hashMac(rawPlain,key);
								// The session iv is the outgoing iv followed by the HMAC of the
								// decrypted plaintext.
								sessionIv = iv + sessionHash;
							} catch (JoseException e) {
								e.printStackTrace();
								sessionIv = null;
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
								sessionIv = null;
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
								sessionIv = null;
							} catch (InvalidJwtException e) {
								e.printStackTrace();
								sessionIv = null;
							} catch (Exception e) {
								e.printStackTrace();
								sessionIv = null;
							}

							// Any failure above leaves sessionIv null, and the failure is then
							// reported through onFail instead of onSuccess.
							if (sessionIv == null) {
								callback.onFail(VolleyErrorMessenger.volleyErrorMessenger(new VolleyError("Session reply could not be decoded")));
								return;
							}
							JSONObject jsonObject  = new JSONObject();
							try {
								jsonObject.put("key",key);
								jsonObject.put("iv",sessionIv);
								// The access token is read from TrueNote again when the reply
								// arrives, not captured when the request was built.
								jsonObject.put("access_token", new TrueNote(context).getaccess_token());
							} catch (JSONException e) {
								e.printStackTrace();
							}

							callback.onSuccess(jsonObject);
						}
					}, new ErrorForwarder24(callback)
			);
			MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
		}
	}
	/**
	 * Two requests run in sequence: a session request to derive the iv, then a login token request
	 * signed with the session key and iv that it returns. A failure in either goes to
	 * responses.onFail.
	 */
	public void tokenActivateRefresh(String iv, final String version, final Responses responses){
		sessionRequests(iv, new Responses() {
			@Override
			public void onSuccess(JSONObject message) {

				// iv is read before key, so a missing "iv" also leaves key null. The failure is
				// then reported through onFail and no login token request is sent.
				String iv = null,key=null;
				try {
					iv = message.getString("iv");
					key = message.getString("key");
				} catch (JSONException e) {
					e.printStackTrace();
					responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(new VolleyError(e)));
					return;
				}

				// This constructor takes version and the login URL, with no mobile number or pin.
				AccessTokenRequestpass jsonObjectRequest = new AccessTokenRequestpass(context,
						version, requestConfigModle.getUrlAccessTokenLogin(), requestConfigModle,
						new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						responses.onSuccess(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error));
					}
				});
				// These are the session key and the derived iv from sessionRequests, not the iv
				// passed into tokenActivateRefresh.
				jsonObjectRequest.setKeyAndIV(key,iv);
				MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(jsonObjectRequest);
			}

			@Override
			public void onFail(JSONObject error) {
				responses.onFail(error);
			}
		});
	}

	/*
	Request API for request no-signature
	 */
	public void requestServicesMethodGETNoSignature(String url, String version, final Responses responses){

		// There is no setKeyAndIV call, so this request is queued without a key or iv.
		TrueApiRequestNoSignature jsonObjectRequest = new TrueApiRequestNoSignature(Request.Method.POST, context, url, requestConfigModle, version,
				new LoggingSuccessListener30(responses), new ErrorForwarder31(responses));

		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}

	public void requestServicesMethodPOSTNoSignature(String url, final String body, String version, final Responses responses){

		// The body is sent raw through BodyRequestNoSignature34, with no JWT wrapping and no
		// context argument.
		BodyRequestNoSignature34 jsonObjectRequest = new BodyRequestNoSignature34(url, requestConfigModle, version,
				new LoggingSuccessListener32(responses),
				new ErrorForwarder33(responses), body);

		MySingleton.getInstance(context,requestConfigModle).addToRequestQueue(jsonObjectRequest);
	}



}

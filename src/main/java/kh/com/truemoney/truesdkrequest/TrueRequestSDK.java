/*
 * Turns caller requests into calls on a shared TrueRequestPrivate and relays each outcome to the
 * caller's Responses. Session-based calls first ask urlSession for a key and iv, then pass them to
 * the matching private call. Some variants test a failure with AccessTokenExpire and, on expiry,
 * refresh the token through tokenActivateRefresh, repeat the call and add the refresh data to the
 * success response under "token". The public calls keep an access token and its expiry through
 * TrueNote, fetch a new token when ExpireDate reports expiry, and queue a TrueApiRequest on the
 * MySingleton queue.
 */
package kh.com.truemoney.truesdkrequest;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;
import java.security.SignatureException;
import java.util.Date;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truesdkrequest.publickeypinning.RequestConfigModle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state; every call reads only the context, the configuration model and the
 * private request helper that setup builds from them.
 */
public class TrueRequestSDK {

    /**
     * Built in setup from context and requestConfigModle; the session, signed, no-signature and
     * refresh calls in this class all go through it.
     */
    public TrueRequestPrivate trueRequestPrivate;
    /**
     * Used to create TrueNote, TrueApiRequest and AccessTokenRequest objects and to get the
     * MySingleton queue in the public-token methods.
     */
    private Context context;
    /**
     * Created at field initialisation, before any constructor body runs, so the three-argument
     * constructor can store custom headers in it before setup hands the same object to
     * TrueRequestPrivate.
     */
    public RequestConfigModle requestConfigModle = new RequestConfigModle();

    /**
     * Requires a non-null config map; a null map throws at the first get inside setup.
     */
    public TrueRequestSDK(Context context, HashMap<String, String> config) {
        setup(context, config);

    }

    /**
     * Sets the headers first, then runs the same setup as the two-argument constructor, so the
     * model TrueRequestPrivate receives already carries them.
     */
    public TrueRequestSDK(Context context, HashMap<String, String> config, HashMap<String, String> customHeaders) {
        requestConfigModle.setCustomHeaders(customHeaders);
        setup(context, config);
    }

    /**
     * Copies each config entry into requestConfigModle by its key; a key absent from the map
     * leaves that setting null, since HashMap.get returns null for it. The helper is created last,
     * after the model is filled.
     */
    private void setup(Context context, HashMap<String, String> config) {

        this.context = context;

        requestConfigModle.setHostname(config.get("hostname"));
        requestConfigModle.setApibaseurl(config.get("apibaseurl"));
        requestConfigModle.setDeviceUniqueReference(config.get("deviceUniqueReference"));
        String clientid = config.get("clientid");
        requestConfigModle.setClientid(config.get("clientid"));
        // The lookup key is "clientIdCredentia" exactly, so callers must use that spelling for
        // this setting to be picked up.
        requestConfigModle.setClientIdCredential(config.get("clientIdCredentia"));
        requestConfigModle.setClientsecret(config.get("clientsecret"));
        requestConfigModle.setClientSecretCredential(config.get("clientSecretCredential"));
        requestConfigModle.setGranttype(config.get("granttype"));
        requestConfigModle.setPublickey(config.get("publickey"));
        requestConfigModle.setAppVersion(config.get("appVersion"));
        requestConfigModle.setUrlAccessTokenpublic(config.get("urlAccessTokenpublic"));
        requestConfigModle.setSessionurl(config.get("sessionurl"));
        requestConfigModle.setKey(config.get("key"));
        // Several config keys differ from the setter names: "tokenloginurl" feeds the login token
        // URL, and "device_model" and "device_os_ver" feed the device fields.
        requestConfigModle.setUrlAccessTokenLogin((config.get("tokenloginurl")));
        requestConfigModle.setDeviceModel(config.get("device_model"));
        requestConfigModle.setDevice_os_ver(config.get("device_os_ver"));

        // Built last so it sees every setting copied into the model above.
        trueRequestPrivate = new TrueRequestPrivate(context, requestConfigModle);

    }

    /*
    * Data fron User for Request Service with Login
    * Input:
    *       MethodRequest,
    *       urlapi,
    *       urlSession,
    *       access_token,
    *       refresh_token or body,
    *       Responses service respoces
    * */
    //Request Service
    public void requestService(final String method, final String urlapi, final String urlSession, final String access_token, final Responses responses) {
        requestServiceOption(method, urlapi, urlSession, access_token, responses, null);
    }

    /**
     * Parameter order tells the overloads apart: Responses fifth with a String body sixth selects
     * this one, while Responses sixth after a refresh token selects the refresh-and-retry variant
     * below.
     */
    public void requestService(final String method, final String urlapi, final String urlSession, final String access_token, final Responses responses, final String body) {
        requestServiceOption(method, urlapi, urlSession, access_token, responses, body);
    }

    /**
     * Runs the two-step flow without any token refresh: a session request first, then the signed
     * call with the session key and iv, each failure going straight to the caller. The order is
     * fixed because the key and iv only exist once the session reply arrives.
     */
    private void requestServiceOption(final String method, final String urlapi, final String urlSession, final String access_token, final Responses responses, final String body) {

        ////requestSession
        // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {


            @Override
            public void onSuccess(JSONObject response) {

                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                // If a field is absent, getString throws, the exception is only printed, and the
                // call below still goes ahead with null for whatever was not read; iv is read
                // first, so a missing iv leaves key null too.
                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // key and iv are passed as plain arguments, not captured, so they need no final
                // copies here; body is null when the five-argument overload is used.
                trueRequestPrivate.requestServices(method, urlapi, access_token, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);


                    }

                    @Override
                    public void onFail(JSONObject response) {

                        responses.onFail(response);

                    }

                }, body);

            }

            // A failed session request ends the call; the signed request is never sent.
            @Override
            public void onFail(JSONObject response) {

                responses.onFail(response);
            }
        });

    }

    /**
     * Same session-then-signed flow as requestServiceOption with a null body, plus one recovery
     * step: a failure that AccessTokenExpire judges to be an expired token triggers a refresh with
     * refresh_token and a repeat of this method.
     */
    public void requestService(final String method, final String urlapi, final String urlSession, final String access_token, final String refresh_token, final Responses responses) {

        ////requestSession
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {

            @Override
            public void onSuccess(JSONObject response) {

                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // key and iv are reassigned inside the try, so they are not effectively final and
                // the inner anonymous callback could not capture them; these final copies carry
                // the same values into the expiry check.
                final String sessionKey = key, sessionIv = iv;

                trueRequestPrivate.requestServices(method, urlapi, access_token, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        // The check receives the failure body together with the session key and iv
                        // that this attempt used.
                        boolean accessTokenexpire = AccessTokenExpire.accessTokenExpire(response, sessionKey, sessionIv);

                        // Expired access token: refresh it and repeat the request with the new tokens
                        if (accessTokenexpire) {

                            // The refresh goes to urlSession, the same URL used for the session
                            // request, with the refresh_token the caller supplied.
                            trueRequestPrivate.tokenActivateRefresh(urlSession, refresh_token, new Responses() {

                                // These fields shadow the method's access_token and refresh_token
                                // parameters, so inside this callback the names refer to the newly
                                // issued tokens; tokenrefresh keeps the whole data object for
                                // attaching to the final response.
                                String access_token, refresh_token;
                                JSONObject tokenrefresh;

                                @Override
                                public void onSuccess(JSONObject response) {

                                    try {
                                        // The refresh counts as successful only when status.code
                                        // equals "success" ignoring case, so "SUCCESS" also
                                        // passes; a missing status or code field throws
                                        // JSONException into the catch below.
                                        if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                            tokenrefresh = response.getJSONObject("data");
                                            access_token = tokenrefresh.getString("access_token");
                                            refresh_token = tokenrefresh.getString("refresh_token");

                                            // The retry calls this same overload, so it fetches a
                                            // fresh session and, if it fails as expired again,
                                            // refreshes once more with the refresh token just
                                            // issued.
                                            requestService(method, urlapi, urlSession, access_token, refresh_token, new Responses() {

                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                    try {
                                                        // Attaches the refresh data so the caller can store
                                                        // the new access and refresh tokens; if put throws,
                                                        // the response is still delivered without it.
                                                        response.put("token", tokenrefresh);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    responses.onSuccess(response);
                                                }

                                                @Override
                                                public void onFail(JSONObject response) {
                                                    responses.onFail(response);
                                                }
                                            });


                                        } else {
                                            // A refresh reply whose code is not "success" is
                                            // reported through onSuccess, not onFail, so callers
                                            // must inspect status.code themselves.
                                            responses.onSuccess(response);
                                        }

                                    } catch (JSONException e1) {
                                        // On a JSONException here the caller receives neither
                                        // onSuccess nor onFail.
                                        e1.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFail(JSONObject response) {
                                    responses.onFail(response);
                                }
                            });

                        } else {
                            // Failures not judged as expiry go to the caller unchanged.
                            responses.onFail(response);
                        }

                    }

                }, null);

            }

            @Override
            public void onFail(JSONObject response) {

                responses.onFail(response);
            }
        });

    }

    /*
    * Data fron User for Request Service no login
    * Input:
    *       MethodRequest,
    *       urlSession,
    *       urlapi,
    *       Responses service respoces
    * */
    public void requestServiceNoBody(final String method, final String urlSession, final String urlapi, final Responses responses) {
        // Parameter order here is method, urlSession, urlapi, unlike requestService's method,
        // urlapi, urlSession. Runs the session step, then the no-body private call, with no access
        // token and no refresh on failure.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {

            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null;

                // An absent iv or key is only printed; the no-body call still runs with null in
                // its place.
                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Takes no access token; only the key and iv from the session accompany the method
                // and URL.
                trueRequestPrivate.requestServicesnobody(method, urlapi, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);

                    }

                    @Override
                    public void onFail(JSONObject response) {

                        responses.onFail(response);

                    }

                });

            }

            @Override
            public void onFail(JSONObject error) {

                responses.onFail(error);
            }

        });


    }

    /**
     * Needs no token from the caller: the access token comes from the session reply itself along
     * with key and iv, and the call is sent with a null body and no refresh on failure.
     */
    public void requestServiceActivate(final String method, final String urlapi, final String urlSession, final Responses responses) {

        trueRequestPrivate.sessionRequests(urlSession, new Responses() {

            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null, access_token = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                    // Read last, so an absent iv or key throws before this line and leaves
                    // access_token null as well.
                    access_token = response.getString("access_token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                trueRequestPrivate.requestServices(method, urlapi, access_token, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);

                    }

                    @Override
                    public void onFail(JSONObject response) {

                        responses.onFail(response);

                    }

                }, null);

            }

            @Override
            public void onFail(JSONObject error) {

                responses.onFail(error);

            }

        });


    }

    /*
      * Data fron User for Request Service method GET with Signature
      * Input:
      *       MethodRequest,
      *       urlSession,
      *       urlapi,
      *       urlTokenRefresh,
      *       Responses service respoces
      * */
    public void requestServicesMethodGETs(final String methodname, final String urlSession, final String urlapi, final String urlTokenRefresh, final Responses responses) {
        ////requestSession
        // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {

            // Once the session reply arrives, the signed GET below is sent with its key and iv;
            // only a later expired-token failure leads to a refresh.
            @Override
            public void onSuccess(JSONObject response) {

                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Final copies for the inner onFail, since key and iv are reassigned in the try
                // and cannot be captured.
                final String sessionKey = key, sessionIv = iv;

                trueRequestPrivate.requestServicesMethodGET(methodname, urlapi, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);


                    }

                    @Override
                    public void onFail(JSONObject response) {
                        // Uses the check that takes the session key and iv, unlike the
                        // no-signature variants, which pass only the response.
                        boolean accessTokenexpire = AccessTokenExpire.accessTokenExpire(response, sessionKey, sessionIv);


                        if (accessTokenexpire) {

                            // In this overload urlTokenRefresh is passed where the other refresh
                            // variants pass the caller's refresh token.
                            trueRequestPrivate.tokenActivateRefresh(urlSession, urlTokenRefresh, new Responses() {

                                String access_token, refresh_token;
                                JSONObject tokenrefresh;

                                @Override
                                public void onSuccess(JSONObject response) {

                                    try {
                                        // Same rule as the other refresh paths: only a
                                        // case-insensitive "success" code starts the retry, any
                                        // other code goes to onSuccess with the refresh reply, and
                                        // a JSONException leaves the caller without a callback.
                                        if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                            tokenrefresh = response.getJSONObject("data");
                                            access_token = tokenrefresh.getString("access_token");
                                            refresh_token = tokenrefresh.getString("refresh_token");

                                            requestServicesMethodGETs(methodname, urlSession, access_token, refresh_token, new Responses() {

                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                    try {
                                                        // The refresh data is added under "token" on the
                                                        // retried response before the caller sees it.
                                                        response.put("token", tokenrefresh);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    responses.onSuccess(response);
                                                }

                                                @Override
                                                public void onFail(JSONObject response) {
                                                    responses.onFail(response);
                                                }
                                            });


                                        } else {
                                            responses.onSuccess(response);
                                        }

                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFail(JSONObject response) {
                                    responses.onFail(response);
                                }
                            });

                        } else {
                            responses.onFail(response);
                        }


                    }

                });

            }

            @Override
            public void onFail(JSONObject error) {

                responses.onFail(error);

            }

        });
    }

    /*
    * Data fron User for Request Service method GET No Signature, refreshing the access token when it expired
    * Input:
    *       MethodRequest,
    *       urlSession,
    *       access_token,
    *       refresh_token,
    *       Responses service respoces
    * */
    public void requestServicesMethodGETNoSignature(final String methodname, final String urlSession, final String access_token, final String refresh_token, final Responses responses) {

        // No session request precedes this call; it passes methodname and the caller's
        // access_token to the private no-signature GET.
        trueRequestPrivate.requestServicesMethodGETNoSignature(methodname, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                responses.onSuccess(response);
            }

            @Override
            public void onFail(JSONObject response) {

                // Expiry is judged from the response alone, as this path has no session key or iv.
                boolean accessTokenexpire = AccessTokenExpire.accessTokenExpireNosignature(response);

                if (accessTokenexpire) {

                    // Refreshes through urlSession with the caller's refresh token; in this method
                    // urlSession is used only for the refresh, never for a session request.
                    trueRequestPrivate.tokenActivateRefresh(urlSession, refresh_token, new Responses() {

                        // Shadow the outer parameters so the retry below sends the newly issued
                        // tokens.
                        String access_token, refresh_token;
                        JSONObject tokenrefresh;

                        @Override
                        public void onSuccess(JSONObject response) {

                            try {
                                // A case-insensitive "success" leads to the retry; any other code
                                // delivers the refresh reply through onSuccess, and a
                                // JSONException leaves the caller with no callback.
                                if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                    tokenrefresh = response.getJSONObject("data");
                                    access_token = tokenrefresh.getString("access_token");
                                    refresh_token = tokenrefresh.getString("refresh_token");

                                    // The retry re-enters this overload, so a second expiry
                                    // triggers another refresh with the newest refresh token.
                                    requestServicesMethodGETNoSignature(methodname, urlSession, access_token, refresh_token, new Responses() {

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            try {
                                                response.put("token", tokenrefresh);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            responses.onSuccess(response);
                                        }

                                        @Override
                                        public void onFail(JSONObject response) {
                                            responses.onFail(response);
                                        }
                                    });


                                } else {
                                    responses.onSuccess(response);
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }

                        @Override
                        public void onFail(JSONObject response) {
                            responses.onFail(response);
                        }
                    });

                } else {
                    responses.onFail(response);
                }
            }
        });
    }

    //the method is GET
    public void requestServicesMethodGETNoSignature(final String methodname, final String urlapi, final Responses responses) {

        // Plain pass-through: no session, no token handling and no refresh, so each outcome
        // reaches the caller as the private call reports it.
        trueRequestPrivate.requestServicesMethodGETNoSignature(methodname, urlapi, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                responses.onSuccess(response);
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });

    }

    /*
     * Data fron User for Request Service method GET with Signature
     * Input:
     *       MethodRequest,
     *       urlSession,
     *       urlapi,
     *       Responses service respoces
     * */
    //the method is GET
    public void requestServicesMethodGETs(final String methodname, final String urlSession, final String urlapi, final Responses responses) {
        ////requestSession
        // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {

            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same as the five-argument overload but with no expiry check: failures from the
                // signed GET reach the caller unchanged.
                trueRequestPrivate.requestServicesMethodGET(methodname, urlapi, key, iv, new Responses() {

                    @Override
                    public void onSuccess(JSONObject response) {

                        responses.onSuccess(response);

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }

                });

            }

            @Override
            public void onFail(JSONObject error) {

                responses.onFail(error);

            }

        });
    }

    /*
     * Data fron User for Request Service method POST No Signature, refreshing the access token when it expired
     * Input:
     *       MethodRequest,
     *       url,
     *       urlSession,
     *       access_token,
     *       refresh_token,
     *       Responses service respoces
     * */
    public void requestServicesMethodPOSTNoSignature(final String methodname, final String url, final String urlSession, final String access_token, final String refresh_token, final Responses responses) {

        // No session step; the caller's access_token is the third argument here, the position the
        // four-argument overload below fills with the request body.
        trueRequestPrivate.requestServicesMethodPOSTNoSignature(methodname, url, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                responses.onSuccess(response);

            }

            @Override
            public void onFail(JSONObject response) {
                // No key or iv exists in this path, so only the response is checked.
                boolean accessTokenExpire = AccessTokenExpire.accessTokenExpireNosignature(response);

                if (accessTokenExpire) {
                    // Refreshes with urlSession and the caller's refresh_token; on a
                    // case-insensitive "success" it repeats this overload with the new tokens and
                    // adds the refresh data under "token".
                    trueRequestPrivate.tokenActivateRefresh(urlSession, refresh_token, new Responses() {

                        String access_token, refresh_token;
                        JSONObject tokenrefresh;

                        @Override
                        public void onSuccess(JSONObject response) {

                            try {
                                if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                    tokenrefresh = response.getJSONObject("data");
                                    access_token = tokenrefresh.getString("access_token");
                                    refresh_token = tokenrefresh.getString("refresh_token");

                                    // Same method name and URL as the first attempt; only the two
                                    // tokens are replaced.
                                    requestServicesMethodPOSTNoSignature(methodname, url, urlSession, access_token, refresh_token, new Responses() {

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            try {
                                                response.put("token", tokenrefresh);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            responses.onSuccess(response);
                                        }

                                        @Override
                                        public void onFail(JSONObject response) {
                                            responses.onFail(response);
                                        }
                                    });


                                } else {
                                    // Non-"success" refresh codes are delivered through onSuccess,
                                    // as in the other refresh paths.
                                    responses.onSuccess(response);
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }

                        @Override
                        public void onFail(JSONObject response) {
                            responses.onFail(response);
                        }
                    });

                } else {
                    responses.onFail(response);
                }

            }
        });
    }

    //the method is POST
    public void requestServicesMethodPOSTNoSignature(final String methodname, final String url, final String body, final Responses responses) {

        // Pass-through with body as the third argument; no token, session or refresh handling.
        trueRequestPrivate.requestServicesMethodPOSTNoSignature(methodname, url, body, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                responses.onSuccess(response);
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });
    }

    /*
     * Data fron User for Request Service method DELETE with Signature
     * Input:
     *       MethodRequest,
     *       url,
     *       urlSession,
     *       access_token,
     *       Responses service responses
     * */
    public void requestServicesMethodDELETE(final String methodname, final String url, final String urlSession, final String access_token, final Responses responses) {
        // Parameter order in this overload is methodname, url, urlSession, access_token, while the
        // four-argument overload below puts urlSession before url. The session reply supplies key
        // and iv for the signed DELETE; failures go straight to the caller.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only this DELETE overload forwards a caller access token along with the key and
                // iv.
                trueRequestPrivate.requestServicesMethodDELETE(methodname, url, access_token, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });


    }

    /*
    * Data fron User for Request Service method DELETE with Signature
    * Input:
    *       MethodRequest,
    *       urlSession,
    *       url,
    *       Responses service responses
    * */
    public void requestServicesMethodDELETE(final String methodname, final String urlSession, final String url, final Responses responses) {
        // Here urlSession comes before url and no access token is sent; otherwise the flow matches
        // the token-carrying DELETE above.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                trueRequestPrivate.requestServicesMethodDELETE(methodname, url, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });


    }

    /*
     * Data fron User for Request Service method PUT with Signature
     * Input:
     *       MethodRequest,
     *       url,
     *       urlSession,
     *       access_token,
     *       Responses service responses
     * */
    public void requestServicesMethodPut(final String methodname, final String url, final String urlSession, final String access_token, final Responses responses) {
        // Same shape as the DELETE pair: this overload takes url before urlSession and forwards
        // access_token with the session key and iv, with no refresh on failure.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                trueRequestPrivate.requestServicesMethodPut(methodname, url, access_token, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });
    }

    /*
     * Data fron User for Request Service method PUT with Signature
     * Input:
     *       MethodRequest,
     *       urlSession,
     *       url,
     *       Responses service responses
     * */
    public void requestServicesMethodPut(final String methodname, final String urlSession, final String url, final Responses responses) {
        // Token-free PUT; urlSession precedes url in this overload.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                trueRequestPrivate.requestServicesMethodPut(methodname, url, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });
            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });
    }

    /*
    * Data fron User for Request Service method PATCH with Signature
    * Input:
    *       MethodRequest,
    *       url,
    *       urlSession,
    *       access_token,
    *       Responses service responses
    * */
    public void requestServicesMethodPATCH(final String methodname, final String url, final String urlSession, final String access_token, final Responses responses) {
        // PATCH with a token, in the order url, urlSession, access_token: session key and iv
        // first, then the signed PATCH, failures passed straight through.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                trueRequestPrivate.requestServicesMethodPATCH(methodname, url, access_token, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });


            }

            @Override
            public void onFail(JSONObject response) {
                responses.onFail(response);
            }

        });

    }

    /*
    * Data fron User for Request Service method PATCH with Signature
    * Input:
    *       MethodRequest,
    *       urlSession,
    *       url,
    *       Responses service responses
    * */
    public void requestServicesMethodPATCH(final String methodname, final String urlSession, final String url, final Responses responses) {
        // Token-free PATCH; urlSession precedes url in this overload.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application

                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                trueRequestPrivate.requestServicesMethodPATCH(methodname, url, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });

            }

            @Override
            public void onFail(JSONObject response) {

                responses.onFail(response);
            }

        });
    }

    /*
    * Data fron User for Request login
    * Input:
    *       username,
    *       urlSession,
    *       password,
    *       Responses service responses
    * */
    public void requestServiceLogin(final String username, final String urlSession, final String password, final Responses responses) {

        // Login also needs a session first: the username and password are sent only together with
        // the key and iv from that reply.
        trueRequestPrivate.sessionRequests(urlSession, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                // แปลค้าต่างๆที่ได้มาจาก Requeset session เพือเอกไป Application
                String iv = null, key = null;

                try {
                    iv = response.getString("iv");
                    key = response.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The private call takes password before username, the reverse of this method's
                // parameter order.
                trueRequestPrivate.tokenActivateLogin(password, username, key, iv, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        responses.onSuccess(response);
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        responses.onFail(response);
                    }
                });
            }

            @Override
            public void onFail(JSONObject error) {

                responses.onFail(error);

            }

        });

    }

    /*
    * Data fron User for Request public service
    * Input:
    *       url,
    *       body,
    *       key,
    *       Responses service responses
    * */
    public void requestServicePublic(String urlapi, final String body, final String key, final Responses responses) {

        ExpireDate.expireDate(new TrueNote(context).getExpires());
        new TrueNote(context).getExpires();
        // When ExpireDate reports the stored expiry as passed, a new public token is fetched and
        // saved before the API call; otherwise the stored token from TrueNote is used directly.
        if (ExpireDate.expireDate(new TrueNote(context).getExpires())) {
            // The API request is built and queued only inside this listener, after the new token
            // has been saved, so it is sent with the token from this reply.
            requestTokenActivate(new Response.Listener<JSONObject>() {

                // Stays null if the token reply lacks data, access_token or expires_in, and the
                // request below is then built with a null token.
                String access_token = null;

                @Override
                public void onResponse(JSONObject response) {
                    response.toString();

                    try {
                        JSONObject accesstoken = response.getJSONObject("data");
                        new TrueNote(context).saveaccess_token(accesstoken.getString("access_token"));
                        // Stores an expiry in epoch milliseconds that is 100 seconds short of the
                        // server's lifetime; for example expires_in 3600 gives now + (3600 − 100)
                        // × 1000 = now + 3,500,000 ms, about 58 minutes.
                        new TrueNote(context).saveExpires(new Date().getTime() + ((accesstoken.getInt("expires_in") - 100) * 1000));
                        access_token = accesstoken.getString("access_token");

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // Built with the key pair set below; on error that same key and its hashMac
                    // value turn the VolleyError into the JSON handed to onFail.
                    TrueApiRequest trueApiRequest = new TrueApiRequest(context, urlapi, requestConfigModle, access_token, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            response.toString();
                            responses.onSuccess(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            String keyhm = null;
                            try {
                                // Recomputed on each error from key alone, so it matches the value
                                // given to setKeyAndIV; if hashMac throws, null goes to the error
                                // converter.
                                keyhm = Crypt.shared().hashMac(key, key);
                            } catch (SignatureException e) {
                                e.printStackTrace();
                            }
                            responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error, key, keyhm));
                        }
                    }) {
                        // Overrides the body so it is sent as the getJWT encoding of body with the
                        // device unique reference, as UTF-8 bytes.
                        @Override
                        public byte[] getBody() throws AuthFailureError {
                            try {
                                // getJWT runs even when body is null; if it throws, the generic
                                // catch prints it and null is returned, so Volley sends no body.
                                String encreypt = getJWT(body, TrueRequestSDK.this.requestConfigModle.getDeviceUniqueReference());
                                // A null body yields a null byte array whatever getJWT returned.
                                return body != null ? encreypt.getBytes("utf-8") : null;
                            } catch (UnsupportedEncodingException uee) {
                                // UTF-8 is a charset every Java platform must support, so this
                                // branch is not expected to run.
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
                                return null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };

                    try {
                        // If hashMac throws, setKeyAndIV is skipped and the request is still
                        // queued.
                        trueApiRequest.setKeyAndIV(key, Crypt.shared().hashMac(key, key));
                    } catch (SignatureException e) {
                        e.printStackTrace();
                    }

                    // Runs inside the token callback, so requestServicePublic has already returned
                    // by the time the API request is queued.
                    MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(trueApiRequest);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.getMessage();
                    // Token fetch failures use the one-argument converter, with no key, since no
                    // API call was made.
                    responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error));
                }
            });

        } else {
            // Branch taken while the stored token is still considered valid; the token read from
            // TrueNote is used as is.
            TrueApiRequest trueApiRequest = new TrueApiRequest(context, urlapi, requestConfigModle, new TrueNote(context).getaccess_token(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    response.toString();
                    responses.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String keyhm = null;
                    try {
                        keyhm = Crypt.shared().hashMac(key, key);
                    } catch (SignatureException e) {
                        e.printStackTrace();
                    }
                    responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error, key, keyhm));
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        String encreypt = getJWT(body, TrueRequestSDK.this.requestConfigModle.getDeviceUniqueReference());
                        return body != null ? encreypt.getBytes("utf-8") : null;
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            };

            // Same key setup as the refreshed-token branch, again skipped if hashMac throws.
            try {
                trueApiRequest.setKeyAndIV(key, Crypt.shared().hashMac(key, key));
            } catch (SignatureException e) {
                e.printStackTrace();
            }

            MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(trueApiRequest);
        }


    }

    public void requestServicePublicnobody(String urlapi, final String key, final Responses responses) {

        // Same expiry test as requestServicePublic, but it builds the AccessTokenRequest itself
        // instead of calling requestTokenActivate, and the API request uses the "Get" constructor
        // with no body override.
        if (ExpireDate.expireDate(new TrueNote(context).getExpires())) {

            AccessTokenRequest AccessTokenRequest = new AccessTokenRequest(context, requestConfigModle.getUrlAccessTokenpublic(), requestConfigModle, new Response.Listener<JSONObject>() {

                String access_token = null;

                @Override
                public void onResponse(JSONObject response) {
                    response.toString();

                    try {
                        JSONObject accesstoken = response.getJSONObject("data");
                        new TrueNote(context).saveaccess_token(accesstoken.getString("access_token"));
                        // Same expiry rule as requestServicePublic: expires_in minus 100 seconds,
                        // converted to milliseconds and added to the current time.
                        new TrueNote(context).saveExpires(new Date().getTime() + ((accesstoken.getInt("expires_in") - 100) * 1000));
                        access_token = accesstoken.getString("access_token");

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }


                    // The leading "Get" argument selects the TrueApiRequest constructor used for
                    // these body-less calls; no getBody override is added here.
                    TrueApiRequest TrueApiRequest = new TrueApiRequest("Get", context, urlapi, requestConfigModle, access_token, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            response.toString();

                            responses.onSuccess(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            String hm = null;

                            try {
                                hm = Crypt.shared().hashMac(key, key);
                            } catch (SignatureException e) {
                                e.printStackTrace();
                            }

                            responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error, key, hm));

                        }
                    });

                    try {
                        TrueApiRequest.setKeyAndIV(key, Crypt.shared().hashMac(key, key));
                    } catch (SignatureException e) {
                        e.printStackTrace();
                    }
                    // Queued only after the new token has been stored through TrueNote.
                    MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(TrueApiRequest);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error));

                }
            });

            // The token request itself is queued here; the API request follows from its listener.
            MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(AccessTokenRequest);

        } else {
            // Uses the stored token without contacting the token endpoint.
            TrueApiRequest tAR = new TrueApiRequest("Get", context, urlapi, requestConfigModle, new TrueNote(context).getaccess_token(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    response.toString();

                    responses.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String hm = null;

                    try {
                        hm = Crypt.shared().hashMac(key, key);
                    } catch (SignatureException e) {
                        e.printStackTrace();
                    }

                    responses.onFail(VolleyErrorMessenger.volleyErrorMessenger(error, key, hm));
                }
            });

            try {
                tAR.setKeyAndIV(key, Crypt.shared().hashMac(key, key));
            } catch (SignatureException e) {
                e.printStackTrace();
            }

            MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(tAR);
        }

    }

    public void requestTokenActivate(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        // Queues a public-token request to urlAccessTokenpublic with the caller's listeners; the
        // reply is not saved through TrueNote here, so callers that need it stored must save it
        // themselves, as requestServicePublic does.
        AccessTokenRequest token = new AccessTokenRequest(context, requestConfigModle.getUrlAccessTokenpublic(), requestConfigModle, listener, errorListener);
        MySingleton.getInstance(context, requestConfigModle).addToRequestQueue(token);

    }

    public void requestTokenActivatePublic(final Responses responses) {

        // Goes through the private helper instead of queuing an AccessTokenRequest directly, with
        // the same public token URL, and relays its outcome unchanged.
        trueRequestPrivate.tokenActivatePublic(requestConfigModle.getUrlAccessTokenpublic(), new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                responses.onSuccess(response);
            }

            @Override
            public void onFail(JSONObject response) {

                responses.onFail(response);
            }

        });


    }

}

/*
 * Builds JSON messages and delivers them into an H5Page's WebView by loading a javascript: URL
 * that calls the page-side invoke function with the message. callNative stores each incoming
 * BridgeEvent under its callback, then runs the matching plugin on the main thread. callBackWeb
 * later finds that event by the same callback to get the clientId, keep flag and target page for
 * the reply. release sets a flag that stops callBackWeb and onResume from sending, while
 * callBackGesture and callBackToFun still send.
 */
package com.drabelio.webcontainer.bridge.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.mgr.H5PluginManager;
import com.drabelio.webcontainer.util.H5Utils;
import com.drabelio.webcontainer.web.H5Page;

import java.util.HashMap;

public class DrabelioJSBridgeImpl implements IDrabelioJSBridge {
    private static final String TAG = "DrabelioJSBridgeImpl";
    private static final String INVOKE_JS = "AlipayJSBridge._invokeJS(%s)";
    private boolean isRelease;
    /**
     * Filled only by callNative and never emptied here, so a callback maps to the last event
     * registered with it.
     */
    private HashMap<IBridgeCallback, BridgeEvent> bridgeEvents = new HashMap<>();

    @Override
    public void callBackGesture(H5Page target) {
        JSONObject ret = new JSONObject();
        ret.put("msgType", "call");
        ret.put("func", "back");
        // The message is serialized twice: ret.toJSONString() gives
        // {"msgType":"call","func":"back"}, and JSON.toJSONString turns that text into a quoted,
        // escaped string literal, so the script is _invokeJS("{\"msgType\":\"call\",...}") and the
        // page receives JSON text rather than an object.
        final String script = String.format(INVOKE_JS, JSON.toJSONString(ret.toJSONString()));

        try {
            H5Log.d(TAG, "executeJavascript " + script);
            if (target != null) {
                // Runs on the caller's thread, unlike callBackWeb, which posts to the main looper;
                // any exception from the WebView is logged and swallowed.
                target.getWebView().loadUrl("javascript:" + script);
            } else {
                H5Log.e(TAG, "error webView is gone");
            }

        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }

    }

    @Override
    public void callBackToFun(H5Page target, String funName) {
        JSONObject ret = new JSONObject();
        ret.put("msgType", "call");
        ret.put("func", funName);
        final String script = String.format(INVOKE_JS, JSON.toJSONString(ret.toJSONString()));

        try {
            H5Log.d(TAG, "executeJavascript " + script);
            if (target != null) {
                target.getWebView().loadUrl("javascript:" + script);
            } else {
                H5Log.e(TAG, "error webView is gone");
            }

        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }
    }

    @Override
    public void callBackWeb(BridgeCallbackImpl call, final JSONObject event) {
        if (!isRelease && event != null) {

            // A callback never registered through callNative has no event, so no reply is sent and
            // nothing is logged.
            final BridgeEvent bridgeEvent = bridgeEvents.get(call);
            if (bridgeEvent == null) {
                return;
            }

            String clientId = bridgeEvent.data.getClientId();
            boolean keepCallback = bridgeEvent.data.isKeep();

            final JSONObject ret = new JSONObject();
            ret.put("clientId", clientId);
            ret.put("param", event);
            ret.put("msgType", "callback");

            // The keep flag is copied from the originating event's data, so the reply carries the
            // same flag the request set.
            ret.put("keepCallback", keepCallback);

            final String script = String.format(INVOKE_JS, JSON.toJSONString(ret.toJSONString()));

            try {
                H5Log.d(TAG, "executeJavascript " + script);
                if (bridgeEvent.data.getTarget() != null) {
                    // Posting to the main looper lets plugins answer from any thread, since the
                    // WebView load then happens on the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bridgeEvent.data.getTarget().getWebView().loadUrl("javascript:" + script);
                        }
                    });
                } else {
                    H5Log.e(TAG, "error webView is gone");
                }

            } catch (Exception e) {
                H5Log.e(TAG, "executeJavascript exception", e);
            }
        } else {

            H5Log.d(TAG, "call Web error info isRelease " + isRelease + " event " + event);

        }

    }

    @Override
    public void callNative(final BridgeEvent bridgeEvent) {
        final IBridgeCallback call = bridgeEvent.bridge;

        if (call != null) {
            // An event with a null callback is not stored, so its plugin cannot reply through
            // callBackWeb.
            bridgeEvents.put(call, bridgeEvent);
        }

        H5Utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                H5PluginManager.getInstance().runPlugin(bridgeEvent);
            }
        });
    }

    @Override
    public void onResume(H5Page target, String event) {
        if (!isRelease && event != null) {

            JSONObject ret = new JSONObject();

            ret.put("msgType", "call");
            ret.put("func", "resume");

            // Both session values are read and then cleared in the shared data map, so each one
            // goes to at most one resume message. This happens before the target null check, so
            // the values are used up even when there is no WebView.
            String popParam = (String) WebContainerKit.getInstance().getData().get("h5_session_pop_param");
            WebContainerKit.getInstance().getData().put("h5_session_pop_param", null);
            String resumeParam = (String) WebContainerKit.getInstance().getData().get("h5_session_resume_param");
            WebContainerKit.getInstance().getData().put("h5_session_resume_param", null);

            JSONObject retParams = new JSONObject();

            // Null or empty strings leave their key out, so param can be an empty object.
            if (!TextUtils.isEmpty(popParam)) {
                retParams.put("data", H5Utils.parseObject(popParam));
            }

            if (!TextUtils.isEmpty(resumeParam)) {
                retParams.put("resumeParams", H5Utils.parseObject(resumeParam));
            }

            ret.put("param", retParams);

            final String script = String.format(INVOKE_JS, JSON.toJSONString(ret.toJSONString()));

            try {
                H5Log.d(TAG, "executeJavascript " + script);
                if (target != null) {
                    target.getWebView().loadUrl("javascript:" + script);
                } else {
                    H5Log.e(TAG, "error webView is gone");
                }

            } catch (Exception e) {
                H5Log.e(TAG, "executeJavascript exception", e);
            }
        } else {

            H5Log.d(TAG, "call Web error info isRelease " + isRelease + " onResume " + event);

        }
    }

    @Override
    public void release() {
        // One-way: no method here sets the flag back to false.
        isRelease = true;
    }

}

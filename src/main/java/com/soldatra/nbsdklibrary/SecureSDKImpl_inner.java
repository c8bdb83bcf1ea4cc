/*
 * Loads and stores the SDK's key material and does the text encryption and decryption that
 * SecureEditText uses. load decodes the caller's private key into a static field shared by all
 * instances. Then, on a worker thread, it either saves a supplied server public key or fetches one
 * over HTTP or certificate-pinned HTTPS, saving the key, hash code, type and certificate in the
 * "ClientData" shared preferences. encryptString reads the saved "key" entry and the static
 * decrypt uses the static private key, so load must run before either. Results are returned as an
 * NBSdkResponse with code 0 on success and -1 on failure.
 */
package com.soldatra.nbsdklibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

class SecureSDKImpl_inner
{
    /**
     * Needed to reach shared preferences; unload sets it to null.
     */
    private Context context;
    /**
     * A new response object is made for each load call. The worker thread fills it in, and it is
     * returned once that thread finishes.
     */
    private NBSdkResponse response;
    /**
     * Static so that the static decrypt, which SecureEditText calls without an instance, can reach
     * it. Each load replaces it for the whole process.
     */
    private static byte[] privateKey = null;
    public SecureSDKImpl_inner(Context context)
    {
        this.context = context;
    }

    public final NBSdkResponse unload()
    {
        // Only the context is cleared; the static private key and the saved preferences are left
        // as they are.
        context = null;
        response = new NBSdkResponse();
        response.setResultcode(0);
        response.setMessage("SDK Unloaded Successfully");
        return response;
    }

    public final NBSdkResponse load(final String ip, final String port, final boolean isSecured, final String accessPoint, final String serverKey, final String serverEncryptionKey)
    {
        response = new NBSdkResponse();
        // Decoded on the calling thread before any network work, so it is set even if the fetch
        // later fails.
        privateKey = Base64.decode(serverEncryptionKey, Base64.DEFAULT);
        // Network access is not allowed on Android's main thread, so the work runs on a new
        // thread. The join below still makes load block until that thread ends.
        Thread th = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // A supplied server key takes priority: it is saved under "key" and no request is
                // made. The saved hash and certificate are left untouched.
                if(serverKey != null && !serverKey.isEmpty())
                {
                    SharedPreferences preferences = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putString("key", serverKey);
                    edi.apply(); //Apply changes
                    SecureSDKImpl_inner.this.response.setResultcode(0);
                    SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                    return;
                }
                if(isSecured)
                {
                    HttpsURLConnection connection;
                    // The "cert" entry is the Base64 DER of the server certificate pinned by an
                    // earlier load.
                    SharedPreferences preferences = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
                    // The "hash" entry is the hash code saved from an earlier "new" or "updated"
                    // reply, and it is sent back to the server.
                    String serverCode = preferences.getString("hash", null);
                    String certEncoded = preferences.getString("cert", null);
                    Certificate certificate = null;
                    try
                    {
                        URL url;
                        if(serverCode == null || serverCode.isEmpty())
                        {
                            url = new URL("https://" + ip + ":" + port + "/" + accessPoint + "/GetServerKey");
                        } else
                        {
                            url = new URL("https://" + ip + ":" + port + "/" + accessPoint + "/GetServerKey?hashCode=" + serverCode);
                        }
                        // This connection carries the real request; the pinned socket factory is
                        // attached to it below, before connect.
                        connection = (HttpsURLConnection) url.openConnection();
                        // A cached certificate is reused only while it is within its validity
                        // dates. Otherwise it is dropped and fetched again.
                        if(certEncoded != null && !certEncoded.isEmpty())
                        {
                            byte[] certDecoded = Base64.decode(certEncoded, Base64.DEFAULT);
                            InputStream is = new ByteArrayInputStream(certDecoded);
                            CertificateFactory cf = CertificateFactory.getInstance("X.509");
                            // Throws CertificateException if the saved bytes are not a valid X.509
                            // certificate; the outer catch reports that as -1.
                            certificate = cf.generateCertificate(is);
                            try
                            {
                                ((X509Certificate) certificate).checkValidity(new Date());
                            } catch (CertificateExpiredException | CertificateNotYetValidException e)
                            {
                                certificate = null;
                            }
                        }

                        if(certificate == null)
                        {
                            // With no usable saved certificate, a separate connection that uses
                            // the platform's default trust is opened. Its first server
                            // certificate, which is the server's own, is saved and pinned from
                            // then on.
                            HttpsURLConnection connection1 = (HttpsURLConnection) url.openConnection();
                            // getInputStream connects and completes the TLS handshake, which must
                            // happen before getServerCertificates can return anything.
                            connection1.getInputStream();
                            certificate = connection1.getServerCertificates()[0];
                            String certInfo = Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT);
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putString("cert", certInfo);
                            edi.apply(); //Apply changes
                            SecureSDKImpl_inner.this.response.setResultcode(0);
                            SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                        } else
                        {
                            // Checks the validity of the cached certificate again. If it has
                            // lapsed, a new one is fetched and saved the same way.
                            try
                            {
                                ((X509Certificate) certificate).checkValidity(new Date());
                            } catch (CertificateExpiredException | CertificateNotYetValidException e)
                            {
                                e.printStackTrace();
                                HttpsURLConnection connection1 = (HttpsURLConnection) url.openConnection();
                                connection1.getInputStream();
                                certificate = connection1.getServerCertificates()[0];
                                String certInfo = Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT);
                                SharedPreferences.Editor edi = preferences.edit();
                                edi.putString("cert", certInfo);
                                edi.apply(); //Apply changes
                                SecureSDKImpl_inner.this.response.setResultcode(0);
                                SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                            }
                        }

                        try
                        {
                            // Create the KeyStore and store our trusted CA
                            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            // Loading with null creates an empty store, so the pinned certificate
                            // becomes its only trust anchor.
                            keyStore.load(null, null);
                            keyStore.setCertificateEntry("ca", certificate);
                            // Create a TrustManager that trusts the CAs in our KeyStore
                            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            trustManagerFactory.init(keyStore);
                            // Create an SSLContext that uses our TrustManager
                            SSLContext context1 = SSLContext.getInstance("TLSv1.2");
                            // Connections made through this context accept only server chains that
                            // lead to that one certificate.
                            context1.init(null, trustManagerFactory.getTrustManagers(), null);
                            // Tell the URLConnection to use our SSLContext
                            connection.setSSLSocketFactory(context1.getSocketFactory());
                            connection.setUseCaches(false);
                            connection.setChunkedStreamingMode(1024);
                            // Both timeouts are 15 seconds. A timeout appears as an exception and
                            // sets code -1.
                            connection.setConnectTimeout(15000);
                            connection.setReadTimeout(15000);
                            connection.setRequestMethod("GET");
                            connection.setRequestProperty("connection", "close");
                            connection.setRequestProperty("Content-Type", "application/json");
                            connection.setRequestProperty("accept", "text/html");
                            // This local int hides the response field, which is why the result
                            // object is reached as SecureSDKImpl_inner.this.response.
                            int response;
                            try
                            {
                                connection.connect();
                                response = connection.getResponseCode();
                                if(response == HttpsURLConnection.HTTP_OK)
                                {
                                    String responseResult = readResponseBody(connection.getInputStream());
                                    // readResponseBody returns an empty string both for an empty
                                    // body and for a read that fails at once, and both count as
                                    // failure.
                                    if(responseResult.isEmpty())
                                    {
                                        SecureSDKImpl_inner.this.response.setResultcode(-1);
                                        SecureSDKImpl_inner.this.response.setMessage("Failed to get Response");
                                    } else
                                    {
                                        try
                                        {
                                            SharedPreferences.Editor edi = preferences.edit();
                                            JSONObject responseBody = new JSONObject(responseResult);
                                            // The reply must be a JSON object with a "type"
                                            // string. If that field is missing, JSONException is
                                            // thrown and caught below with code -1.
                                            String type = responseBody.getString("type");
                                            edi.putString("type", type);
                                            // Only "new" or "updated" bring a new hashCode and
                                            // key, and both are required. Any other type saves
                                            // only the type, still counts as loaded, and keeps the
                                            // earlier key.
                                            if(type.equals("new") || type.equals("updated"))
                                            {
                                                String hash = responseBody.getString("hashCode");
                                                String key = responseBody.getString("key");
                                                edi.putString("type", type);
                                                edi.putString("key", key);
                                                edi.putString("hash", hash);
                                                edi.apply(); //Apply changes
                                                SecureSDKImpl_inner.this.response.setResultcode(0);
                                                SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                                            } else
                                            {
                                                edi.apply(); //Apply changes
                                                SecureSDKImpl_inner.this.response.setResultcode(0);
                                                SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                                            }
                                        } catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            SecureSDKImpl_inner.this.response.setResultcode(-1);
                                            SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                                        }
                                    }
                                } else
                                {
                                    SecureSDKImpl_inner.this.response.setResultcode(-1);
                                    // The message is the status code and reason, for example
                                    // "404:Not Found".
                                    SecureSDKImpl_inner.this.response.setMessage(response + ":" + connection.getResponseMessage());
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                SecureSDKImpl_inner.this.response.setResultcode(-1);
                                SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                            }
                        } catch (Exception e)
                        {
                            // Failures while building the pinned TLS context end up here.
                            e.printStackTrace();
                            SecureSDKImpl_inner.this.response.setResultcode(-1);
                            SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                        }
                    } catch (IOException | CertificateException e)
                    {
                        // Covers URL, connection and certificate-parsing errors from the outer
                        // block.
                        e.printStackTrace();
                        SecureSDKImpl_inner.this.response.setResultcode(-1);
                        SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                    }
                } else
                {
                    // Plain HTTP branch: the request and reply handling are the same as above, but
                    // there is no certificate handling.
                    SharedPreferences preferences = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
                    String serverCode = preferences.getString("hash", null);
                    URL url = null;
                    try
                    {
                        if(serverCode == null || serverCode.isEmpty())
                        {
                            url = new URL("http://" + ip + ":" + port + "/" + accessPoint + "/GetServerKey");
                        } else
                        {
                            url = new URL("http://" + ip + ":" + port + "/" + accessPoint + "/GetServerKey?hashCode=" + serverCode);
                        }
                    } catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                        SecureSDKImpl_inner.this.response.setResultcode(-1);
                        SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                        // Returns from the worker thread only; load still returns the response
                        // after the join.
                        return;
                    }
                    try
                    {
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setUseCaches(false);
                        connection.setDoOutput(true);
                        connection.setChunkedStreamingMode(1024);
                        connection.setDoInput(true);
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(15000);
                        connection.setRequestMethod("GET");
                        connection.setRequestProperty("connection", "close");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.connect();
                        int response = connection.getResponseCode();
                        if(response == HttpURLConnection.HTTP_OK)
                        {
                            String responseResult = readResponseBody(connection.getInputStream());
                            if(responseResult.isEmpty())
                            {
                                // The local status variable is reused to hold the result code
                                // passed to the response object.
                                response = -1;
                                SecureSDKImpl_inner.this.response.setResultcode(response);
                                SecureSDKImpl_inner.this.response.setMessage("Failed to get Response");
                            } else
                            {
                                try
                                {
                                    SharedPreferences.Editor edi = preferences.edit();
                                    JSONObject responseBody = new JSONObject(responseResult);
                                    String type = responseBody.getString("type");
                                    edi.putString("type", type);
                                    if(type.equals("new") || type.equals("updated"))
                                    {
                                        String hash = responseBody.getString("hashCode");
                                        String key = responseBody.getString("key");
                                        edi.putString("type", type);
                                        edi.putString("key", key);
                                        edi.putString("hash", hash);
                                        edi.apply(); //Apply changes
                                        response = 0;
                                        SecureSDKImpl_inner.this.response.setResultcode(response);
                                        SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                                    } else
                                    {
                                        edi.apply(); //Apply changes
                                        response = 0;
                                        SecureSDKImpl_inner.this.response.setResultcode(response);
                                        SecureSDKImpl_inner.this.response.setMessage("SDK Loaded");
                                    }
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                    SecureSDKImpl_inner.this.response.setResultcode(-1);
                                    SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                                }
                            }
                        } else
                        {
                            SecureSDKImpl_inner.this.response.setResultcode(-1);
                            SecureSDKImpl_inner.this.response.setMessage(response + ":" + connection.getResponseMessage());
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        SecureSDKImpl_inner.this.response.setResultcode(-1);
                        SecureSDKImpl_inner.this.response.setMessage(e.getMessage());
                    }
                }
            }
        });
        th.start();
        try
        {
            // The join makes the worker's writes to response visible to this thread before it is
            // returned.
            th.join();
        } catch (InterruptedException e)
        {
            e.printStackTrace();
            // An interrupt while waiting reports -1 with the exception message. The worker thread
            // is not stopped.
            response.setResultcode(-1);
            response.setMessage(e.getMessage());
        }
        return response;
    }


    /**
     * Reads the stream to the end with the platform default charset and joins the lines with no
     * separator, so the lines {"a": and 1} become {"a":1}. If an IOException happens partway, the
     * text read so far is returned.
     */
    public static String readResponseBody(InputStream is)
    {
        String line;
        StringBuilder text = new StringBuilder();
        BufferedReader br = null;
        try
        {
            br = new BufferedReader(new InputStreamReader(is));
            while((line = br.readLine()) != null)
            {
                text.append(line);
            }
        } catch (IOException e2)
        {
            e2.printStackTrace();
        } finally
        {
            try
            {
                if(br != null)
                {
                    // The underlying stream is closed only if the reader was created.
                    is.close();
                }
            } catch (IOException e2)
            {
                e2.printStackTrace();
            }
        }
        return text.toString();
    }

    /**
     *
     * @param msg is the message that is supposed to be encrypted
     * @return The Base64 Encoded Encrypted String, or an empty string when it cannot be encrypted
     */

    public final String encryptString(final String msg)
    {
        // Each call reads the saved key again, so a key saved by a later load takes effect at
        // once.
        SharedPreferences preferences = context.getSharedPreferences("ClientData", Context.MODE_PRIVATE);
        String serverKeyS = preferences.getString("key", null);
        byte[] message = null;
        if(serverKeyS != null && !serverKeyS.isEmpty())
        {
            // The saved value is the Base64 text of the public key; encryptBase64 decodes these
            // bytes.
            byte[] serverKey = serverKeyS.getBytes();
            RSAEncryption ren = new RSAEncryption();
            try
            {
                message = ren.encryptBase64(msg, serverKey);
            } catch (InvalidKeySpecException | NoSuchAlgorithmException | IllegalBlockSizeException | NoSuchProviderException | InvalidKeyException | NoSuchPaddingException | BadPaddingException e)
            {
                e.printStackTrace();
            }
        }
        // Base64.DEFAULT wraps lines, so newlines are removed to give one line, for example 344
        // characters for a 2048-bit key. No key, or a failed encryption, gives "".
        return message != null ? new String(message).replaceAll("\\n", "") : "";
    }

    /**
     *
     * @param msg the Encrypted message which needs to be decrypted
     * @return The Decrypted Message
     */
    public static String decrypt(String msg)
    {
        // Static so SecureEditText can call it without a context. It depends on the private key
        // from the last load.
        RSAEncryption ren = new RSAEncryption();
        String decryptedText = null;
        try
        {
            // The ciphertext is Base64 text. The plaintext bytes become a String with the platform
            // default charset, the same charset encryptString's input was converted with.
            decryptedText = new String(ren.decryptBase64(privateKey, msg));
        } catch (BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchProviderException | NoSuchPaddingException | InvalidKeyException e)
        {
            e.printStackTrace();
        }
        // Is null when decryption fails with one of the listed exceptions.
        return decryptedText;
    }
}

package com.soldatra.nbsdklibrary;

import android.content.Context;

public class SecureSDKImpl
{
    private SecureSDKImpl_inner sdkImpInternal;

    /**
     * Constructor Method
     * @param context The application context used to access some functionalities in the sdk
     */
    public SecureSDKImpl(Context context)
    {
        this.sdkImpInternal = new SecureSDKImpl_inner(context);
    }

    /**
     * Loads the sdk: stores the given server key, or fetches it from the server if none is given
     * @param ip the IP of the server
     * @param port the Port of the server
     * @param isSecured true if the communication with the server uses HTTPS
     * @param accessPoint The access point of API {ip}:{port}/{accessPoint}
     * @param serverKey The Base64 public key of the server, used to encrypt text
     * @param serverEncryptionKey the Base64 private key used to decrypt text
     */
    public NBSdkResponse loadSDK(String ip, String port, boolean isSecured, String accessPoint, String serverKey, String serverEncryptionKey)
    {
        return sdkImpInternal.load(ip, port, isSecured, accessPoint, serverKey, serverEncryptionKey);
    }

    /**
     * this method clears the context
     */
    public NBSdkResponse unLoadSDK()
    {
        return sdkImpInternal.unload();
    }
}

/*
 * Encrypts and decrypts log records with AES and Base64 text, using a 16-character key derived
 * once in the constructor from the app's uid and a built-in constant.
 */
package com.drabelio.stack.lite.aplog.core.encrypt;

import android.content.Context;
import android.content.pm.PackageManager;

import com.drabelio.stack.lite.aplog.core.utils.AESEncrypt;
import com.drabelio.stack.lite.aplog.core.utils.Base64;
import com.drabelio.stack.lite.aplog.core.utils.MD5Util;

public class AesLogEncryptClient implements ILogEncryptClient {
    private String mKey = "";
    private boolean mInitSuccess = false;

    public AesLogEncryptClient(Context context) {
        try {
            String base64EncodeKey = "a2xqMTQzOThhamhyMXVVWSUyOCpRSjRPSE9VUFklMjglMjElMjYlMjQ4cmlxd2V1cmFoZGZxbzEz";
            String decodeKey = new String(Base64.decode(base64EncodeKey));
            int uid = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).uid;
            // The key is the MD5 string of the uid followed by characters 3 to 14 of the decoded
            // constant, cut to its characters 2 to 17. Any failure leaves mInitSuccess false and
            // mKey empty. Then encrypt and decrypt return null, and EncryptAppender writes records
            // unencrypted.
            String md5Key = MD5Util.encrypt(uid + decodeKey.substring(3, 15));
            mKey = md5Key.substring(2, 18);
            mInitSuccess = true;
        } catch (Throwable t) {
            t.printStackTrace();
            mInitSuccess = false;
        }
    }

    @Override
    public String encrypt(String content) {
        if (mInitSuccess) {
            byte[] encryptResultBuffer = AESEncrypt.encrypt(content, mKey);
            return Base64.encode(encryptResultBuffer);
        } else {
            return null;
        }
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String decrypt(String content) {
        if (mInitSuccess) {
            byte[] decryptBuffer = AESEncrypt.decrypt(Base64.decode(content), mKey.getBytes());
            return decryptBuffer == null ? null : new String(decryptBuffer);
        } else {
            return null;
        }
    }
}

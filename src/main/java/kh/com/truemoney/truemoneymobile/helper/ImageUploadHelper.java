/*
 * Uploads one image file as a multipart/form-data POST on a background thread and reports the
 * result through ResponseCallback. Creating an instance starts the task. doInBackground opens an
 * instrumented HttpURLConnection with auth and device headers, writes a type field, the file part
 * and a property_name field, then reads the response text into responseBuffer. onPostExecute, on
 * the UI thread, either reports a recorded exception or parses the response, unwraps its JWT data,
 * decrypts the inner hash and passes the file URL to onUploadImageSuccess; the other handled
 * outcomes go to onUploadImageFail. Apart from the returned text, uploadError is the only state
 * handed from the background step to the result step.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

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
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.util.Optional;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truemoneymobile.models.ImageUpload;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadHelper extends AsyncTask {
    public final Context context;
    public final String accessToken;
    public final File file;
    /**
     * Multipart boundary: sent in the Content-Type header, written as "--" plus the boundary
     * before each part, and as "--" plus the boundary plus "--" to close the body.
     */
    public final String boundary = "*****";
    public final String lineEnd = "\r\n";
    public final String twoHyphens = "--";
    public final String urlSuffix;
    /**
     * Holds the response text joined line by line without line breaks; onPostExecute parses it as
     * a single JSON object.
     */
    public final StringBuffer responseBuffer = new StringBuffer();
    public final ResponseCallback callback;
    /**
     * Set in doInBackground for failures other than a socket timeout, and checked first in
     * onPostExecute.
     */
    private Exception uploadError;

    public interface ResponseCallback {
        void onUploadImageSuccess(String filePropertyId);
        void onUploadImageFail(String message);
    }

    /**
     * Constructing starts the upload at once, and an AsyncTask runs only once, so the instance
     * must not be executed again. Uses the default upload path.
     */
    public ImageUploadHelper(Context context, File file, String accessToken, ResponseCallback callback) {
        this.context = context;
        this.urlSuffix = "";
        this.accessToken = accessToken;
        this.file = file;
        this.callback = callback;
        this.execute(new Void[0]);
    }

    /**
     * urlSuffix is appended to the upload base URL exactly as given, and must not be null because
     * getUrl calls isEmpty on it.
     */
    public ImageUploadHelper(Context context, File file, String accessToken, String urlSuffix, ResponseCallback callback) {
        this.context = context;
        this.urlSuffix = urlSuffix;
        this.accessToken = accessToken;
        this.file = file;
        this.callback = callback;
        this.execute(new Void[0]);
    }

    /**
     * Writes one text part: the boundary line, a Content-Disposition line naming the field, a
     * blank line, the value and a CRLF. For "type" and "internal", that is "--*****", the
     * disposition line, an empty line and "internal". writeBytes keeps only the low byte of each
     * char, so names and values must be single-byte text.
     */
    public static void writeFormField(DataOutputStream dataOutputStream, String fieldName, String fieldValue, String twoHyphens, String boundary, String lineEnd) throws IOException {
        dataOutputStream.writeBytes(
                twoHyphens + boundary + lineEnd
        );

        //Content-Disposition: form-data; name="field_name";\r\n
        dataOutputStream.writeBytes(
                "Content-Disposition: form-data; name=\"" + fieldName + "\";" + lineEnd
        );

        dataOutputStream.writeBytes(lineEnd);
        dataOutputStream.writeBytes(fieldValue);
        dataOutputStream.writeBytes(lineEnd);
    }

    public static void writeFilePart(DataOutputStream dataOutputStream, File file, String twoHyphens, String boundary, String lineEnd) throws IOException {
        dataOutputStream.writeBytes(
                twoHyphens + boundary + lineEnd
        );

        //Content-Disposition: form-data; name="file";filename="file_name"\r\n
        dataOutputStream.writeBytes(
                "Content-Disposition: form-data; name=\"file\";filename=\"" + file.getName() + "\"" + lineEnd
        );

        dataOutputStream.writeBytes(
                "Content-Type: "
                        + (Optional.ofNullable(MimeTypeMap.getFileExtensionFromUrl(file.toString()))
                        .map(extension -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()))
                        .orElse("image/*")) + lineEnd
        );

        // The blank line ends the part headers, and the raw file bytes follow it.
        dataOutputStream.writeBytes(lineEnd);

        try (FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath())) {
            int maxBufferSize = 1024 * 1024;
            // Chunks are sized by available(), capped at 1 MiB, and the buffer keeps its first
            // size; a 2.5 MiB file is read as 1 MiB, 1 MiB and then 0.5 MiB. When available()
            // reaches 0, the read asks for 0 bytes, returns 0 and the loop stops. An empty file
            // writes no bytes, only the closing CRLF.
            int bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
            byte[] buffer = new byte[bufferSize];
            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            dataOutputStream.writeBytes(lineEnd);
        }
    }

    private HttpURLConnection getHttpUrlConnection() {
        try {
            // Any failure while building the connection, including a malformed URL, returns null,
            // which makes doInBackground return an empty string.
            URL url = new URL(this.getUrl());
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Wrapped by Firebase Performance so that its network monitoring records the request.
            HttpURLConnection mConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Allows 65 seconds for connecting and 65 for reading; a connect timeout or a write
            // timeout reaches doInBackground as SocketTimeoutException.
            mConnection.setConnectTimeout(65000);
            mConnection.setReadTimeout(65000 );
            mConnection.setDoInput(true);
            mConnection.setDoOutput(true);
            mConnection.setUseCaches(false);
            mConnection.setRequestMethod("POST");
            mConnection.setRequestProperty("Authorization", "Bearer " + accessToken);
            mConnection.setRequestProperty("client_id", NDK.getInstance().getClientId());
            mConnection.setRequestProperty("client_secret", NDK.getInstance().getClientSecret());
            mConnection.setRequestProperty("grant_type", NDK.getInstance().getGrandTypeCredential());
            mConnection.setRequestProperty("device_unique_reference", MobilePhone.getIMEI(context));
            mConnection.setRequestProperty("app_version", MobilePhone.VersionName());
            // This boundary must match the one written between the parts of the body.
            mConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + this.boundary);
            mConnection.getRequestProperties();
            return mConnection;
        } catch (Exception ex) {
            ex.toString();
            return null;
        }
    }

    private InputStream getInputStream(HttpURLConnection connection) {
        InputStream inputStream = null;
        try {
            int code = connection.getResponseCode();
            // Statuses 200 and 201 read the body; any other status reads the error stream, which
            // can be null, and an IOException also yields null.
            if (code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }
        } catch (IOException e) {
            e.toString();
        }
        return inputStream;
    }

    private String getUrl() {
        // An empty suffix gives the base URL plus "/file/file-gateway/internal/upload"; otherwise
        // the suffix is appended directly, so any separator has to be part of the suffix.
        return (this.urlSuffix.isEmpty()) ? this.context.getString(R.string.api_base_url_uploadKYC) + "/file/file-gateway/internal/upload" : this.context.getString(R.string.api_base_url_uploadKYC) + this.urlSuffix;
    }

    /**
     * Reads the response text line by line into responseBuffer, then reads the stream again to
     * publish progress. IO and null-pointer failures are swallowed, and any text already appended
     * is kept.
     */
    private void performBuffer(HttpURLConnection connection, BufferedReader bufferedReader, InputStream inputStream, byte[] buf) {
        try {
            int totalBytes;
            int readCount;
            String line;
            int totalBytesRead;
            totalBytes = connection.getContentLength();
            while ((line = bufferedReader.readLine()) != null) {
                responseBuffer.append(line);
            }
            totalBytesRead = 0;
            while ((readCount = inputStream.read(buf)) > 0) {
                totalBytesRead += readCount;
                // Percentage of Content-Length read so far: 512 of 2048 bytes gives 25.
                // getContentLength returns -1 when the length is unknown.
                publishProgress((int) ((totalBytesRead / (double) totalBytes) * 100f));
            }
        } catch (IOException | NullPointerException ex) {
            ex.toString();
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        // Local copies of the part delimiters, passed to the static writers.
        String lineEnd = this.lineEnd;
        String boundary = this.boundary;
        String twoHyphens = this.twoHyphens;
        HttpURLConnection mConnection;
        // Without a connection nothing is sent; the empty result later fails JSON parsing and
        // reaches onUploadImageFail.
        if ((mConnection = getHttpUrlConnection()) == null)
            return "";
        InputStream inputStream = null;
        try {
            DataOutputStream dos = new DataOutputStream(mConnection.getOutputStream());
            // The server receives the parts in this order: type, file, property_name, then the
            // closing boundary.
            writeFormField(dos, "type", "internal", twoHyphens, boundary, lineEnd);
            writeFilePart(dos, this.file, twoHyphens, boundary, lineEnd);
            writeFormField(dos, "property_name", "image-feedback", twoHyphens, boundary, lineEnd);
            // end request
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            // Closing the output completes the request body before getInputStream reads the
            // response code.
            dos.flush();
            dos.close();

            // response output
            inputStream = getInputStream(mConnection);

            // A null stream from getInputStream makes this reader throw NullPointerException,
            // which the general catch records in uploadError.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            performBuffer(mConnection, bufferedReader, inputStream, null);

            bufferedReader.close();
            mConnection.disconnect();
        } catch (SocketTimeoutException ex) {
            ex.toString();
            mConnection.disconnect();

            // The dialog must run on the UI thread, so context must be an Activity for this cast.
            // uploadError stays unset; onPostExecute then parses the buffer's text, and an empty
            // buffer fails JSON parsing and reaches onUploadImageFail.
            new Thread(){
                public void run(){
                    ((Activity) context).runOnUiThread(()->
                            DialogHelper.One_Button_Dialog(context,
                                    context.getString(R.string.button_ok),
                                    context.getString(R.string.error_timeout)
                            ));
                }
            }.start();
        } catch (Exception e) {
            mConnection.disconnect();
            // The failure is reported from onPostExecute on the UI thread.
            this.uploadError = e;
            e.toString();
        }

        // Passed to onPostExecute; it is empty when nothing was read.
        return this.responseBuffer.toString();
    }

    @Override
    public final void onPostExecute(Object o) {
        String response = (String) o;
        super.onPostExecute(response);

        String message;
        JSONObject jsonObject;
        ImageUpload.Response data;

        ResponseCallback callback = this.callback;

        // A recorded exception takes priority over any response text; its message, or its toString
        // when the message is null, goes to the failure callback.
        if (this.uploadError != null) {
            callback.onUploadImageFail(this.uploadError.getMessage() != null ? this.uploadError.getMessage() : this.uploadError.toString());
            return;
        }

        try {
            jsonObject = new JSONObject(response);
            data = new Gson().fromJson(jsonObject.toString(), ImageUpload.Response.class);

            // Only a top-level status code of "success", in any case, leads to decryption;
            // otherwise the raw response text becomes the failure message.
            if (data.getStatus() != null && data.getStatus().getCode() != null && data.getStatus().getCode().equalsIgnoreCase("success")) {
                String key = NDK.getInstance().getKey();
                // The JWT key is the NDK key followed by Crypt's hashMac of that key with itself,
                // and the same salt is used again to decrypt the inner hash.
                String salt = Crypt.shared().hashMac(key, key);
                String kid = key + salt;

                // The JWT claim text is JSON for a DataModel whose hash field holds the encrypted
                // inner response.
                String decryptDataString = JWT.getClaim(data.getData(), kid);
                DataModel mModel = new Gson().fromJson(decryptDataString, DataModel.class);

                decryptDataString = Crypt.shared().decrypt(key, salt, mModel.getHash());
                ImageUpload.DecryptResponse decryptData = new Gson().fromJson(decryptDataString, ImageUpload.DecryptResponse.class);
                // The inner status decides again. Success with a file URL calls
                // onUploadImageSuccess with that URL, and success without one reports the inner
                // message. Any other status reports its message, or the decrypted text when there
                // is no status.
                if (decryptData.getStatus()!=null && decryptData.getStatus().getCode()!=null && decryptData.getStatus().getCode().equalsIgnoreCase("success")) {
                    if (decryptData.getData()!=null && decryptData.getData().getFileUrl() != null) {
                        callback.onUploadImageSuccess(decryptData.getData().getFileUrl());
                    }
                    else {
                        callback.onUploadImageFail(decryptData.getStatus().getMessage());
                    }
                } else {
                    callback.onUploadImageFail(decryptData.getStatus() != null ? decryptData.getStatus().getMessage() : decryptDataString);
                }
            } else {
                message = response;
                callback.onUploadImageFail(message);
            }
        } catch (SignatureException | JSONException | InvalidJwtException | NoSuchAlgorithmException | UnsupportedEncodingException | JoseException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | NoSuchProviderException ex) {
            // Each listed parse, JWT or crypto exception reports its message, which may be null,
            // as the failure.
            message = ex.getMessage();
            callback.onUploadImageFail(message);
            ex.toString();
        }
    }
}

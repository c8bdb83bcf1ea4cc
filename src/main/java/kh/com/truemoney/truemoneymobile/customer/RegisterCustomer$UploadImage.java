package kh.com.truemoney.truemoneymobile.customer;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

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
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.utils.EncryptorAndDecryptor;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the applicant data and the three pictures in one multipart POST, off the main thread. The
 * response supplies the picture references that submitTosuccess sends in the confirm step.
 */
public class RegisterCustomer$UploadImage extends AsyncTask<Void, Void, String> {

    private RegisterCustomer registerCustomer;

    private ArrayList<Uri> path = new ArrayList<>();
    private String phoneNo;
    private String idenId;
    private String idenType;
    private String name;
    private String token;

    public RegisterCustomer$UploadImage(RegisterCustomer registerCustomer, String phone, String idenLabel, String type, String name, ArrayList<Uri> path, String token){
        this.registerCustomer = registerCustomer;
        this.phoneNo = phone;
        // idenId takes the ID number typed into the text field, not the radio label.
        this.idenId = type;

        // The radio label may be in English or localized, and both map to the same server value.
        // Any other label leaves idenType null.
        if (idenLabel.equalsIgnoreCase("ID Card") || idenLabel.equalsIgnoreCase("\u179b\u17c1\u1781\u17a2\u178f\u17d2\u178f\u179f\u1789\u17d2\u1789\u17b6\u178e\u1794\u17d0\u178e\u17d2\u178e")) {
            idenType = "national_id";
        }else if(idenLabel.equalsIgnoreCase("Passport ID") || idenLabel.equalsIgnoreCase("\u179b\u17c1\u1781\u179b\u17b7\u1781\u17b7\u178f\u1786\u17d2\u179b\u1784\u178a\u17c2\u1793")){
            idenType = "passport";
        }

        this.name = name;
        this.token = token;
        this.path = path;
    }

    public String getJWT(String requestBody) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {
        // Derives the key the same way submitTosuccess does, so both requests encrypt with the
        // device fingerprint.
        String key = TrueSecurity.getFingerprint(RegisterCustomer.mContext);
        return JWT.getJWT(EncryptorAndDecryptor.encrypt(key, requestBody), MobilePhone.getIMEI(RegisterCustomer.mContext), key);
    }


    /**
     * Writes one file part. maxBufferSize, bufferSize, read and buffer are overwritten inside, so
     * callers pass 0 and null. Only maxBufferSize1 limits each chunk, at 1,048,576 bytes as called
     * here.
     */
    public  void uploadFile(DataOutputStream outputStream, String paramName, File brr, String twoHyphens, String boundary, String lineEnd, int maxBufferSize, int bufferSize, int read, byte[] buffer, int maxBufferSize1) throws IOException {
        // Start writing file
        outputStream.writeBytes(twoHyphens + boundary + lineEnd);
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + paramName + "\";filename=\"" + brr.getName() + "\"" + lineEnd);
        outputStream.writeBytes(lineEnd);
        try(FileInputStream fileInput = new FileInputStream(brr)){
            bufferSize = Math.min(fileInput.available(), maxBufferSize1);
            buffer = new byte[bufferSize];
            read = fileInput.read(buffer, 0, bufferSize);
            while (read > 0) {
                outputStream.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInput.available(), maxBufferSize1);
                read = fileInput.read(buffer, 0, bufferSize);
            }
            outputStream.writeBytes(lineEnd);
        }
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return sendUpload();
    }

    private String sendUpload(){
        StringBuffer szBuffer = new StringBuffer();
        String json = "";
        // serializeNulls keeps idenType in the payload even when the label matched neither type.
        Gson gson = new GsonBuilder().serializeNulls().create();
        Map<String,Object> payload = new HashMap<String,Object>();
        payload.put("phoneNo", phoneNo);
        payload.put("idenType", idenType);
        payload.put("idenId", idenId);
        payload.put("name", name);

        json = gson.toJson(payload);

        String url = RegisterCustomer.mContext.getString(R.string.url_true_money) + RegisterCustomer.mContext.getString(R.string.customer_register);
        String crlf = "\r\n";
        String twoHyphens = "--";
        // Parts are separated by "--*****" plus CRLF, and the body ends with "--*****--" plus
        // CRLF. The boundary must match the one in the Content-Type header.
        String boundary =  "*****";
        URL urlObject = null;
        try {
            urlObject = new URL(url);
            final HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
            // 65 × 1000 = 65,000 ms to connect.
            urlConnection.setConnectTimeout(65*1000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Authorization", "Bearer " + token);
            urlConnection.setRequestProperty("client_id", NDK.getInstance().getClientId());
            urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            DataOutputStream request = new DataOutputStream(urlConnection.getOutputStream());

            int maxBufferSize = 1024 * 1024;

            //request body
            request.writeBytes(twoHyphens + boundary + crlf);
            request.writeBytes("Content-Disposition: form-data; name=\"rawData\"" + crlf);
            request.writeBytes(crlf);
            // rawData carries the payload as an encrypted JWT, not as plain JSON.
            json = getJWT(json);
            request.writeBytes(json + crlf);

            // The index order must match the part names below: 0 is the front, 1 the back and 2
            // the owner picture.
            File brr = new File(registerCustomer.getPath(path.get(0)));
            File brr1 = new File(registerCustomer.getPath(path.get(1)));
            File brr2 = new File(registerCustomer.getPath(path.get(2)));

            uploadFile(request, "frontIdenPic", brr,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
            uploadFile(request, "backIdenPic", brr1,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
            uploadFile(request, "ownerPic", brr2,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
            request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

            request.flush();
            request.close();
            int responseCode=urlConnection.getResponseCode();

            InputStream responseStream;

            if(responseCode ==HttpURLConnection.HTTP_CREATED || responseCode ==HttpURLConnection.HTTP_OK) {
                responseStream = urlConnection.getInputStream();
            }else{
                // For other status codes the body is still read, from the error stream, so the
                // server's message can be shown.
                responseStream = urlConnection.getErrorStream();
            }

            BufferedReader responseStreamReader =   new BufferedReader(new InputStreamReader(responseStream));
            String line = "";

            while ((line = responseStreamReader.readLine()) != null) {
                szBuffer.append(line);
            }

            responseStreamReader.close();

            urlConnection.disconnect();
        } catch (Exception e) {
            // On any failure the result is whatever was read so far. If that does not parse,
            // onPostExecute closes the dialog in its JSONException branch.
            e.printStackTrace();
        }

        String result = szBuffer.toString();
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // On success this chains into submitTosuccess, which keeps the dialog open until its
            // own response arrives. On failure the dialog closes and the server's "message" is
            // shown.
            if (jsonObject.getString("status").equals("T")){
                registerCustomer.submitTosuccess(phoneNo, name, registerCustomer.password.getText().toString(), idenType, idenId, jsonObject.getString("frontIdenPic"), jsonObject.getString("backIdenPic"), jsonObject.getString("ownerPic"), registerCustomer.currentAddress.getText().toString(), token);
            }else {
                DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
                Toast.makeText(RegisterCustomer.mContext,jsonObject.getString("message"),Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
            e.printStackTrace();
        }
    }


}

/*
 * Collects a new customer's form fields and three camera pictures, then registers them with the
 * server in two posts: a hand-built multipart upload of the pictures, then a confirm request whose
 * body is encrypted and wrapped in a JWT. The nested request and task classes are static and reach
 * the screen through the static mContext and progressDialog fields, so onCreate and RequestToken
 * must set those before the later steps run. One progress dialog spans the chain: building the
 * token request opens it, and it is closed by the token request's network error, the upload's
 * failure paths, or the confirm request's response or error. The static REQUEST_IMAGE_CAPTURE is
 * both the camera request code and the selector of which of three Uri slots a capture fills, and
 * the upload reads those slots in order.
 */
package kh.com.truemoney.truemoneymobile.customer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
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
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.EncryptorAndDecryptor;
import kh.com.truemoney.truemoneymobile.utils.JWT;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.ResponseModel;
import kh.com.truemoney.truesdkrequest.publickeypinning.Config;

import org.apache.commons.codec.binary.Base64;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen for a new customer. Flow: initClick validates the form, dispatchStorage gets
 * storage permission, customerDigital fetches an access token, UploadImage posts
 * the three pictures, and submitTosuccess sends the final "confirm" step.
 */
public class RegisterCustomer extends TrueActivity {

    /**
     * Form inputs read by initClick. UploadImage.onPostExecute also reads password and
     * currentAddress straight from the screen when it starts the confirm step.
     */
    TextView name, password, phone, type, currentAddress;
    private TextView confirmPassword;
    private RadioGroup radioType;
    RadioButton radioSexButton;
    /**
     * Holds 1, 2 or 3 after a picture view is tapped, naming the slot to fill. It is also the
     * request code for the camera permission and for the camera activity, so both callbacks can
     * tell which slot they belong to.
     */
    static int REQUEST_IMAGE_CAPTURE;

    /**
     * The file the camera app writes the picture being captured to. Static like REQUEST_IMAGE_CAPTURE,
     * so it is still known when this screen is re-created while the camera is open.
     */
    static Uri pictureUri;

    /**
     * Set in onCreate. The request classes and UploadImage reach this screen's
     * context and strings through it.
     */
    static Context mContext;

    /**
     * Picture slots in fixed order: front ID, back ID, owner. Index order must match the part
     * names sendUpload uses.
     */
    ArrayList<Uri> uriArrayList = new ArrayList<>();

    /**
     * RequestToken creates and shows this dialog. The other request classes and
     * UploadImage dismiss it.
     */
    static ProgressDialog progressDialog;

    private ScrollView scroll_bilpay_input;

    /**
     * Storage permission request code, 200, kept apart from the camera codes 1 to 3 so
     * onRequestPermissionsResult can tell the two requests apart.
     */
    private static int REQUESR_STORAGE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_customer);
        mContext = this;

        //hide EditText auto focus
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Placeholders so set(index, ...) in onActivityResult always has a slot to replace.
        // Uri.EMPTY renders as an empty string, so initClick treats a slot as missing until a
        // capture fills it.
        uriArrayList.add(0, Uri.EMPTY);
        uriArrayList.add(1, Uri.EMPTY);
        uriArrayList.add(2, Uri.EMPTY);

        name = (TextView) findViewById(R.id.edt_name);
        password = (TextView) findViewById(R.id.edt_pass);
        confirmPassword = (TextView) findViewById(R.id.edt_confirm_pass);
        phone = (TextView) findViewById(R.id.edt_phone);
        type = (TextView) findViewById(R.id.edt_id_type);
        currentAddress = (TextView) findViewById(R.id.edt_address);

        scroll_bilpay_input = (ScrollView) findViewById(R.id.scroll_bilpay_input);
        // Touching the form hides the keyboard. Returning false leaves the event unconsumed, so
        // the ScrollView still scrolls.
        scroll_bilpay_input.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(RegisterCustomer.this);
                return false;
            }});

        radioType = (RadioGroup) findViewById(R.id.myRadioGroup2);

        imageView = (ImageView) findViewById(R.id.profile_image_update);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 fills slot 1, the back picture, previewed in this view.
                REQUEST_IMAGE_CAPTURE = 2;
                dispatchTakePictureIntent();
            }
        });

        imageView1 = (ImageView) findViewById(R.id.profile_image_update1);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 fills slot 0, the front picture.
                REQUEST_IMAGE_CAPTURE = 1;
                dispatchTakePictureIntent();
            }
        });

        imageView2 = (ImageView) findViewById(R.id.profile_image_update2);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 fills slot 2, the owner picture.
                REQUEST_IMAGE_CAPTURE = 3;
                dispatchTakePictureIntent();
            }
        });

        final Button btn = (Button)findViewById(R.id.btn_next);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initClick();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On a grant the interrupted step is retried. For the camera that reuses the slot still
        // held in the static REQUEST_IMAGE_CAPTURE. A denial, or an empty grant array, does
        // nothing further.
        if(requestCode == REQUEST_IMAGE_CAPTURE) {
            boolean permission = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (permission) {
                dispatchTakePictureIntent();
            }
        }else if(requestCode == REQUESR_STORAGE){
            boolean permission_layout = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (permission_layout) {
                dispatchStorage();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate closes the screen without submitting anything.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the form in a fixed order and shows a dialog for the first failure only: name,
     * password presence, password length of exactly 4, match with the confirmation, phone, ID
     * number, front, back and owner pictures, then address. Only when every check passes does it
     * go on to dispatchStorage.
     */
    final void initClick(){

        int selectId = radioType.getCheckedRadioButtonId();

        // The checked button's text is turned into the ID type later, by
        // UploadImage.
        radioSexButton = findViewById(selectId);

        if (!name.getText().toString().isEmpty()){
            // This branch fires only when both fields are empty. With the password empty and the
            // confirmation 1234 it is skipped, and the length check below reports validate_pass,
            // since 0 is not 4.
            if (password.getText().toString().isEmpty() && confirmPassword.getText().toString().isEmpty()){
                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.pass_empty));
            }else {

                if (password.getText().length() == 4){
                    if (password.getText().toString().equalsIgnoreCase(confirmPassword.getText().toString())){
                        if (!phone.getText().toString().isEmpty()){
                            if (!type.getText().toString().isEmpty()){
                                // A slot still holding Uri.EMPTY fails here. Slot 0 missing
                                // reports the front picture, slot 1 the back, slot 2 the owner.
                                if (!uriArrayList.get(0).toString().isEmpty()){
                                    if (!uriArrayList.get(1).toString().isEmpty()){
                                        if (!uriArrayList.get(2).toString().isEmpty()){
                                            if (!currentAddress.getText().toString().isEmpty()){
                                                dispatchStorage();
                                            }else {
                                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.address_empty));
                                            }
                                        }else {
                                            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.picture_owner_empty));
                                        }
                                    }else {
                                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.picture_back_empty));
                                    }

                                }else {
                                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.picture_front_empty));
                                }
                            }else {
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.type_phone_empty));
                            }
                        }else {
                            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.empty_phone));
                        }
                    }else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.pass_not_macth));
                    }
                }else {
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.validate_pass));
                }

            }
        }else {
            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.name_empty));
        }


    }

    /**
     * Moves on to customerDigital only once WRITE_EXTERNAL_STORAGE is granted. Otherwise it asks
     * with code 200, and onRequestPermissionsResult calls back here after a grant.
     */
    private void dispatchStorage() {
        int PermissionStorage = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(PermissionStorage != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUESR_STORAGE);
        }else{
            customerDigital();
        }
    }

    /**
     * First step of submission: fetch an access token, then hand it to the picture upload.
     * Creating RequestToken already shows the progress dialog.
     */
    private void customerDigital(){
        // Each submission builds a new request queue.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        RequestToken regis = new RequestToken(this,mContext,mContext.getString(R.string.customer_token),new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                try{
                    // No dismiss happens on this path. The dialog RequestToken opened stays up
                    // while UploadImage works in the background.
                    Token_Value = response.getString("access_token");

                    // radioSexButton was set by initClick from the checked ID-type button. Its
                    // text is mapped to idenType by UploadImage. Phone, ID number and name are
                    // read at this moment, not when the form was checked.
                    new UploadImage(RegisterCustomer.this, phone.getText().toString(),radioSexButton.getText().toString(),type.getText().toString(),name.getText().toString(),uriArrayList,Token_Value).execute();

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Volley runs RequestToken.parseNetworkError before this listener, so the dialog
                // is already closed here.
                HandlerErrorMessage.HandlerError(mContext,error);
            }
        });
        queue.add(regis);
    }


    /**
     * Access token from the latest token response. It is set on the main thread and handed to
     * UploadImage, which also passes it to the confirm step.
     */
    String Token_Value;
    /**
     * Previews for the slots: imageView1 shows slot 0 (front), imageView slot 1 (back), imageView2
     * slot 2 (owner).
     */
    private ImageView imageView,imageView1,imageView2;

    /**
     * Opens the camera for the slot in REQUEST_IMAGE_CAPTURE, asking for CAMERA permission first
     * when needed; the grant resumes in onRequestPermissionsResult. If no app handles
     * ACTION_IMAGE_CAPTURE, nothing happens.
     */
    final void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int permissionCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if(permissionCheck != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},REQUEST_IMAGE_CAPTURE);
        }else{
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // The camera app returns no Uri of its own: it writes the picture to this file of the app's.
                File picture = new File(getFilesDir(), "Pictures/Truemoney/IMG_" + System.currentTimeMillis() + ".jpg");
                // Creates the picture directories under the app's files directory on first use.
                // The file name carries the current time in milliseconds, so each capture gets its
                // own file.
                picture.getParentFile().mkdirs();
                pictureUri = Uri.fromFile(picture);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", picture));
                // The same code returns in onActivityResult, where it chooses the slot.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture is in the file given to the camera app. Its Uri is shown as the preview and
        // is what gets uploaded.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // File Uri
            Uri fileURi = pictureUri;
            // A cancelled capture skips this block and leaves the slot and preview as they were.
            // Example: after a tap on imageView2, code 3 stores the file Uri in slot 2 and
            // previews it in imageView2.
            if(REQUEST_IMAGE_CAPTURE == 1){
                uriArrayList.set(0, fileURi);
                imageView1.setImageURI(fileURi);
            }else if (REQUEST_IMAGE_CAPTURE == 2){
                uriArrayList.set(1, fileURi);
                imageView.setImageURI(fileURi);
            }else if (REQUEST_IMAGE_CAPTURE == 3){
                uriArrayList.set(2, fileURi);
                imageView2.setImageURI(fileURi);
            }
        }
    }

    /**
     * Turns a content Uri into a file path through the MediaStore DATA column, so the upload can
     * read the picture as a File. The activity manages the cursor's lifecycle. A file Uri, as a
     * camera picture has, is its own path.
     */
    public String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = { MediaStore.Images.Media.DATA };
        // Expects one row. With none, moveToFirst returns false and getString throws, and
        // sendUpload's catch turns that into an empty upload result.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        startManagingCursor(cursor);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Second network step, called from UploadImage.onPostExecute. It sends the customer details
     * with the picture references the upload returned, using the same access token the upload
     * used.
     */
    public void submitTosuccess(final String cus_phone, final String cus_name, final String cus_pass, final String idenType, final String idenId, final String frontIdenPic, final String backIdenPic, final String ownerPic, final String address, final String access_token){
        // The version stays an empty string if the package info cannot be read.
        String version = "";
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    mContext.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException nu){
            nu.printStackTrace();
        }

        RequestQueue queue = Volley.newRequestQueue(mContext);
        // Device id sent in the envelope. RequestSubmit.getJWT fetches it again for the JWT.
        final String id = MobilePhone.getIMEI(mContext);
        final String appVersion = version;

        // The picture fields carry the values the upload response returned, not files. Password
        // and address come from the screen at the moment the upload finished.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phoneNo", cus_phone);
        params.put("idenType", idenType);
        params.put("idenId", idenId);
        params.put("name", cus_name);
        params.put("password", cus_pass);
        params.put("frontIdenPic", frontIdenPic);
        params.put("backIdenPic", backIdenPic);
        params.put("ownerPic", ownerPic);
        params.put("address", address);

        // The envelope marks this post as step confirm. It goes to the same endpoint the upload
        // used, and its data map is the params above.
        RequestModel requestModel = new RequestModel();
        requestModel.setDeviceId(id);
        requestModel.setPlatform("Android");
        requestModel.setStep("confirm");
        requestModel.setAppVersion(appVersion);
        requestModel.setData(params);

        // Serialized once here. getBody encrypts this exact string each time Volley asks for the
        // body, including on retries.
        final String requestBody = new Gson().toJson(requestModel);
        RequestSubmit putRequest = new RequestSubmit(this,mContext,mContext.getString(R.string.customer_register),access_token, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Status T means registered: the success screen opens, and this one finishes
                    // so Back does not return to the form. Any other status shows the server's
                    // onlyMessage and leaves the form filled for another try.
                    if (response.getString("status").equalsIgnoreCase("T")) {
                        Intent i = new Intent(mContext, RegisterSuccess.class);
                        startActivity(i);
                        finish();
                    }else {
                        Toast.makeText(mContext,response.getString("onlyMessage"),Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // RequestSubmit.parseNetworkError has already closed the dialog by the
                        // time this runs.
                        Toast.makeText(mContext,"Error : "+ error.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
        )
        {
            @Override
            public byte[] getBody() {
                // The JSON is not sent as is. getJWT encrypts it with the fingerprint key and
                // wraps it in a JWT, sent as UTF-8 bytes. If building the JWT throws, the trace is
                // printed and an empty body goes out.
                try {
                    String jwtString = "";
                    try {
                        jwtString = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return requestBody == null ? null : jwtString.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        // The key must be set before the request is queued, because getBody and the response
        // parsing in RequestSubmit both use it.
        String keyEncrypt = TrueSecurity.getFingerprint(mContext);

        putRequest.setKey(keyEncrypt);

        queue.add(putRequest);
    }

    /**
     * Volley POST for the confirm step. A 200 response and the request body are both tied to the
     * key given through setKey, and the decoded response reaches the listener as a JSONObject.
     */
    public static class RequestSubmit extends Request {

        public final String TAG = TrueApiRequest.class.getSimpleName();

        private Response.Listener listener;
        private String accessToken = "";
        /**
         * Fingerprint key used to encrypt the body and to unwrap a 200 response. It stays null
         * until setKey, so it has to be set before the request is queued.
         */
        private String key = null;
        private Context context;
        private RegisterCustomer registerCustomer;

        public RequestSubmit(RegisterCustomer registerCustomer , Context context, String api, String accessToken, Response.Listener success, Response.ErrorListener error) {
            super(Method.POST, context.getString(R.string.url_true_money) + api,  error);

            this.registerCustomer = registerCustomer;

            // Config.REQUEST_TIMEOUT_MINUTE times 1000 is passed to DefaultRetryPolicy as the
            // initial timeout in milliseconds, with Config.REQUEST_RETRY retries and Volley's
            // default backoff multiplier.
            int socketTimeOut = Config.REQUEST_TIMEOUT_MINUTE * 1000;
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            setRetryPolicy(retryPolicy);

            this.listener = success;
            this.context = context;

            this.accessToken = accessToken;

        }

        @Override
        protected final void deliverResponse(Object response) {
            // Volley calls this on the main thread with the JSONObject built in
            // parseNetworkResponse, so the listener may touch views.
            listener.onResponse(response);
        }



        /**
         * A null token falls back to HTTP Basic from the NDK client pair, switching to the
         * credential pair when grant_type matches. Any other value, including the token
         * submitTosuccess passes, is sent as a Bearer header.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            if (accessToken == null) {
                String username = NDK.getInstance().getClientId();
                String password = NDK.getInstance().getClientSecret();

                if(getParams().get("grant_type").equals(NDK.getInstance().getGrandTypeCredential())){
                    username = NDK.getInstance().getClientIdCredential();
                    password = NDK.getInstance().getClientSecretCredential();
                }
                String auth = username + ":" + password;
                byte[] authEncBytes = Base64.encodeBase64(auth.getBytes());
                String authStringEnc = new String(authEncBytes);

                headers.put("Authorization", "Basic " + authStringEnc);
            } else {
                headers.put("Authorization", "Bearer " + this.accessToken);
            }

            return headers;
        }

        @Override
        protected final Response parseNetworkResponse(NetworkResponse response) {
            // The dialog is closed first because this response ends the chain, whether parsing
            // below succeeds or fails.
            DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);

            try {

                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                getParams();

                /*
                 * It's Encrypted response from the server
                 */

                if(response.statusCode == 200){

                    // Only a 200 is unwrapped. The body is JSON holding an assertion JWT, and its
                    // claim, read with key, is JSON whose hash decrypts with the same key into the
                    // real response JSON. Other successful codes are parsed as plain JSON.
                    ResponseModel responseModel = new Gson().fromJson(json, ResponseModel.class);
                    String assertion = JWT.getClaim(responseModel.getAssertion(), key);
                    DataModel dataModel = new Gson().fromJson(assertion, DataModel.class);
                    json = EncryptorAndDecryptor.decrypt(key, dataModel.getHash());
                }

                // A parse or unwrap failure of any kind becomes a ParseError. The error listener
                // in submitTosuccess then shows it as a toast.
                return Response.success(new JSONObject(json),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            } catch (NoSuchAlgorithmException nS) {
                nS.printStackTrace();
                return Response.error(new ParseError(nS));
            } catch (JoseException e) {
                e.printStackTrace();
                return Response.error(new ParseError(e));
            } catch (InvalidJwtException e) {
                e.printStackTrace();
                return Response.error(new ParseError(e));
            } catch(Exception ex) {
                ex.printStackTrace();
                return Response.error(new ParseError(ex));
            }
        }

        @Override
        protected final VolleyError parseNetworkError(VolleyError error) {
            // A network error also closes the dialog before the error listener runs.
            DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
            return error;
        }

        /**
         * Encrypts the body with key, then builds a JWT from the ciphertext, the device id and the
         * same key. key must already be set, which submitTosuccess does before queueing.
         */
        public String getJWT(String requestBody) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {
            return JWT.getJWT(EncryptorAndDecryptor.encrypt(key, requestBody), MobilePhone.getIMEI(context), key);
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

    /**
     * Volley POST that gets the access token using client credentials. Unlike
     * RequestSubmit, its response is plain JSON.
     */
    public static class RequestToken extends Request {

        public final String TAG = AccessTokenRequest.class.getSimpleName();

        private Response.Listener listener;
        private Context context;
        private String key = null;
        private RegisterCustomer registerCustomer;

        public RequestToken(RegisterCustomer registerCustomer,Context context, String api, Response.Listener success, Response.ErrorListener error) {
            super(Method.POST, context.getString(R.string.url_true_money) + api,  error);

            this.registerCustomer = registerCustomer;

            int socketTimeOut = Config.REQUEST_TIMEOUT_MINUTE * 1000;
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut, Config.REQUEST_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            setRetryPolicy(retryPolicy);

            this.listener = success;
            this.context = context;


            // Constructing the request opens the dialog, so it has to happen on the main thread
            // with an activity context. It replaces whatever dialog the static field held before.
            RegisterCustomer.progressDialog = new ProgressDialog(context);
            RegisterCustomer.progressDialog.setMessage(context.getString(R.string.progress_dialog));
            RegisterCustomer.progressDialog.setCancelable(false);
            RegisterCustomer.progressDialog.show();

        }

        @Override
        protected final void deliverResponse(Object response) {
            listener.onResponse(response);
        }

        /**
         * Volley's default POST body form-encodes this map, so the token endpoint receives
         * grant_type as a form field. getHeaders reads it as well.
         */
        @Override
        public Map<String, String> getParams() {
            Map<String, String> params = new HashMap<>();
            params.put("grant_type", NDK.getInstance().getGrandTypeCredential());
            return params;

        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            String username = NDK.getInstance().getClientId();
            String password = NDK.getInstance().getClientSecret();

            // getParams puts this same NDK value, so the comparison picks the credential client id
            // and secret over the plain pair.
            if(getParams().get("grant_type").equals(NDK.getInstance().getGrandTypeCredential())){
                username = NDK.getInstance().getClientIdCredential();
                password = NDK.getInstance().getClientSecretCredential();
            }

            // Example: id abc and secret xyz give abc:xyz, which Base64 turns into YWJjOnh5eg==,
            // sent as Basic YWJjOnh5eg==.
            String auth = username + ":" + password;

            byte[] authEncBytes = Base64.encodeBase64(auth.getBytes());
            String authStringEnc = new String(authEncBytes);

            headers.put("Authorization", "Basic " + authStringEnc);

            return headers;

        }

        /**
         * Plain JSON only, with no decryption. A successful response leaves the dialog open so it
         * covers the upload that follows.
         */
        @Override
        protected final Response parseNetworkResponse(NetworkResponse response) {
            try {
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                return Response.success(new JSONObject(json),
                        HttpHeaderParser.parseCacheHeaders(response));

            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            }catch (Exception ex) {
                ex.printStackTrace();
                return Response.error(new ParseError(ex));
            }
        }



        @Override
        protected final VolleyError parseNetworkError(VolleyError error) {
            // A failed token request ends the chain here, so the dialog is closed before
            // customerDigital's error listener runs.
            DismissProgressDialogHelper.safeDismissProgressDailog(RegisterCustomer.progressDialog);
            return error;
        }


    }

    /**
     * Background multipart upload of the three pictures plus an encrypted JSON part, started once
     * the token arrives. When the server answers with status T, it starts submitTosuccess with the
     * picture references the server returns.
     */
    public static class UploadImage extends AsyncTask<Void, Void, String> {

        private RegisterCustomer registerCustomer;

        /**
         * The screen's own slot list, assigned by reference in the constructor. It is read in
         * order front, back, owner.
         */
        private ArrayList<Uri> path = new ArrayList<>();
        private String phoneNo;
        /**
         * The typed ID number, taken from the field named type.
         */
        private String idenId;
        /**
         * Set from the radio label. It stays null when the label matches neither accepted pair.
         */
        private String idenType;
        private String name;
        private String token;

        public UploadImage(RegisterCustomer registerCustomer, String phone, String idenLabel, String type, String name, ArrayList<Uri> path, String token){
            this.registerCustomer = registerCustomer;
            this.phoneNo = phone;
            this.idenId = type;

            // Each ID kind accepts its English label or a second fixed label written in escaped
            // Unicode, compared ignoring case. Any other label leaves idenType null, and the
            // serializeNulls Gson in sendUpload then writes it as an explicit null.
            if (idenLabel.equalsIgnoreCase("ID Card") || idenLabel.equalsIgnoreCase("\u179b\u17c1\u1781\u17a2\u178f\u17d2\u178f\u179f\u1789\u17d2\u1789\u17b6\u178e\u1794\u17d0\u178e\u17d2\u178e")) {
                idenType = "national_id";
            }else if(idenLabel.equalsIgnoreCase("Passport ID") || idenLabel.equalsIgnoreCase("\u179b\u17c1\u1781\u179b\u17b7\u1781\u17b7\u178f\u1786\u17d2\u179b\u1784\u178a\u17c2\u1793")){
                idenType = "passport";
            }

            this.name = name;
            this.token = token;
            this.path = path;
        }

        /**
         * Same wrapping as RequestSubmit.getJWT, but this one fetches the fingerprint key itself
         * through the static mContext.
         */
        public String getJWT(String requestBody) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JoseException {
            String key = TrueSecurity.getFingerprint(RegisterCustomer.mContext);
            return JWT.getJWT(EncryptorAndDecryptor.encrypt(key, requestBody), MobilePhone.getIMEI(RegisterCustomer.mContext), key);
        }


        /**
         * Writes one multipart file part: the boundary line, a Content-Disposition naming the
         * field and the file's name, a blank line, the file bytes, then CRLF. The bufferSize, read
         * and buffer arguments are overwritten before use, so callers pass 0 and null.
         */
        public  void uploadFile(DataOutputStream outputStream, String paramName, File brr, String twoHyphens, String boundary, String lineEnd, int maxBufferSize, int bufferSize, int read, byte[] buffer, int maxBufferSize1) throws IOException {
            // Start writing file
            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + paramName + "\";filename=\"" + brr.getName() + "\"" + lineEnd);
            outputStream.writeBytes(lineEnd);
            // try-with-resources closes the file even when a write to the connection throws.
            try(FileInputStream fileInput = new FileInputStream(brr)){
                // Chunk size comes from available() and is capped at maxBufferSize1. For a 2.5 MiB
                // file with the 1 MiB cap, the reads are 1, 1 and 0.5 MiB; the next read asks for
                // 0 bytes, returns 0 and ends the loop.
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

        /**
         * Builds the multipart body by hand over HttpURLConnection and returns the raw response
         * text. Any exception is printed and stops the upload, and the text read so far, possibly
         * empty, is returned.
         */
        private String sendUpload(){
            StringBuffer szBuffer = new StringBuffer();
            String json = "";
            // serializeNulls keeps a null idenType as an explicit null instead of dropping the
            // key.
            Gson gson = new GsonBuilder().serializeNulls().create();
            Map<String,Object> payload = new HashMap<String,Object>();
            payload.put("phoneNo", phoneNo);
            payload.put("idenType", idenType);
            payload.put("idenId", idenId);
            payload.put("name", name);

            json = gson.toJson(payload);

            // Same endpoint as submitTosuccess. This post carries only the four fields below and
            // no step field.
            String url = RegisterCustomer.mContext.getString(R.string.url_true_money) + RegisterCustomer.mContext.getString(R.string.customer_register);
            String crlf = "\r\n";
            String twoHyphens = "--";
            // Must match the boundary in the Content-Type header set below. Every part starts with
            // --***** and the body ends with --*****--.
            String boundary =  "*****";
            URL urlObject = null;
            try {
                urlObject = new URL(url);
                // The Bearer token from the token step and the NDK client id go in headers. The
                // connect timeout is 65 * 1000 ms, that is 65 seconds.
                final HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
                urlConnection.setConnectTimeout(65*1000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Authorization", "Bearer " + token);
                urlConnection.setRequestProperty("client_id", NDK.getInstance().getClientId());
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                // Everything written to this stream from here on is the request body.
                DataOutputStream request = new DataOutputStream(urlConnection.getOutputStream());

                int maxBufferSize = 1024 * 1024;

                //request body
                request.writeBytes(twoHyphens + boundary + crlf);
                // The first part, rawData, carries the four fields as a JWT built from their
                // encrypted JSON, not the JSON itself.
                request.writeBytes("Content-Disposition: form-data; name=\"rawData\"" + crlf);
                request.writeBytes(crlf);
                json = getJWT(json);
                request.writeBytes(json + crlf);

                // getPath resolves each slot's file Uri to a path. Part names follow slot order,
                // so slot 0 must hold the front picture, slot 1 the back and slot 2 the owner.
                File brr = new File(registerCustomer.getPath(path.get(0)));
                File brr1 = new File(registerCustomer.getPath(path.get(1)));
                File brr2 = new File(registerCustomer.getPath(path.get(2)));

                uploadFile(request, "frontIdenPic", brr,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
                uploadFile(request, "backIdenPic", brr1,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
                uploadFile(request, "ownerPic", brr2,  twoHyphens,  boundary,  crlf,  0,  0,  0,  null, maxBufferSize);
                // The boundary with trailing hyphens closes the multipart body.
                request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

                request.flush();
                request.close();
                // Waits for the server's reply to the finished body.
                int responseCode=urlConnection.getResponseCode();

                InputStream responseStream;

                // 201 and 200 read the normal stream. Any other code reads the error stream, and
                // that text still goes to onPostExecute.
                if(responseCode ==HttpURLConnection.HTTP_CREATED || responseCode ==HttpURLConnection.HTTP_OK) {
                    responseStream = urlConnection.getInputStream();
                }else{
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
                e.printStackTrace();
            }

            String result = szBuffer.toString();
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Back on the main thread. A body that is not JSON, including the empty string after a
            // failed upload, or a reply missing a read key, lands in the catch: the dialog closes
            // and no message is shown.
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("status").equals("T")){
                    // Only status T continues, passing the server's three picture references. The
                    // dialog stays open until RequestSubmit closes it. Any other status closes the
                    // dialog and shows the server's message.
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
}

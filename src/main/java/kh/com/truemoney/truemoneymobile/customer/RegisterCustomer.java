package kh.com.truemoney.truemoneymobile.customer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration screen for a new customer. Flow: initClick validates the form, dispatchStorage gets
 * storage permission, customerDigital fetches an access token, RegisterCustomer$UploadImage posts
 * the three pictures, and submitTosuccess sends the final "confirm" step.
 */
public class RegisterCustomer extends TrueActivity {

    TextView name, password, phone, type, currentAddress;
    private TextView confirmPassword;
    private RadioGroup radioType;
    RadioButton radioSexButton;
    /**
     * Holds the picture slot being captured (1, 2 or 3). It is the request code for both the
     * camera permission and the camera activity, so it must not change between a request and its
     * result.
     */
    static int REQUEST_IMAGE_CAPTURE;

    /**
     * Set in onCreate. The request classes and RegisterCustomer$UploadImage reach this screen's
     * context and strings through it.
     */
    static Context mContext;

    ArrayList<Uri> uriArrayList = new ArrayList<>();

    /**
     * RegisterCustomer$RequestToken creates and shows this dialog. The other request classes and
     * RegisterCustomer$UploadImage dismiss it.
     */
    static ProgressDialog progressDialog;

    private ScrollView scroll_bilpay_input;

    /**
     * Kept apart from the picture codes 1 to 3 so onRequestPermissionsResult can tell the two
     * permission requests apart.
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

        // One slot per picture: 0 is the front of the ID, 1 the back and 2 the owner photo.
        // Uri.EMPTY marks a slot with no picture yet, and initClick reports such a slot as
        // missing.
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
        scroll_bilpay_input.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(RegisterCustomer.this);
                // Returning false lets the ScrollView still handle the touch, so scrolling keeps
                // working while the keyboard is hidden.
                return false;
            }});

        radioType = (RadioGroup) findViewById(R.id.myRadioGroup2);

        imageView = (ImageView) findViewById(R.id.profile_image_update);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 is stored at index 1 (back of ID) and shown in imageView.
                REQUEST_IMAGE_CAPTURE = 2;
                dispatchTakePictureIntent();
            }
        });

        imageView1 = (ImageView) findViewById(R.id.profile_image_update1);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is stored at index 0 (front of ID) and shown in imageView1.
                REQUEST_IMAGE_CAPTURE = 1;
                dispatchTakePictureIntent();
            }
        });

        imageView2 = (ImageView) findViewById(R.id.profile_image_update2);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 3 is stored at index 2 (owner photo) and shown in imageView2.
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

        // Once camera permission is granted, capture resumes for the slot still held in
        // REQUEST_IMAGE_CAPTURE. A denial does nothing.
        if(requestCode == REQUEST_IMAGE_CAPTURE) {
            boolean permission = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (permission) {
                dispatchTakePictureIntent();
            }
        }else if(requestCode == REQUESR_STORAGE){
            // Once storage permission is granted, registration continues from where initClick
            // stopped.
            boolean permission_layout = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (permission_layout) {
                dispatchStorage();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow just closes the screen, and the form is not kept.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the fields in a fixed order and shows only the first problem: name, passwords,
     * 4-character length, confirmation match, phone, ID number, front, back and owner pictures,
     * then address. Only a fully valid form reaches dispatchStorage.
     */
    final void initClick(){

        int selectId = radioType.getCheckedRadioButtonId();

        // The checked button's text is turned into the ID type later, by
        // RegisterCustomer$UploadImage.
        radioSexButton = findViewById(selectId);

        if (!name.getText().toString().isEmpty()){
            // Both fields empty gets its own message. If only one is empty, the length or match
            // check catches it.
            if (password.getText().toString().isEmpty() && confirmPassword.getText().toString().isEmpty()){
                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_msg), mContext.getString(R.string.pass_empty));
            }else {

                if (password.getText().length() == 4){
                    if (password.getText().toString().equalsIgnoreCase(confirmPassword.getText().toString())){
                        if (!phone.getText().toString().isEmpty()){
                            if (!type.getText().toString().isEmpty()){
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
     * Registration continues only once WRITE_EXTERNAL_STORAGE is held. Otherwise the answer comes
     * back through onRequestPermissionsResult with REQUESR_STORAGE.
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
     * Creating RegisterCustomer$RequestToken already shows the progress dialog.
     */
    private void customerDigital(){
        RequestQueue queue = Volley.newRequestQueue(mContext);
        RegisterCustomer$RequestToken regis = new RegisterCustomer$RequestToken(this,mContext,mContext.getString(R.string.customer_token),new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                try{
                    // This same token is used for the upload and later for submitTosuccess.
                    Token_Value = response.getString("access_token");

                    new RegisterCustomer$UploadImage(RegisterCustomer.this, phone.getText().toString(),radioSexButton.getText().toString(),type.getText().toString(),name.getText().toString(),uriArrayList,Token_Value).execute();

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                HandlerErrorMessage.HandlerError(mContext,error);
            }
        });
        queue.add(regis);
    }


    String Token_Value;
    private ImageView imageView,imageView1,imageView2;

    /**
     * Without camera permission this only asks for it, and the capture starts from
     * onRequestPermissionsResult. If no camera app can handle the intent, nothing happens.
     */
    final void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int permissionCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if(permissionCheck != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},REQUEST_IMAGE_CAPTURE);
        }else{
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Bitmap in the "data" extra is only shown as a preview. The Uri is what gets
        // uploaded.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");

            // File Uri
            Uri fileURi = data.getData();
            // Maps the slot code to its list index and preview: 1 goes to 0, 2 to 1 and 3 to 2.
            if(REQUEST_IMAGE_CAPTURE == 1){
                uriArrayList.set(0, fileURi);
                imageView1.setImageBitmap(imageBitmap);
            }else if (REQUEST_IMAGE_CAPTURE == 2){
                uriArrayList.set(1, fileURi);
                imageView.setImageBitmap(imageBitmap);
            }else if (REQUEST_IMAGE_CAPTURE == 3){
                uriArrayList.set(2, fileURi);
                imageView2.setImageBitmap(imageBitmap);
            }
        }
    }

    /**
     * Turns a content Uri into a file path through the MediaStore DATA column, so the upload can
     * read the picture as a File. The activity manages the cursor's lifecycle.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        startManagingCursor(cursor);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Final "confirm" step. The picture fields carry the values the upload response returned, not
     * local paths.
     */
    public void submitTosuccess(final String cus_phone, final String cus_name, final String cus_pass, final String idenType, final String idenId, final String frontIdenPic, final String backIdenPic, final String ownerPic, final String address, final String access_token){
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
        final String id = MobilePhone.getIMEI(mContext);
        final String appVersion = version;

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

        RequestModel requestModel = new RequestModel();
        requestModel.setDeviceId(id);
        requestModel.setPlatform("Android");
        requestModel.setStep("confirm");
        requestModel.setAppVersion(appVersion);
        requestModel.setData(params);

        // This JSON is never sent as it is; getBody sends its encrypted JWT form instead.
        final String requestBody = new Gson().toJson(requestModel);
        RegisterCustomer$RequestSubmit putRequest = new RegisterCustomer$RequestSubmit(this,mContext,mContext.getString(R.string.customer_register),access_token, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only status "T" counts as success. Any other status shows the server's
                    // "onlyMessage" and keeps the form open.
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
                        Toast.makeText(mContext,"Error : "+ error.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
        )
        {
            @Override
            public byte[] getBody() {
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
        // parsing in RegisterCustomer$RequestSubmit both use it.
        String keyEncrypt = TrueSecurity.getFingerprint(mContext);

        putRequest.setKey(keyEncrypt);

        queue.add(putRequest);
    }

}

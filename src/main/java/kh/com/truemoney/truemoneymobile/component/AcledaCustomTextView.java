/*
 * A LinearLayout that inflates a layout holding one SecureEditText and passes text get, text set
 * and text colour straight through to it. Only the one-argument constructor stores the context and
 * creates a TrueSetting; the two XML constructors leave both null, and none of the methods shown
 * read them.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldatra.nbsdklibrary.SecureEditText;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class AcledaCustomTextView extends LinearLayout {

    private Context context;
    private SecureEditText secureEditText;
    private TrueSetting trueSetting;


    public AcledaCustomTextView(Context context) {
        super(context);
        this.context = context;
        trueSetting=new TrueSetting(context);

        init();
    }
    /**
     * Each constructor must call this, because getText, setText and setTextColor all use
     * secureEditText and would fail on null without it.
     */
    private void init() {
        View.inflate(getContext(), R.layout.acleda_custom_text_view_layout, this);
        secureEditText = (SecureEditText) findViewById(R.id.txt_secure_text);


    }
    /**
     * Returns the field's current content converted to a String.
     */
    public String getText(){
        return secureEditText.getText().toString();
    }
    public void setText(String text){
        // EDITABLE keeps the text editable, so the user can change it after it is set here.
        secureEditText.setText(text, TextView.BufferType.EDITABLE);
    }
    public void setTextColor(int color){
        secureEditText.setTextColor(color);
    }

    public AcledaCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AcledaCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

}

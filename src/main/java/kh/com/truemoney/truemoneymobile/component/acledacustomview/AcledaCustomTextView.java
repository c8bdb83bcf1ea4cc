/*
 * Wraps a SecureEditText, inflated from the acleda_custom_view layout into this LinearLayout, and
 * forwards text reads, text writes and text color to it. Every constructor runs init before
 * returning, so the field is ready once construction ends.
 */
package kh.com.truemoney.truemoneymobile.component.acledacustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldatra.nbsdklibrary.SecureEditText;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class AcledaCustomTextView extends LinearLayout {

    private SecureEditText secureEditText;
    private Context context;
    private TrueSetting trueSetting;

    public AcledaCustomTextView(Context context) {
        super(context);
        // Only this constructor stores context and creates trueSetting; the two attribute
        // constructors leave both null.
        this.context = context;

        trueSetting = new TrueSetting(context);
        init();
    }

    public AcledaCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcledaCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.acleda_custom_view, this);
        secureEditText = findViewById(R.id.edtAcledaCustome);
    }

    public String getText() {
        // Returns a plain String copy of the field's current Editable text.
        return secureEditText.getText().toString();
    }

    public void setText(String text) {
        secureEditText.setText(text, TextView.BufferType.EDITABLE);
    }

    public void setTextColor(int color) {
        secureEditText.setTextColor(color);
    }
}

/*
 * Builds a rounded text field in code: a RelativeLayout holding an EditText, an optional
 * right-hand icon and an optional drop-down box backed by a hidden spinner, with the layout picked
 * by the styleable type value. Constructors that get attributes run setUpProperty, which first
 * creates and adds the children through setUp and then sizes and styles them from the TMEditText
 * styleable. Icon clicks and spinner selections go to an OnTMEdittextEventListener, and each text
 * change goes to an OnTMEditTextChangeListener; both are optional and checked for null on every
 * event.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;

public class TMEditText extends RelativeLayout implements AdapterView.OnItemSelectedListener {


    /**
     * Receives icon clicks and spinner selections. Without one registered, neither the icon nor
     * the drop-down box does anything.
     */
    public interface OnTMEdittextEventListener{

        // Use for simple click event of layout
        void onClickIconEvent();
        void onClickDropDownEvent(String text);
    }

    public interface OnTMEditTextChangeListener{
        void onChange(CharSequence charSequence);
    }

    private RelativeLayout dropLayout;
    private ImageView rightImageView;
    public EditText editText;
    private Spinner spinner;
    private TextView tvDrop;
    private ImageView imgDrop;
    private OnTMEdittextEventListener mListener;
    private OnTMEditTextChangeListener mTextChange;

    /**
     * Holds the drop-down entries. onItemSelected indexes into it, so it must stay the same list
     * the spinner's adapter was built on; setArraySpinner replaces both together.
     */
    private List<String> listSpinner = new ArrayList<String>();
    private String TAG = "TMEdittext";

    /**
     * Read from styleable index 10: 1 adds the right icon, 2 adds the drop-down box, and any other
     * value leaves only the text field.
     */
    private int type = 0;

    /**
     * Creates no children, so editText and the other child fields stay null here; the accessors
     * below need a view built through one of the attribute constructors.
     */
    public TMEditText(Context context) {
        super(context);
    }

    public TMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpProperty(context, attrs);
    }

    public TMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpProperty(context, attrs);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TMEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setUpProperty(context,attrs);
    }

    /**
     * Opens the zero-size spinner's drop-down when the box is tapped, but only once an event
     * listener is set.
     */
    private void dropClick () {

        dropLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    spinner.performClick();
                }
            }
        });
    }

    private void iconClick() {
        rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onClickIconEvent();
                }
            }
        });
    }


    /**
     * Only creates the children and hooks the listeners; all sizing and placement happen
     * afterwards in setUpProperty. The fixed ids let the RelativeLayout rules there refer to the
     * icon, the box and the arrow.
     */
    private void setUp() {

        rightImageView = new ImageView(getContext());
        rightImageView.setId(100);
        editText = new EditText(getContext());
        editText.setSingleLine();
        dropLayout = new RelativeLayout(getContext());
        dropLayout.setId(101);
        tvDrop = new TextView(getContext());
        imgDrop = new ImageView(getContext());
        imgDrop.setId(102);
        spinner = new Spinner(getContext());

        // The children are added before they have layout params, which setUpProperty sets
        // afterwards. The spinner is not added here; it joins dropLayout only for type 2.
        addView(dropLayout);
        addView(editText);
        addView(rightImageView);

        // Click handlers for the drop-down and the icon, then the text watcher
        dropClick();
        iconClick();
        getKey();

    }

    private void setUpProperty(Context context , AttributeSet attrs){

        setUp();

        TypedArray typedArray = context.obtainStyledAttributes(attrs , R.styleable.TMEditText);

        type = typedArray.getInteger(10 , 0);


        // Defaults are 16 for text size (passed to setTextSize, so it is in sp), 0 for style (1 is
        // bold, 2 is italic) and 0 for input type, which keeps the EditText's own input type.
        int textSize = typedArray.getInteger(8 , 16);
        int style = typedArray.getInteger(9 , 0);
        int inputType = typedArray.getInteger(2 , 0);

        if (style == 1){
            editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
        }else if (style == 2){
            editText.setTypeface(editText.getTypeface(), Typeface.ITALIC);
        }

        // Input type 1 is whole numbers and 2 is masked text. Type 3, decimal numbers, is set with
        // setRawInputType, so only the keyboard changes and no digits-only key listener is
        // installed.
        if (inputType == 1){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (inputType == 2){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if (inputType == 3){
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        editText.setTextSize(textSize);

        // This same LayoutParams object stays attached to editText, so the type branches below can
        // still zero its right margin and add LEFT_OF before layout runs.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 50;
        layoutParams.rightMargin = 50;
        editText.setBackgroundResource(android.R.color.transparent);
        editText.setContentDescription("edit_text");
        editText.setLayoutParams(layoutParams);



        // Set for background
        GradientDrawable shape =  new GradientDrawable();
        // The background takes its corner radius from index 3, fill from index 0 (default white),
        // stroke color from index 6 (default white) and stroke width from index 7 (default 0).
        int radius = typedArray.getInteger(3 , 0);
        int colorRadius = typedArray.getColor(0 , 0xFFFFFFFF);
        int strokColor = typedArray.getColor(6 , 0xFFFFFFFF);
        int strokWidth = typedArray.getColor(7 , 0);
        shape.setCornerRadius(radius);
        shape.setStroke(strokWidth,strokColor);
        shape.setColor(colorRadius);
        setBackground(shape);

        // Type 1 puts the icon from index 4 at the right edge, sized width by width from index 5
        // (default 100), with a right margin from index 1 (default 15), and ends the text at the
        // icon's left.
        if (type == 1){

            layoutParams.rightMargin = 0;

            Drawable imgIcon = typedArray.getDrawable(4);
            rightImageView.setImageDrawable(imgIcon);
            int width = typedArray.getInteger(5 , 100);
            int right = typedArray.getInteger(1 , 15);
            LayoutParams layoutParams1 = new LayoutParams(width,width);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams1.rightMargin = right;
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);

            layoutParams.addRule(RelativeLayout.LEFT_OF, rightImageView.getId());

            rightImageView.setLayoutParams(layoutParams1);

        }else if (type == 2){

            // Type 2 places a 170 by 90 rounded box 20 pixels from the right, with a white centred
            // label left of a 50 by 50 arrow, and ends the text at the box's left.
            layoutParams.rightMargin = 0;

            LayoutParams dropViewParams = new LayoutParams(170 , 90);
            dropViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            dropViewParams.rightMargin = 20;
            dropViewParams.addRule(RelativeLayout.CENTER_VERTICAL);

            layoutParams.addRule(RelativeLayout.LEFT_OF, dropLayout.getId());


            dropLayout.setBackgroundColor(getResources().getColor(R.color.colorBlueBrand));
            dropLayout.setLayoutParams(dropViewParams);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(30);
            gradientDrawable.setColor(getResources().getColor(R.color.colorBlueBrand));
            dropLayout.setBackground(gradientDrawable);


            imgDrop.setImageResource(R.drawable.ic_action_downnew);
            LayoutParams imgParam = new LayoutParams(50 , 50);
            imgParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgParam.addRule(RelativeLayout.CENTER_VERTICAL);

            imgDrop.setLayoutParams(imgParam);

            LayoutParams dtext = new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT);
            dtext.addRule(RelativeLayout.LEFT_OF , imgDrop.getId());
            dtext.leftMargin = 20;
            tvDrop.setTextColor(Color.WHITE);
            tvDrop.setGravity(Gravity.CENTER);


            tvDrop.setLayoutParams(dtext);

            // The spinner is sized 0 by 0, so only its drop-down ever shows; tvDrop, not the
            // spinner, displays the current choice.
            LayoutParams spinnerParam = new LayoutParams(0 , 0);
            spinner.setLayoutParams(spinnerParam);

            // The default entries are USD and then KHR, so the box reads USD until setArraySpinner
            // or a selection changes it.
            listSpinner.add("USD");
            listSpinner.add("KHR");
            if (listSpinner.size() > 0) {
                tvDrop.setText(listSpinner.get(0).toString());
            }

            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getContext() , android.R.layout.simple_spinner_item , listSpinner);
            stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(stringArrayAdapter);
            // The drop-down opens 90 pixels down, the same as the box height, and is 200 pixels
            // wide.
            spinner.setDropDownVerticalOffset(90);
            spinner.setDropDownWidth(200);
            spinner.setOnItemSelectedListener(this);
            dropLayout.addView(spinner);
            dropLayout.addView(tvDrop);
            dropLayout.addView(imgDrop);

        }
        // Recycled last, because the type branches above still read the icon drawable and sizes
        // from it.
        typedArray.recycle();

    }


    public void setMEdittextEventListener(OnTMEdittextEventListener listener){
        mListener = listener;
    }

    public void setTMEditTextChangeListener(OnTMEditTextChangeListener text_listener){mTextChange = text_listener;}

    /**
     * setUp calls this once. Calling it again adds another watcher, and each watcher forwards
     * every change.
     */
    public void getKey () {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mTextChange != null){
                    mTextChange.onChange(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    public String getText () {
        String strText = editText.getText().toString();
        return strText;
    }

    public void setRightImageView (int resId) {
        rightImageView.setImageResource(resId);
    }


    public void setText (String text) {
        editText.setText(text);
    }

    /**
     * Both the listener call and the label update require mListener. Without one, a selection
     * still moves the spinner but tvDrop keeps its old text.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (mListener != null){
            mListener.onClickDropDownEvent(listSpinner.get(i).toString());
            tvDrop.setText(listSpinner.get(i).toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Replaces the list by reference, rebuilds the adapter on it and shows the first entry. A
     * one-item list hides the arrow and gives the label new match-parent params with no LEFT_OF
     * rule or margin, so the label fills the whole box; an empty list hides the box. A later call
     * with more items does not bring the arrow or the box back.
     */
    public void setArraySpinner (List<String> list) {
        this.listSpinner = list;
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getContext() , android.R.layout.simple_spinner_item , listSpinner);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(stringArrayAdapter);
        if (listSpinner.size() > 0) {
            tvDrop.setText(listSpinner.get(0).toString());
        }
        if (listSpinner.size() == 1){
            imgDrop.setVisibility(View.GONE);
            LayoutParams dtext = new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT);
            tvDrop.setLayoutParams(dtext);
        }
        if (listSpinner.size() == 0){
            dropLayout.setVisibility(View.GONE);
        }
    }
}

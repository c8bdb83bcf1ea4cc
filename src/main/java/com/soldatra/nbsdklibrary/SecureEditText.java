/*
 * An EditText that shows decrypted text but gives ciphertext to code that reads it. setText
 * decrypts incoming text with the private key set by the SDK's load. getText returns a new
 * Editable holding the RSA encryption of the shown text under the saved server key. The selection
 * methods work on the widget's own buffer through super.getText, because the overridden getText
 * returns a detached encrypted copy.
 */
package com.soldatra.nbsdklibrary;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class SecureEditText extends AppCompatEditText
{

    public SecureEditText(Context context)
    {
        super(context);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void setText(CharSequence txt, TextView.BufferType type)
    {
        // Null or empty text skips decryption. If decryption fails the result is null, and that
        // null is passed to the superclass unchanged.
        if(txt != null && txt.length() != 0)
        {
            txt = SecureSDKImpl_inner.decrypt(txt.toString());
        }
        super.setText(txt, type);
        return;
    }

    public SecureEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public Editable getText()
    {
        // Each call encrypts again. PKCS#1 encryption padding is random, so two reads of the same
        // text give different strings. With no saved key the result is empty.
        CharSequence val = super.getText();
        CharSequence secureText;
        if(super.getText() != null && super.getText().length() != 0)
        {
            SecureSDKImpl_inner secureSdkManager = new SecureSDKImpl_inner(getContext());
            secureText = secureSdkManager.encryptString(val.toString());
        } else
        {
            secureText = val;
        }
        // The returned Editable is a copy, so edits made to it never reach the widget.
        return new Editable.Factory().newEditable(secureText);
    }

    @Override
    public void setSelection(int start, int stop)
    {
        // super.getText is used because the indices refer to the plaintext buffer; selecting on
        // the encrypted copy would change nothing on screen.
        Selection.setSelection(super.getText(), start, stop);
    }

    @Override
    public void setSelection(int index)
    {
        Selection.setSelection(super.getText(), index);
    }

    @Override
    public void selectAll()
    {
        Selection.selectAll(super.getText());
    }

    @Override
    public void extendSelection(int index)
    {
        Selection.extendSelection(super.getText(), index);
    }

    public SecureEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}

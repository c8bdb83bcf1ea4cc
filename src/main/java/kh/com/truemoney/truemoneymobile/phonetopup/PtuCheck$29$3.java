/*
 * Colors the positive button dark green and the negative button with the accent color when dialog1
 * appears; PtuCheck$29 attaches this listener before calling show(), since an AlertDialog's
 * buttons exist only once the dialog has been created.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$29$3 implements DialogInterface.OnShowListener {
	private PtuCheck$29 this$1;
	
	PtuCheck$29$3(PtuCheck$29 this$1) {
		this.this$1 = this$1;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		this.this$1.check.dialog1
				.getButton(DialogInterface.BUTTON_POSITIVE)
				.setTextColor(
						ContextCompat.getColor(this.this$1.check.context,
								R.color.dark_green));
		this.this$1.check.dialog1
				.getButton(DialogInterface.BUTTON_NEGATIVE)
				.setTextColor(
								ContextCompat.getColor(this.this$1.check.context,
										R.color.Accent_color));
	}
}

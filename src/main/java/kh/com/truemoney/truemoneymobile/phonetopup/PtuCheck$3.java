/*
 * Watches PtuCheck's amount field, keeping its value at or below 50 and highlighting the
 * denomination button that exactly matches the typed text. On each change it clears the highlights
 * when the text is empty, rewrites "00" and a lone ".", then parses the text. A value over 50
 * loses its last character and gets an error mark. Because amount.setText is called inside
 * onTextChanged, every correction runs this watcher again with the new text.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$3 implements TextWatcher {
	private PtuCheck this$0;

	PtuCheck$3(PtuCheck this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Empty text clears every denomination highlight; the parse below then throws, and the
		// exception is swallowed.
		if (s.toString().length() == 0) {

			this.this$0.setnullunselect();
		}

		// "00" becomes "0" and a lone dot becomes empty, so neither form stays in the field.
		if (s.toString().equalsIgnoreCase("00")) {
			this.this$0.amount.setText("0");
		} else if (s.toString().equalsIgnoreCase(".")) {
			this.this$0.amount.setText("");
		}

		try {
			// For example, typing 501 parses to 501, which is over 50, so the text is cut to "50";
			// that re-entry highlights denomination50, and the error is then set. Text that is not
			// a number throws NumberFormatException, which the empty catch ignores.
			if (Double.parseDouble(s.toString()) > Double
					.parseDouble("50")) {
				this.this$0.amount.setText(s.toString().substring(0,
						s.length() - 1));
				this.this$0.amount.setError(Html
						.fromHtml("<font color='#FFFFFF'>The amount is maximum 50</font>"));
			} else if (s.toString().equalsIgnoreCase("1")) {
				this.this$0.setnullunselect();
				this.this$0.denomination1.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination1
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else if (s.toString().equalsIgnoreCase("2")) {
				this.this$0.setnullunselect();
				this.this$0.denomination2.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination2
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else if (s.toString().equalsIgnoreCase("5")) {

				this.this$0.setnullunselect();
				this.this$0.denomination5.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination5
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else if (s.toString().equalsIgnoreCase("10")) {
				this.this$0.setnullunselect();
				this.this$0.denomination10.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination10
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else if (s.toString().equalsIgnoreCase("20")) {
				this.this$0.setnullunselect();
				this.this$0.denomination20.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination20
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else if (s.toString().equalsIgnoreCase("50")) {
				this.this$0.setnullunselect();
				this.this$0.denomination50.setBackgroundResource(R.drawable.corner_fill);
				this.this$0.denomination50
						.setTextColor(this.this$0.getResources().getColor(
								R.color.white));

			} else {
				this.this$0.setnullunselect();
			}
		} catch (Exception e) {
		}
		// Keeps the cursor at the end of the text after any replacement made above.
		this.this$0.amount.setSelection(this.this$0.amount.getText().length());

	}

	/**
	 * Only onTextChanged does any work; this callback and afterTextChanged are empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}

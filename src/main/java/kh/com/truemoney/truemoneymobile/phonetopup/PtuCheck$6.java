/*
 * Click handler for the 1 button: it clears every denomination highlight through setnullunselect,
 * fills denomination1 with white text, then writes 1 into the amount field.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$6 implements View.OnClickListener {
	private PtuCheck this$0;

	PtuCheck$6(PtuCheck this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onClick(View v) {
		this.this$0.setnullunselect();
		this.this$0.denomination1.setBackgroundResource(R.drawable.corner_fill);
		this.this$0.denomination1.setTextColor(this.this$0.getResources().getColor(
				R.color.white));
		this.this$0.amount.setText("1");
	}
}

/*
 * Click handler for the 10 button: it clears every denomination highlight, fills denomination10
 * with white text, then puts 10 into the amount field.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$9 implements View.OnClickListener {
	private PtuCheck this$0;

	PtuCheck$9(PtuCheck this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onClick(View v) {
		this.this$0.setnullunselect();
		this.this$0.denomination10.setBackgroundResource(R.drawable.corner_fill);
		this.this$0.denomination10.setTextColor(this.this$0.getResources().getColor(
				R.color.white));
		this.this$0.amount.setText("10");

	}
}

/*
 * Click handler that switches PtuCheck to the plan tab. It highlights planTab, restores
 * severicTab's plain style, sets the recommended label, and binds a new BuyplanAdapter over
 * buyplanModeArrayList to buyplanRecyclerView.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.BuyplanAdapter;

class PtuCheck$4 implements View.OnClickListener {
	private PtuCheck this$0;

	PtuCheck$4(PtuCheck this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onClick(View v) {
		this.this$0.planTab.setBackgroundResource(R.drawable.corner_fill);
		this.this$0.planTab.setTextColor(this.this$0.getResources().getColor(
				R.color.white));
		this.this$0.severicTab.setBackgroundResource(R.drawable.buyplan_tabl);
		this.this$0.severicTab.setTextColor(this.this$0.getResources().getColor(
				R.color.primary_600));
		this.this$0.recommended.setText(this$0.context.getString(R.string.recommended));

		BuyplanAdapter buyplanAdapter = new BuyplanAdapter(
				this.this$0.context, this.this$0.buyplanModeArrayList);
		this.this$0.buyplanRecyclerView.setHasFixedSize(true);
		this.this$0.buyplanRecyclerView.setLayoutManager(new LinearLayoutManager(
				this.this$0.context));

		this.this$0.buyplanRecyclerView.setAdapter(buyplanAdapter);
		// sortDataplane runs after the adapter is attached, and notifyDataSetChanged then redraws
		// the list from the adapter's current data.
		this.this$0.sortDataplane();
		buyplanAdapter.notifyDataSetChanged();

	}
}

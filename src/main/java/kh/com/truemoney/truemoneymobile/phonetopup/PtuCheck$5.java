/*
 * Click handler that switches PtuCheck to the second tab. It highlights severicTab, restores
 * planTab's plain style, sets the label text, and binds a BuyplanAdapter over
 * buyplanModeArrayListseveric to buyplanRecyclerView.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.BuyplanAdapter;

class PtuCheck$5 implements View.OnClickListener {
	private PtuCheck this$0;

	PtuCheck$5(PtuCheck this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onClick(View v) {
		this.this$0.severicTab.setBackgroundResource(R.drawable.corner_fill);
		this.this$0.severicTab.setTextColor(this.this$0.getResources().getColor(
				R.color.white));
		this.this$0.planTab.setBackgroundResource(R.drawable.buyplan_tabl);
		this.this$0.planTab.setTextColor(this.this$0.getResources().getColor(
				R.color.primary_600));
        this.this$0.recommended.setText(this$0.context.getString(R.string.bussiness));

		// Unlike the plan tab, which uses a local variable, this adapter is stored in the screen's
		// severicAdapter field.
		this.this$0.severicAdapter = new BuyplanAdapter(this.this$0.context,
				this.this$0.buyplanModeArrayListseveric);
		this.this$0.buyplanRecyclerView.setHasFixedSize(true);
		this.this$0.buyplanRecyclerView.setLayoutManager(new LinearLayoutManager(
				this.this$0.context));
		this.this$0.buyplanRecyclerView.setAdapter(this.this$0.severicAdapter);
		// The sort runs after setAdapter, and the notify call then redraws the rows.
		this.this$0.sortDataseveric();
		this.this$0.severicAdapter.notifyDataSetChanged();

	}
}

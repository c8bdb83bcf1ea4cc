/*
 * Binds a list of CashinModel entries to rows inflated from cash_in_list_item, showing a logo, an
 * HTML-rendered name and a plain description. The language stored in TrueSetting picks the EN or
 * KH text on each bind. Taps on a row's lnl_cashinPopUp view go to the supplied
 * OnItemClickListener with the row index.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.homepage.listener.OnItemClickListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.CashinModel;

public class CashInListViewAdapter extends RecyclerView.Adapter<CashInListViewAdapter.ViewHolder>{
	
	private Context context;
	private ArrayList<CashinModel> cashinModelArrayList;
	private TrueSetting trueSetting;
	private OnItemClickListener onItemClickListener;
	
	public CashInListViewAdapter(Context context, ArrayList<CashinModel> cashinModelArrayList, OnItemClickListener onItemClickListener) {
		
		this.context = context;
		this.cashinModelArrayList = cashinModelArrayList;
		// Built once from the adapter's context and queried on every bind, so a language change
		// shows on rows as they are rebound.
		this.trueSetting = new TrueSetting(this.context);
		this.onItemClickListener = onItemClickListener;
	}
	@Override
	public int getItemCount() {
		return cashinModelArrayList.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
		
		CashinModel cashinModel =  cashinModelArrayList.get(i);
		
		// Only a value equal to "en", ignoring case, selects the EN fields; every other value
		// falls back to the KH fields.
		if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
			holder.description.setText(cashinModel.getDescriptionEN());
			
			// Names carry HTML markup: API 24 and up goes through htmlToSpanned, and older
			// versions use the single-argument Html.fromHtml; descriptions are set as plain text.
			if (Build.VERSION.SDK_INT >= 24) {
				holder.nameCashin.setText(FutureUtilsKt.htmlToSpanned(cashinModel.getNameEN()));
			}
			else {
				holder.nameCashin.setText(Html.fromHtml(cashinModel.getNameEN()));
			}
		}
		else {
			holder.description.setText(cashinModel.getDescriptionKH());
			
			if (Build.VERSION.SDK_INT >= 24) {
				holder.nameCashin.setText(FutureUtilsKt.htmlToSpanned(cashinModel.getNameKH()));
			}
			else {
				holder.nameCashin.setText(Html.fromHtml(cashinModel.getNameKH()));
			}
			
		}
		
		holder.imageView.setImageDrawable(context.getResources().getDrawable(cashinModel.getLogo()));
		
		// The listener is replaced on every bind and reports i, the index this holder was bound
		// with.
		holder.lnl_cashinPopUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(i);
			}
		});
		
		
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
		
		// attachToRoot is false because RecyclerView adds the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_in_list_item, parent, false);
		
		return (new ViewHolder(view));
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		
		public ImageView imageView;
		public TextView nameCashin;
		public TextView description;
		public LinearLayout lnl_cashinPopUp;
		
		public ViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.logo);
			nameCashin = itemView.findViewById(R.id.lb_service_name);
			description = itemView.findViewById(R.id.lb_amount);
			lnl_cashinPopUp = itemView.findViewById(R.id.lnl_cashinPopUp);
		}
	}
	
	
	
	
}

/*
 * Binds occupations into inflated item rows. Each bound row shows the English or Khmer name
 * according to the stored language and reports taps to the listener with the row's adapter
 * position at tap time.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.databinding.ItemOccupationListBinding;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

/**
 * Rows of the occupation popup, each named in the stored language; a tap reports its position.
 */
public class OccupationListAdapter extends RecyclerView.Adapter<OccupationListAdapter.ViewHolder> {
    private final Context context;
    private final OccupationListenner listener;
    private final List<OccupationListModel> occupations;

    public OccupationListAdapter(Context context, OccupationListenner listener, List<OccupationListModel> occupations) {
        this.context = context;
        this.listener = listener;
        this.occupations = occupations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView adds them
        // itself.
        return new ViewHolder(ItemOccupationListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OccupationListModel occupation = occupations.get(position);
        // A new TrueSetting is read on every bind; any language other than en, in any letter case,
        // shows the Khmer name.
        boolean english = new TrueSetting(context).getLanguage().equalsIgnoreCase("en");
        holder.binding.occupationList.setText(english ? occupation.getOccupationName() : occupation.getOccupationNameKh());
        // The position is read when the tap happens, not when the row is bound, so it follows
        // moved items; during a layout change it can be NO_POSITION, which is -1.
        holder.binding.getRoot().setOnClickListener(v -> listener.onClickAmountMoneyTransfer(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return occupations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOccupationListBinding binding;

        ViewHolder(ItemOccupationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

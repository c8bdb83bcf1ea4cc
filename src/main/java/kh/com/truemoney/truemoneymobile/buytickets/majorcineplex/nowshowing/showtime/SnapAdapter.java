package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.databinding.AdapterSnapBinding;

/**
 * One row per screen of the cinema: the screen's name, the film format and screen type from the
 * session attributes ("2D;Atmos"), and its showtimes in a horizontal list that snaps to the
 * snap's gravity.
 */
public class SnapAdapter extends RecyclerView.Adapter<SnapAdapter.ViewHolder> {

    private final Context context;
    private final List<Snap> snaps = new ArrayList<>();

    public SnapAdapter(Context context) {
        this.context = context;
    }

    public void addSnap(Snap snap) {
        snaps.add(snap);
    }

    public void clear() {
        snaps.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSnapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Snap snap = snaps.get(position);
        String[] attributes = snap.getSession_strAttributes().split(";");
        holder.binding.snapTextView.setText(snap.getText());
        holder.binding.txvTypemovie.setText(attributes.length > 0 ? attributes[0] : "");
        holder.binding.txvTypesrceen.setText(attributes.length > 1 ? attributes[1] : "");
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        if (holder.snapHelper != null) {
            // A recycled row drops the previous snap's helper before it takes this snap's.
            holder.snapHelper.attachToRecyclerView(null);
        }
        holder.snapHelper = new GravitySnapHelper(snap.getGravity());
        holder.snapHelper.attachToRecyclerView(holder.binding.recyclerView);
        // The showtime adapter hands the attributes and the screen name on to the seat screen.
        holder.binding.recyclerView.setAdapter(new Adapter(true, false, snap.getApps(), context, snap.getModelMovie(),
                snap.getSession_strAttributes(), snap.getText(), snap.getListLocationMovieModel()));
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSnapBinding binding;
        GravitySnapHelper snapHelper;

        ViewHolder(AdapterSnapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of OperatorModel entries in a RecyclerView, one row per entry, each with a title, a
 * circular image and a clickable area. onCreateViewHolder inflates the row layout and ViewHolder
 * looks up its views once. onBindViewHolder fills them from the list and wires the click area to
 * report the bound position to the ClickPTUFavorite callback. The adapter keeps the caller's list
 * reference, so the row count follows that list's current size.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew.operatorlistadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.phonetopupnew.ClickPTUFavorite;
import kh.com.truemoney.truemoneymobile.phonetopupnew.opreatormodel.OperatorModel;

public class OperatorListAdapter extends RecyclerView.Adapter<OperatorListAdapter.ViewHolder>{

    private List<OperatorModel> operatorModels;
    private Context context;
    /**
     * Receives the list position of a tapped row; the adapter does not look up the model for it.
     */
    private ClickPTUFavorite clickPTUFavorite;

    public OperatorListAdapter(Context context, List<OperatorModel> operatorModels, ClickPTUFavorite clickPTUFavorite) {
        this.operatorModels = operatorModels;
        this.context = context;
        this.clickPTUFavorite=clickPTUFavorite;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        View m = li.inflate(R.layout.operator_data_list, parent, false);
        ViewHolder ml = new ViewHolder(m);
        return ml;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The bound position indexes straight into the list, so a position past its end throws
        // IndexOutOfBoundsException.
        OperatorModel menuBean = operatorModels.get(position);
        holder.txtHeader.setText(menuBean.getTitle());


        try {

            // Picasso loads the image from getImg() using the FacebookSdk application context,
            // showing the placeholder logo drawable while loading and again if loading fails; an
            // exception thrown while starting the request is caught, so binding goes on with the
            // title already set.
            Picasso.with(FacebookSdk.getApplicationContext())
                    .load(menuBean.getImg())
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .error(R.drawable.ic_placeholder_logo_truemoney)
                    .into(holder.circleImageView);
        }catch (Exception e){
            e.toString();
        }

        // A fresh listener is attached on each bind, replacing the one a recycled row held; it
        // captures this bind's position, which is the index passed to clickFavorite.
        holder.cilck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPTUFavorite.clickFavorite(position);
            }
        });




    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtHeader;

        public View layout;
        public RelativeLayout cilck;
        public CircleImageView circleImageView;
        public ViewHolder(View view) {
            super(view);
            layout=view;
            txtHeader = view.findViewById(R.id.Sub_title);
            circleImageView = view.findViewById(R.id.img);
            cilck = view.findViewById(R.id.cilck);
        }
    }

    // Return the size of your operatorModels (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list given to the constructor was null.
        return operatorModels.size();
    }

}

/*
 * Lists PtuModel entries in a RecyclerView, where each row shows a logo loaded from a URL, a name
 * and a chevron. Binding stores the row position as the item view's tag. The click listener set up
 * in each holder reads that tag into selectedPosition, rebinds all rows and passes the position to
 * the ClickViewHolder given to the constructor. Static accessors read a holder's views and the
 * adapter's listener through an instance argument.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;
import kh.com.truemoney.truemoneymobile.listener.ClickViewHolder;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.PtuModel;

public class PtuAdapter extends RecyclerView.Adapter<PtuAdapter.ItemRowHolder> {
    /**
     * Holds the last clicked position, written by the row click listener. It stays 0 until the
     * first click.
     */
    public  int selectedPosition ;
    private  TrueSetting trueSetting;

    public static ClickViewHolder getClickViewHolder(PtuAdapter recyclerViewAdapter) {
        return recyclerViewAdapter.clickViewHolder;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        private TextView itemTitle;
        private CircleImageView imageView;
        private TMView tmView;
        private ImageView imageSelect;


        public ItemRowHolder(View view) {
            super(view);
            this.itemTitle = (TextView) view.findViewById(R.id.txv_nameservice);
            this.imageView = ((CircleImageView) view.findViewById(R.id.img));
            tmView=(TMView)view.findViewById(R.id.layout_background);
            imageSelect=(ImageView)view.findViewById(R.id.img_select);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer stored by onBindViewHolder, so it is the row position
                    // as of its latest bind.
                    selectedPosition = (Integer) v.getTag();
                    // notifyDataSetChanged rebinds every row before the listener is told about the
                    // click.
                    notifyDataSetChanged();
                    getClickViewHolder(PtuAdapter.this).recyclerViewListClicked(selectedPosition);

                }
            });


        }

        public static TextView getItemTitle(ItemRowHolder itemRowHolder) {
            return itemRowHolder.itemTitle;
        }

        public static ImageView getImageSelect(ItemRowHolder itemRowHolder) {
            return itemRowHolder.imageSelect;
        }

        public static TMView getTmView(ItemRowHolder itemRowHolder) {
            return itemRowHolder.tmView;
        }

        public static CircleImageView getImageView(ItemRowHolder itemRowHolder) {
            return itemRowHolder.imageView;
        }
    }

    private ArrayList<PtuModel> dataList;
    private Context mContext;
    private ClickViewHolder clickViewHolder;

    public PtuAdapter(Context context, ArrayList<PtuModel> dataList,ClickViewHolder clickViewHolder) {
        trueSetting=new TrueSetting(context);
        this.dataList = dataList;
        this.mContext = context;
        this.clickViewHolder=clickViewHolder;

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder holder, final int position) {
        // The position tag is what the click listener later reads to learn which row was tapped.
        holder.itemView.setTag(new Integer(position));
        PtuModel singleItem=dataList.get(position);
        ImageView imageView=ItemRowHolder.getImageSelect(holder);
        // The chevron is set on every bind because a recycled holder keeps whatever image it had
        // before.
        imageView.setImageResource(R.drawable.ic_chevron_right_black_24dp);
        String url=singleItem.getLogo();
        // Picasso loads the logo URL into the circular image and shows the same placeholder logo
        // both while loading and if loading fails.
        Picasso.with(FacebookSdk.getApplicationContext())
                .load(url)
                .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                .error(R.drawable.ic_placeholder_logo_truemoney)
                .into(ItemRowHolder.getImageView(holder));
        ItemRowHolder.getItemTitle(holder).setText(singleItem.getName());

        // The row's stroke colour is set to transparent on every bind.
        ItemRowHolder.getTmView(holder).setStrokColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pinlayout_new_items_new, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        // The minimum width is a quarter of the parent's measured height: a parent 800 px tall
        // gives 200 px, and a parent not yet measured gives 0.
        v.setMinimumWidth( parent.getMeasuredHeight() / 4 );
        return mh;
    }
}

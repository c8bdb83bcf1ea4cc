/*
 * RecyclerView adapter that shows one text row per BranchModel from the list passed in, which it
 * keeps without copying. Tapping a row starts Home in a fresh task with extras naming the merchant
 * account and branch.
 */
package kh.com.truemoney.truemoneymobile.promotion.promotiondetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.models.BranchModel;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.ItemRowHolder> {

    private ArrayList<BranchModel> dataList;
    /**
     * Only remembers the most recently created holder; binding always uses the holder passed in.
     */
    private ItemRowHolder itemRowHolder;
    Context mContext;

    // Constructor
    public BranchAdapter(Context context, ArrayList<BranchModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params declared on the row's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brach_item_list_layout, null);
        itemRowHolder = new ItemRowHolder(view);
        return itemRowHolder;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {

        final BranchModel model = dataList.get(position);

        holder.branchNameView.setText(model.getBranchName());
        // Each bind replaces the listener, so a recycled row opens the branch it is currently
        // showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,Home.class);
                // NEW_TASK lets a non-activity context start Home. Adding CLEAR_TASK removes the
                // current task's activities, this screen included, first.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("map_of","merchant");
                intent.putExtra("user_account",model.getUserAccount());
                intent.putExtra("branch_name",model.getBranchName());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView branchNameView;

        public ItemRowHolder(View itemView) {
            super(itemView);

            branchNameView = (TextView) itemView.findViewById(R.id.branchNameView);
        }

    }

}

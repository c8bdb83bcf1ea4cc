/*
 * Shows a vertical list of sections, each with a header text above its own horizontal RecyclerView
 * of movie cards. Each bound row reads one SectionDataModel. Its header title goes through
 * FormatDate.formatDateMonthShow, and its movie list goes to a new SectionListDataAdapter. The
 * account id and image URL given here pass unchanged to every inner adapter, which uses them when
 * a card is clicked.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.adapterscomingsoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.modelscomingsoon.SectionDataModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;

public class RecyclerViewDataAdapter extends RecyclerView.Adapter<RecyclerViewDataAdapter.ItemRowHolder> {
    private ArrayList<SectionDataModel> dataList;
    private Context mContext;
    private ItemRowHolder itemRowHolder;
    private String userAccountId;
    private String imgUrlchooseCompany;


    public RecyclerViewDataAdapter(Context context, ArrayList<SectionDataModel> dataList, String userAccountId, String imgUrlchooseCompany) {
        this.dataList = dataList;
        this.mContext = context;
        this.userAccountId = userAccountId;
        this.imgUrlchooseCompany = imgUrlchooseCompany;

    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null root means the row's root layout parameters are not taken from the
        // parent RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_movies, null);
        // The field only keeps the most recently created holder; binding works on the holder
        // passed in, not on this field.
        itemRowHolder = new ItemRowHolder(v);
        return itemRowHolder;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        FormatDate formatDate = new FormatDate();

        // The header title is treated as a date string, which formatDateMonthShow converts into
        // the text shown in the header.
        final String sectionName = dataList.get(i).getHeaderTitle();

        ArrayList<ModelMovie> singleSectionItems = dataList.get(i).getAllItemsInSection();

        itemRowHolder.headerTitle.setText(formatDate.formatDateMonthShow(sectionName));

        // A fresh inner adapter is built on every bind, so a recycled row always shows the items
        // of section i rather than those of the section it showed before.
        SectionListDataAdapter itemListDataAdapter = new SectionListDataAdapter(mContext, singleSectionItems,userAccountId,imgUrlchooseCompany);

        itemRowHolder.itemsRecycler.setHasFixedSize(true);
        // Cards inside a section scroll horizontally in normal order.
        itemRowHolder.itemsRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        itemRowHolder.itemsRecycler.setAdapter(itemListDataAdapter);
        // Turning nested scrolling off keeps the inner list from dispatching nested scroll events
        // to a scrolling parent.
        itemRowHolder.itemsRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero sections.
        return (null != dataList ? dataList.size() : 0);

    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView headerTitle;
        protected RecyclerView itemsRecycler;

        public ItemRowHolder(View view) {
            super(view);

            this.headerTitle = view.findViewById(R.id.header_title);
            this.itemsRecycler = (RecyclerView) view.findViewById(R.id.item_list);
        }

    }
}

package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.BaseViewHolder;

/**
 * Holder for the loading row. It binds no model data, only the progress bar from item_progress.
 */
public class PromoChildAdapter$FooterHolder extends BaseViewHolder
{
    private PromoChildAdapter parentAdapter;
    @BindView(R.id.pBar) ProgressBar mProgressBar;
    PromoChildAdapter$FooterHolder(PromoChildAdapter adapter,View itemView)
    {
        super(itemView);
        parentAdapter = adapter;
        ButterKnife.bind(this,itemView);
    }
}

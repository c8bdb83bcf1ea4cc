/*
 * Shows a money-drop list in one of four layouts: gift history rows, claimer rows, or a shimmer
 * placeholder version of each. One MoneyDropItem gives the view type for every row and an untyped
 * list whose size sets the row count, and updateItem swaps it and redraws the whole list.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder either starts the
 * shimmer or passes the row's element to a holder bind method. Each bind method fills views only
 * when both the binding and the element have the expected classes. Taps on history rows go to the
 * optional Listener.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.URL
import java.util.ArrayList

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutGiftHistoryItemBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutGiftHistoryItemSkeletonBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecipientsListItemBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutRecipientsListItemSkeletonBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.GiftHistory
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftReveal.MoneyDropHistoryDetail
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx
import kh.com.truemoney.truemoneymobile.utils.extension.formatKhr
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class MoneyDropItemAdapter(
    val context: Context,
    var item: MoneyDropItem,
    var listener: Listener? = null
) : RecyclerView.Adapter<MoneyDropItemAdapter.MoneyDropHolder>(){


    /**
     * type applies to every row, and data elements are only checked at bind time, so placeholder
     * lists still need elements: a three-element list with a skeleton type shows three shimmer
     * rows.
     */
    data class MoneyDropItem(var type: Int, var data: ArrayList<*>)

    companion object{
        const val VIEW_TYPE_HISTORY = 1
        const val VIEW_TYPE_HISTORY_SKELETON = 2
        const val VIEW_TYPE_RECIPIENTS_LIST = 3
        const val VIEW_TYPE_RECIPIENTS_LIST_SKELETON = 4
    }

    /**
     * Built once per adapter from the constructor context and shared by every holder.
     */
    private val imageLoader: TrueImageLoader = ActivityModule().provideTrueImageLoader(context)

    fun updateItem(updatedItem: MoneyDropItem) {
        item = updatedItem
        // Everything is redrawn because the new item can change the type of every row at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return item.data.size
    }

    /**
     * position is ignored, so all rows report the same type and holders of an old type are not
     * reused after updateItem changes it.
     */
    override fun getItemViewType(position: Int): Int {
        return item.type
    }

    override fun onBindViewHolder(holder: MoneyDropHolder, position: Int) {
        when(getItemViewType(position)){
            VIEW_TYPE_HISTORY->{
                val data = item.data[position]
                holder.bindGiftHistory(data, position)
            }
            VIEW_TYPE_HISTORY_SKELETON->{

                // The type check smart-casts the binding so the shimmer fields are reachable, and
                // the shimmer is restarted on every bind of a recycled placeholder.
                if(holder.mBinding is LayoutGiftHistoryItemSkeletonBinding){
                    holder.mBinding.shimmerLayoutOne.startShimmer()
                    holder.mBinding.shimmerLayoutTwo.startShimmer()
                }

            }
            VIEW_TYPE_RECIPIENTS_LIST->{
                val data = item.data[position]
                holder.bindRecipientsList(data, position)
            }
            VIEW_TYPE_RECIPIENTS_LIST_SKELETON->{

                if(holder.mBinding is LayoutRecipientsListItemSkeletonBinding){
                    holder.mBinding.shimmerLayoutOne.startShimmer()
                    holder.mBinding.shimmerLayoutTwo.startShimmer()
                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyDropHolder {

        // Starting with a history binding means a viewType outside the four constants still yields
        // a history row, while each known type inflates its own binding in the when below.
        var mBinding: ViewDataBinding = LayoutGiftHistoryItemBinding.inflate(LayoutInflater.from(context))
        when(viewType){
            VIEW_TYPE_HISTORY -> {
                mBinding = LayoutGiftHistoryItemBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_HISTORY_SKELETON -> {
                mBinding = LayoutGiftHistoryItemSkeletonBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_RECIPIENTS_LIST -> {
                mBinding = LayoutRecipientsListItemBinding.inflate(LayoutInflater.from(context))
            }
            VIEW_TYPE_RECIPIENTS_LIST_SKELETON -> {
                mBinding = LayoutRecipientsListItemSkeletonBinding.inflate(LayoutInflater.from(context))
            }
        }

        return MoneyDropHolder(mBinding)
    }



    /**
     * The binding is kept as the base type, and each bind method smart-casts it to the layout it
     * expects.
     */
    inner class MoneyDropHolder(val mBinding: ViewDataBinding): RecyclerView.ViewHolder(mBinding.root){

        /**
         * Fetches the URL through the Firebase Performance connection wrapper and decodes the
         * stream into a Drawable, returning null when any exception is thrown, such as for a
         * malformed URL.
         */
        private fun loadImageFromWebOperations(url: String?): Drawable? {
            return try {
                val `is` = FirebasePerfUrlConnection.getContent(URL(url)) as InputStream
                Drawable.createFromStream(`is`, "src name")
            } catch (e: Exception) {
                null
            }
        }

        fun bindGiftHistory(mItem: Any, position: Int) {
            // If either check fails nothing is set, so a recycled row keeps whatever it last
            // showed.
            if(mBinding is LayoutGiftHistoryItemBinding && mItem is GiftHistory.Recipient){
                imageLoader.load(mBinding.imgItemGiftHistory, mItem.imageUrl.orEmpty())
                mBinding.tvGiftHistoryItemTitle.text = mItem.title
                mBinding.tvGiftHistoryItemSubtitle.text = mItem.date + ", " + mItem.time
                mBinding.tvGiftHistoryItemAmount.text = mItem.amount

                // An amount such as "+5.00" picks the refund icon, and anything else, including a
                // null amount, picks the fund-out icon.
                val fundInOrOut = if (mItem.amount?.startsWith("+") == true){
                    R.drawable.ic_refund
                }else{
                    R.drawable.ic_fund_out
                }

                mBinding.imgFundInOut.setImageResource(fundInOrOut)

                // Both branches build fresh layout params on every bind because holders are
                // recycled, and a row last bound as a detail row would otherwise keep the arrow
                // and the shifted amount.
                if(mItem.isDetail == true){

                    //update margin of amount to be close with arrow
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.addRule(RelativeLayout.CENTER_VERTICAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                    params.setMargins(0,0, dpToPx(16).toInt(),0)

                    mBinding.arrowForwardGiftHistoryItem.layoutParams = params

                    // Overrides the WRAP_CONTENT size just set, so the arrow is drawn at 14dp
                    // square, 16dp from the end.
                    mBinding.arrowForwardGiftHistoryItem.layoutParams.width = dpToPx(14).toInt()
                    mBinding.arrowForwardGiftHistoryItem.layoutParams.height = dpToPx(14).toInt()

                    mBinding.arrowForwardGiftHistoryItem.visible()

                    val otherParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    otherParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    otherParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    // The amount sits 10dp before the arrow, which only works when the arrow is
                    // visible, as set just above.
                    otherParams.addRule(RelativeLayout.START_OF, R.id.arrow_forward_gift_history_item)
                    otherParams.setMargins(0,0, dpToPx(10).toInt(),0)

                    mBinding.tvGiftHistoryItemAmount.layoutParams = otherParams
                }else{
                    val paramsParentLayout = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Without the arrow, the amount takes the arrow's place at the parent's end
                    // with the same 16dp margin.
                    paramsParentLayout.addRule(RelativeLayout.ALIGN_PARENT_END)
                    paramsParentLayout.addRule(RelativeLayout.CENTER_VERTICAL)
                    paramsParentLayout.setMargins(0,0, dpToPx(16).toInt(),0)

                    mBinding.tvGiftHistoryItemAmount.layoutParams = paramsParentLayout
                    mBinding.arrowForwardGiftHistoryItem.gone()
                }

                // The listener is read when the tap happens, so one assigned after binding still
                // gets it, while position is the value from this bind.
                mBinding.root.setOnClickListener {
                    listener?.onItemClicked(mItem, position)
                }
            }

        }

        fun bindRecipientsList(mItem: Any, position: Int) {
            if(mBinding is LayoutRecipientsListItemBinding && mItem is MoneyDropHistoryDetail.Claimer){
                with(mBinding){
                    tvRecipientsName.text = mItem.name
                    tvRecipientsPhoneNumber.text = mItem.phoneNumber
                    tvRecipientsClaimedDate.text = context.getString(R.string.claimed_at) + " " + mItem.date

                    // The match ignores case, so "USD" and "usd" both use the USD format, and any
                    // other currency falls back to the KHR format.
                    val strAmount = if(mItem.currency.equals("usd", true)){
                        mItem.amount.toString().formatUsd()
                    }else{
                        mItem.amount.toString().formatKhr()
                    }

                    // For currency "USD" the text is "USD" followed by a space and the formatted
                    // amount.
                    tvRecipientsClaimedAmount.text = "${mItem.currency} $strAmount"
                }
            }
        }

    }
    /**
     * The default empty body lets implementers leave out onItemClicked, and only history rows ever
     * call it.
     */
    interface Listener {
        fun onItemClicked(mItem:Any,position: Int) {}
    }
}

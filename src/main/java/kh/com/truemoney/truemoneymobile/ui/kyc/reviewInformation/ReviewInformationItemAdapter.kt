/*
 * Shows a mixed list of selectable items (occupations, provinces, khans, communes, genders and
 * nationalities) as single-label rows in a RecyclerView, and reports a tapped row's item through
 * an optional Listener. For each position, onBindViewHolder first calls bind to set the label from
 * the item's two name fields, then calls setItemSelected to attach a click handler for that same
 * item. The adapter only reads mList and keeps the reference it was given.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kh.com.truemoney.truemoneymobile.databinding.ItemSelectProvinceBinding
import kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.models.GenderModel
import kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.models.NationalityModel
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.Address
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.OccupationModel
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString

class ReviewInformationItemAdapter(
    private val mList: ArrayList<*>,
    val context: Context,
    val listener: Listener? = null
) : RecyclerView.Adapter<ReviewInformationItemAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item_select_province layout
        // and returns the view holder
        val binding = ItemSelectProvinceBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    interface Listener {
        /**
         * The default empty body lets an implementer leave it out, which makes taps do nothing.
         */
        fun onItemSelected(itemSelected: Any) {}
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
        // This runs after bind on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.setItemSelected(mList[position])
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the view showing one item's translated label
    inner class ViewHolder(val mBinding: ItemSelectProvinceBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(item: Any) {
            // There is no else branch, so an item of any other type leaves the label with whatever
            // text the recycled view last had.
            when (item) {
                is OccupationModel -> {
                    // Each branch passes the type's pair of name fields to getTranslateString;
                    // Province and Khan use the snake_case fields, while Commune uses the
                    // camelCase ones.
                    mBinding.lblProvince.text = getTranslateString(item.name, item.nameLocal)
                }
                is Address.Province -> {
                    mBinding.lblProvince.text = getTranslateString(item.name_en, item.name_kh)
                }
                is Address.Khan -> {
                    mBinding.lblProvince.text = getTranslateString(item.name_en, item.name_kh)
                }
                is Address.Commune -> {
                    mBinding.lblProvince.text = getTranslateString(item.nameEn, item.nameKh)
                }
                is GenderModel -> {
                    mBinding.lblProvince.text = getTranslateString(item.labelEn, item.labelKh)
                }
                is NationalityModel -> {
                    mBinding.lblProvince.text = getTranslateString(item.labelEn, item.labelKh)
                }
            }
        }

        fun setItemSelected(selectedItem: Any) {
            // This replaces any listener left by an earlier bind, so a click never reports a stale
            // item.
            mBinding.lblProvince.setOnClickListener {
                listener?.onItemSelected(selectedItem)
            }
        }
    }
}

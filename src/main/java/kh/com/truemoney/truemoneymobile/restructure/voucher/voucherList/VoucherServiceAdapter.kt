/*
 * Lists a fixed set of voucher services, each row showing an image, a localized title and an
 * optional localized description, and hands the tapped service to onServiceSelected. The list is
 * taken once in the constructor and not changed here, so getItemCount and binding always index the
 * same list.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.databinding.ItemVoucherServiceBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherService

class VoucherServiceAdapter(
    private val context: Context,
    private val services: List<VoucherService>,
    private val onServiceSelected: (VoucherService) -> Unit
) : RecyclerView.Adapter<VoucherServiceAdapter.ItemViewHolder>() {

    /**
     * Built on first bind rather than when the adapter is created, through a new ActivityModule
     * instead of injection.
     */
    private val imageLoader: TrueImageLoader by lazy {
        ActivityModule().provideTrueImageLoader(context)
    }
    override fun getItemCount(): Int {
        return services.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemVoucherServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemVoucherServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(service: VoucherService){
            // A missing image URL is passed as an empty string instead of null.
            imageLoader.load(binding.imageView, service.imageUrl ?: "")
            binding.textViewTitle.text = service.serviceGroupName?.getLocalized(context)
            // Both branches set visibility because rows are recycled. A row hidden for one service
            // must become visible again when it is bound to a service that has text.
            if (service.description?.getLocalized(context).isNullOrEmpty()) {
                binding.textViewDescription.visibility = View.GONE
            } else {
                binding.textViewDescription.text = service.description?.getLocalized(context)
                binding.textViewDescription.visibility = View.VISIBLE
            }
            binding.root.setOnClickListener {
                onServiceSelected.invoke(service)
            }
        }
    }
}

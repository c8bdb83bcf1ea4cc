/*
 * A full-screen dialog fragment that shows a shimmer placeholder while merchant data loads. The
 * shimmer starts once the view exists and stops when the dialog is dismissed, and dismissal also
 * cancels the queued network requests that carry Home's load tag. Back press, back gesture, the
 * back icon and the companion's handleClick each call dismiss(), so every one of these paths runs
 * the onDismiss cleanup. The show flag is checked when the view is created and decides whether the
 * dialog stays up.
 */
package kh.com.truemoney.truemoneymobile.homepage

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMerchantLoadingSkeletonBinding
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truesdkrequest.MySingleton

class MerchantLoadingSkeletonActivity(var show: Boolean = false) : DialogFragment() {

    private var mBinding: ActivityMerchantLoadingSkeletonBinding? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When show is false the fragment asks to be dismissed at once, and the inflation below
        // still runs, so a view is returned in both cases.
        if(!show) dismiss()
        // The root is not attached to the container because the DialogFragment adds the returned
        // view itself.
        mBinding = ActivityMerchantLoadingSkeletonBinding.inflate(inflater,container,false)
        return mBinding?.root
    }

    //Cancel the pending load requests and stop the shimmer when dismissed
    override fun onDismiss(dialog: DialogInterface) {
        // Cancels every request in the shared queue that was tagged with Home's
        // postLoadRequestTag, so responses arriving after the dialog closes are dropped.
        MySingleton.getInstance(context, MySingleton.requestConfigModle).requestQueue.cancelAll(
            Home().postLoadRequestTag
        );
        // The binding is null-checked because it may not exist if the view was never created.
        mBinding?.shimmerViewContainer?.stopShimmer()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.root?.let {root ->
            root.visible()
        }
        // Started here and stopped in onDismiss.
        mBinding?.shimmerViewContainer?.startShimmer()
        //Handle back press or Gesture back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            // The callback is registered against viewLifecycleOwner, so it stops catching back
            // events once the dialog's view is destroyed.
            override fun handleOnBackPressed() {
                // Handle the back button event
                dismiss()
            }

        })

        mBinding?.iconBack?.setOnClickListener { dismiss() }
        // Reuses the view's current typeface and only adds the bold style.
        mBinding?.tittle?.setTypeface(mBinding?.tittle?.typeface, Typeface.BOLD)
    }

    companion object {
        // HomeClickRouter's merchant-loading click: closes the dialog.
        @JvmStatic
        fun handleClick(dialog: MerchantLoadingSkeletonActivity, view: View) = dialog.dismiss()
    }
}

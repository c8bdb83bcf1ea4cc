/*
 * Shows a connectivity banner: red while offline and briefly green once back online.
 * setInternetConnectivity sets the text, icon and color. On disconnect it cancels any pending hide
 * and slides the banner up into view. On reconnect it starts a three-second timer that then slides
 * the banner down and hides it. All of this shares one timer field, so a hide scheduled by an
 * earlier reconnect cannot close a later offline banner.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InternetConnectivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val ANIMATE_Y_KEY = "translationY"

        const val ANIMATE_DURATION = 300L
    }

    private val binding: LayoutInternetConnectivityBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_internet_connectivity,
        this,
        true
    )

    /**
     * The banner stays hidden until the first change is reported.
     */
    init {
        binding.root.visibility = View.GONE
    }

    /**
     * Moves the banner from its laid-out position down by its own height, for example from 0 to 48
     * px over 300 ms. Only then does it set the banner to GONE, so the slide stays visible.
     */
    private fun animateDown() {
        val animation = ObjectAnimator.ofFloat(
            binding.root,
            ANIMATE_Y_KEY,
            0F,
            binding.root.height.toFloat()
        )
        animation.apply {
            duration = ANIMATE_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    binding.root.visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
            start()
        }
    }

    /**
     * The banner is made visible first so it can be seen sliding from one height below into place
     * at translationY 0.
     */
    private fun animateUp() {
        binding.root.visibility = View.VISIBLE
        val animation = ObjectAnimator.ofFloat(
            binding.root,
            ANIMATE_Y_KEY,
            binding.root.height.toFloat(),
            0F
        )
        animation.apply {
            duration = ANIMATE_DURATION
            start()
        }
    }

    private var dismissTimer: CountDownTimer? = null

    private fun waitAndDismiss() {
        dismissTimer?.cancel()
        // Because the interval equals the total, onTick does nothing useful and onFinish fires
        // once after 3000 ms. The previous timer is cancelled first, so only one hide is ever
        // pending.
        dismissTimer = object : CountDownTimer(3000, 3000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                animateDown()
            }
        }.start()
    }

    fun setInternetConnectivity(isConnected: Boolean) {
        // Updates run on the main thread, so callers on other threads, such as network callbacks,
        // can use this method; each call launches on a new scope.
        CoroutineScope(Dispatchers.Main).launch {
            when (isConnected) {
                true -> {
                    binding.textViewConnectionState.text = context.getString(R.string.internet_connections)
                    binding.imageViewConnectionLost.visibility = View.GONE
                    ContextCompat.getColor(context, R.color.greens).also { color ->
                        binding.textViewConnectionState.setBackgroundColor(color)
                    }
                    waitAndDismiss()
                }
                false -> {
                    binding.textViewConnectionState.text = context.getString(R.string.no_internet_connections)
                    binding.imageViewConnectionLost.visibility = View.VISIBLE
                    ContextCompat.getColor(context, android.R.color.holo_red_light).also { color ->
                        binding.textViewConnectionState.setBackgroundColor(color)
                    }
                    // Clearing the timer stops a hide scheduled by an earlier reconnect from
                    // closing the offline banner.
                    dismissTimer?.cancel()
                    dismissTimer = null
                    animateUp()
                }
            }
        }
    }
}

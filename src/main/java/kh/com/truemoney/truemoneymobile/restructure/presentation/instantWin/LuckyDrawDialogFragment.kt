/*
 * Shows the won amount and the prizes passed to its constructor inside the shared prize frame,
 * with the close icon visible.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutInstantWinPrizeListBinding

class LuckyDrawDialogFragment(
    private val prizes : List<String> = emptyList(),
    private val instantWinAmount : Double = 0.0,
    private val currency : String = ""
) : BaseInstantWinFragment<LayoutInstantWinPrizeListBinding>(R.layout.layout_instant_win_prize_list) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its prizes and action listener, so it closes; after a
        // rotation the home tab shows the lucky draw again from its data.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView() {
        setShowCloseIcon(true)
        val recyclerPrizeList = childBinding.recyclerViewPrize
        // One to three prizes fill a single grid row with one column each, so two prizes give two
        // columns; zero prizes, or four or more, use a horizontally scrolling list.
        recyclerPrizeList.layoutManager = if (prizes.size in (1..3)) {
            GridLayoutManager(recyclerPrizeList.context , prizes.size)
        } else {
            LinearLayoutManager(recyclerPrizeList.context, LinearLayoutManager.HORIZONTAL, false)
        }
        recyclerPrizeList.adapter = InstantWinPrizeAdapter(prizes)

        // An amount of exactly 0.0 gets the generic title. Otherwise the amount is truncated to a
        // whole number, so 12.75 with currency USD becomes "12 USD".
        setTitleText(
            if (instantWinAmount == 0.0) {
                getString(R.string.wow)
            } else {
                getString(R.string.you_won_x_amount, "${instantWinAmount.toLong()} $currency")
            }
        )

        setSubTitleText(getString(R.string.got_lucky_card))
        setActionText(getString(R.string.play_now))
    }
}

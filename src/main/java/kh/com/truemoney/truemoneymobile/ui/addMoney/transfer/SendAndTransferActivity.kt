/*
 * Hosts the money-transfer-and-bank screen. It inflates activity_send_and_transfer through
 * TrueBaseActivity, then puts a MoneyTransferAndBank fragment into the container view. The view
 * model gets no observers.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.transfer

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.MoneyTransferAndBank
import kh.com.truemoney.truemoneymobile.databinding.ActivitySendAndTransferBinding
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity

class SendAndTransferActivity : TrueBaseActivity<SendAndTransferViewModel, ActivitySendAndTransferBinding>(){
    override fun setLayoutId(): Int {
        return R.layout.activity_send_and_transfer
    }

    override fun initView() {
        // The fragment is added only while the container is empty. When the activity is recreated,
        // the FragmentManager restores the existing fragment, so this check stops a second copy
        // from being stacked on top.
        if (supportFragmentManager?.findFragmentById(R.id.container) == null) supportFragmentManager?.beginTransaction()?.add(R.id.container,MoneyTransferAndBank())?.commit()
    }

    override fun observeViewModel() {
    }


}

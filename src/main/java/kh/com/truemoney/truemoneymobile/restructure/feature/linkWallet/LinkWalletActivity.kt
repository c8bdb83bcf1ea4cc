/*
 * Shows the partner apps linked to the wallet, along with controls to set a daily spending limit,
 * freeze linked apps and disconnect a partner. Every displayed state comes from view-model flows
 * collected in observeViewModel, and user actions go straight to view-model calls. Two result
 * launchers bring data back from other screens: a returned limit from the limit screen and a
 * confirmed PIN from the PIN screen. observeViewModel starts all its collectors before it calls
 * viewModel.setup.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity

@AndroidEntryPoint
class LinkWalletActivity : Hilt_LinkWalletActivity<ActivityLinkWalletBinding>() {
    override val layoutResource: Int = R.layout.activity_link_wallet

    @Inject
    lateinit var imageLoader: TrueImageLoader

    private val viewModel: LinkWalletViewModel by viewModels()

    /**
     * Created lazily so that the lateinit imageLoader is read only when the adapter is first used
     * in setupConnectedApps, not while the activity is being constructed; it starts with no rows.
     */
    private val connectedAppAdapter: LinkWalletAdapter by lazy {
        LinkWalletAdapter(imageLoader, emptyList())
    }

    companion object {
        /**
         * Starts this screen with a plain explicit intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, LinkWalletActivity::class.java))
        }
    }

    override fun initView() {
        binding.toolbar.setActionClickListener {
            finish()
        }
        setupConnectedApps()
    }

    /**
     * The launcher is registered in a property initializer because AndroidX requires registration
     * before the activity reaches STARTED. Any result other than RESULT_OK is ignored; otherwise
     * the "limitation" string extra is parsed as JSON into a TransactionLimitation with Gson.
     */
    private val limitResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        viewModel.updateLimit(
            limitation = Gson().fromJson(
                result.data?.getStringExtra("limitation"),
                TransactionLimitation::class.java
            )
        )
    }

    /**
     * The PIN screen gates disconnection, so viewModel.disconnect runs only when the PIN screen
     * returns RESULT_OK.
     */
    private val pinResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        viewModel.disconnect()
    }

    private fun setupConnectedApps() {
        binding.cellLimitation.apply {
            image = ContextCompat.getDrawable(context, R.drawable.ic_spending_limit)
            title = getString(R.string.set_daily_spending_limit)
            isActionable = true
            isDisplayDivider = true
            // The limit screen receives the current transactionLimit value and reports its choice
            // back through limitResult.
            setOnClickListener { view: View ->
                limitResult.launch(
                    LinkWalletSetDailyLimitActivity.generateLaunchIntent(
                        view.context,
                        viewModel.transactionLimit.value
                    )
                )
            }
        }
        binding.cellFreeze.apply {
            image = ContextCompat.getDrawable(context, R.drawable.ic_freeze)
            title = context.getString(R.string.freeze_connected_app)
            // The switch only forwards its new state to the view model; the displayed switch state
            // and the limit cell's enabled state are then driven by the isFreeze collector.
            onSwitchSelected = {
                viewModel.setFreeze(it)
            }
        }
        binding.recyclerViewConnectedApps.apply {
            layoutManager = LinearLayoutManager(this@LinkWalletActivity)
            adapter = connectedAppAdapter
        }
        // A row whose companyId is null does nothing when the user taps disconnect.
        connectedAppAdapter.onDisconnect = {
            it.companyId?.let { id ->
                viewModel.startDisconnect(id)
            }
        }
    }

    override fun observeViewModel() {
        // Each non-null tutorial emission first resets the screen to the no-connected-apps layout
        // with the tutorial hidden. If it arrives after a non-empty partner list, it hides that
        // list again. The tutorial is shown only when isEnable is exactly true, so null also hides
        // it.
        launchAndCollectFlow(viewModel.tutorial) { it ->
            val data = it ?: return@launchAndCollectFlow
            binding.layoutNoConnectedApps.visibility = View.VISIBLE
            binding.layoutConnectedApps.visibility = View.GONE
            binding.layoutTutorial.visibility = View.GONE

            if (data.isEnable != true) {
                return@launchAndCollectFlow
            }

            binding.layoutTutorial.visibility = View.VISIBLE

            // The language setting selects either the English fields or the Kh fields for the
            // title, description and action; the icon is the same in both branches.
            if (BankTransferHelpers.isLanguageEnglish(TrueSetting(this@LinkWalletActivity), "isEnglish")) {
                binding.textViewTutorialTitle.text = data.title.orEmpty()
                binding.textViewTutorialDescription.text = data.description.orEmpty()
                imageLoader.load(binding.imageViewTutorial, data.icon.orEmpty())
                binding.layoutTutorial.setOnClickListener {
                    NewTrueGameActivity.launch(
                        this@LinkWalletActivity,
                        data.action?.title.orEmpty(),
                        data.action?.link.orEmpty()
                    )
                }
            } else {
                binding.textViewTutorialTitle.text = data.titleKh.orEmpty()
                binding.textViewTutorialDescription.text = data.descriptionKh.orEmpty()
                imageLoader.load(binding.imageViewTutorial, data.icon.orEmpty())
                binding.layoutTutorial.setOnClickListener {
                    NewTrueGameActivity.launch(
                        this@LinkWalletActivity,
                        data.action?.titleKh.orEmpty(),
                        data.action?.linkKh.orEmpty()
                    )
                }
            }
        }

        launchAndCollectFlow(viewModel.connectedPartners) {
            // An empty list returns early, so it neither switches the layouts nor clears rows
            // already in the adapter.
            if (it.isEmpty()) return@launchAndCollectFlow
            binding.layoutConnectedApps.visibility = View.VISIBLE
            binding.layoutNoConnectedApps.visibility = View.GONE
            connectedAppAdapter.set(it)
        }
        // While the apps are frozen, the limit cell is disabled, so the limit screen can't be
        // opened.
        launchAndCollectFlow(viewModel.isFreeze) {
            binding.cellFreeze.isSwitchedOn = it
            binding.cellLimitation.isEnabled = !it
        }
        launchAndCollectFlow(viewModel.transactionLimit) {
            // For example, an amount of 500 and a count of 10 are substituted in that order into
            // the current-limit string.
            binding.cellLimitation.description = getString(
                R.string.current_limit_link_wallet,
                it.amount,
                it.count,
            )
        }

        // A failed update shows nothing; only success shows a toast.
        launchAndCollectFlow(viewModel.onUpdatedDailyLimit) { isSuccess ->
            if (!isSuccess) return@launchAndCollectFlow
            binding.toastBar.display(
                message = getString(R.string.daily_spending_limit_updated),
            )
        }

        // Failure uses the same toast bar with a red background.
        launchAndCollectFlow(viewModel.onDisconnectedCompleted) {
            if (it) {
                binding.toastBar.display(message = getString(R.string.disconnect_successful))
            } else {
                binding.toastBar.display(
                    message = getString(R.string.disconnect_failed),
                    backgroundColor = R.color.red
                )
            }
        }

        // Only false is skipped; every other emitted value opens the PIN screen, and pinResult
        // handles what it returns.
        launchAndCollectFlow(viewModel.isRequirePin) {
            if (it == false) return@launchAndCollectFlow
            pinResult.launch(Intent(this@LinkWalletActivity, LoginPinCodeActivity::class.java))
        }
        // Called last, after every collector above has been launched.
        viewModel.setup(this)
    }
}

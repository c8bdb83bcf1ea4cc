/*
 * Builds the add-money screen, which offers four ways to fund the wallet: entering a code, using a
 * QR flow, finding a cash-in location and opening a partner bank app. initView fills four option
 * rows that share one layout and attaches click handlers that log analytics events. The code
 * option asks AddMoneyViewModel for a list, and observeViewModel turns each non-empty emission
 * into a bottom sheet of code types. The bank option opens a second bottom sheet with four fixed
 * bank rows, each of which passes a package name to launchThirdPartAppOrPlayStore.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyNewBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutAddMoneyByCodeTypeBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutPartnerBankListBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.map.ListMap
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputActivity
import kh.com.truemoney.truemoneymobile.ui.addMoney.khqr.AddMoneyWithQrActivity
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.launchThirdPartAppOrPlayStore

@AndroidEntryPoint
class AddMoneyActivity : Hilt_AddMoneyActivity<ActivityAddMoneyNewBinding>() {
    /**
     * Hilt fills this field during onCreate, so it can be read only after that point; the lazy
     * adapter below is what makes that ordering hold.
     */
    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    override val layoutResource: Int
        get() = R.layout.activity_add_money_new

    /**
     * The by viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes while the activity's task is alive.
     */
    private val viewModel: AddMoneyViewModel by viewModels()

    /**
     * The adapter is created on first use and then reused by every code-type sheet; each sheet
     * only swaps its data and its click action.
     */
    private val addMoneyByCodeTypeItemAdapter: AddMoneyByCodeTypeItemAdapter by lazy {
        AddMoneyByCodeTypeItemAdapter(trueImageLoader)
    }

    companion object {
        /**
         * Callers start this screen with a plain intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AddMoneyActivity::class.java))
        }

        private const val IS_QR_SAVE = "isQrSaved"
    }

    override fun initView() {
        viewModel.register(this)
        with(binding) {
            // Reads the stored flag with a default of true and sends it as a string, so a device
            // that never stored the key reports "true".
            GGAppEventHelper.cX_Tag_Master_KH_sub(
                this@AddMoneyActivity,
                "fundIn_khqr_addMoney",
                "qrSave",
                SharedPreferencesFileHelper(this@AddMoneyActivity).getBooleanSharedPreference(
                    IS_QR_SAVE, true
                ).toString()
            )

            BaseToolBar(this@AddMoneyActivity, this.toolBar, getString(R.string.add_money)).init()

            viewModel.requestListBank(this@AddMoneyActivity)

            // The four option rows share one item layout, and each sets the same image, title,
            // subtitle and label views. The label tint marks the badge: blue for "new" here, light
            // green for "free" on the next two rows.
            iHaveACode.apply {
                img.setImageResource(R.drawable.ic_i_have_a_code)
                title.text = getString(R.string.i_have_a_code)
                subTitle.text = getString(R.string.i_have_a_code_sub)
                label.setBold()
                title.setBold()
                label.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@AddMoneyActivity, R.color.blue))
                label.text = getString(R.string.label_new)
                root.setOnClickListener {
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_trueCode")
                    // Nothing opens here directly; the list comes back through
                    // addMoneyByCodeItemList, which observeViewModel collects before it shows the
                    // sheet.
                    viewModel.generateAddMoneyByCodeItemList(this@AddMoneyActivity)
                }
            }

            iUseMyKhqr.apply {
                img.setImageResource(R.drawable.ic_i_use_my_khqr)
                title.text = getString(R.string.i_use_my_khqr)
                subTitle.text = getString(R.string.i_use_my_khqr_sub)
                title.setBold()
                label.setBold()
                label.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@AddMoneyActivity, R.color.light_green))
                label.text = getString(R.string.label_free)
                root.setOnClickListener {
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_khqr")
                    startActivity(Intent(this@AddMoneyActivity, AddMoneyWithQrActivity::class.java))
                }
            }

            findCashInLocation.apply {
                img.setImageResource(R.drawable.ic_find_cash_in_location)
                title.text = getString(R.string.find_cash_in_location)
                subTitle.text = getString(R.string.find_cash_in_location_sub)
                title.setBold()
                label.setBold()
                label.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@AddMoneyActivity, R.color.light_green))
                label.text = getString(R.string.label_free)
                root.setOnClickListener {
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_agents")
                    BrazeAppEventHelper.logTenProperties(
                        this@AddMoneyActivity,
                        "Open TrueMoney nearby"
                    )

                    GGAppEventHelper.cX_Tag_Master_KH(
                        this@AddMoneyActivity,
                        "fundIn_direction"
                    )

                    val intent = Intent(this@AddMoneyActivity, ListMap::class.java)
                    // If no activity resolves the intent, the exception is caught and the tap has
                    // no visible effect.
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.toString()
                    }
                }
            }

            fromBankApp.apply {
                img.setImageResource(R.drawable.ic_from_bank_app)
                title.text = getString(R.string.from_bank_app)
                subTitle.text = getString(R.string.from_bank_app_sub)
                title.setBold()
                // This row has no badge, so its label is hidden rather than tinted.
                label.gone()
                root.setOnClickListener {
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_bank")
                    showBankListDialog()
                }
            }
        }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.addMoneyByCodeItemList) { addMoneyByModeItemList ->
            if (addMoneyByModeItemList.isEmpty())
                return@launchAndCollectFlow
            showAddMoneyByCodeTypeBottomSheet(addMoneyByModeItemList)
        }
    }


    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.toString()
            false
        }
    }

    /**
     * Each call builds a new dialog but reuses the shared adapter, so the click action is set
     * again to capture this dialog. Otherwise a tap would dismiss a sheet that is already gone.
     */
    private fun showAddMoneyByCodeTypeBottomSheet(
        addMoneyByCodeItemList: List<AddMoneyByCodeItem>
    ) {
        addMoneyByCodeTypeItemAdapter.setData(addMoneyByCodeItemList)
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        addMoneyByCodeTypeItemAdapter.setActionOnItemClick { addByCodeItem ->
            when (addByCodeItem.addMoneyByCodeType) {
                AddMoneyByCodeType.TrueCode -> {
                    dialog.dismiss()
                    GGAppEventHelper.cX_Tag_Master_KH(this, "fundIn_trueCodeDR")
                    // TrueCode starts the input screen without a config, while IrTh below also
                    // passes the config carried by the tapped item.
                    AddMoneyByCodeInputActivity.launch(this, AddMoneyByCodeType.TrueCode)
                }
                AddMoneyByCodeType.IrTh -> {
                    dialog.dismiss()
                    AddMoneyByCodeInputActivity.launch(
                        this,
                        AddMoneyByCodeType.IrTh,
                        addByCodeItem.addMoneyByCodeConfig
                    )
                }
                else -> {}
            }
        }
        // The binding is inflated and wired first, then set as the dialog content, and only then
        // shown, because the dialog needs its content before show().
        LayoutAddMoneyByCodeTypeBinding.inflate(LayoutInflater.from(this)).apply {
            imageViewClose.setOnClickListener { dialog.dismiss() }
            recyclerViewCodeType.layoutManager = LinearLayoutManager(
                this@AddMoneyActivity,
                RecyclerView.VERTICAL,
                false
            )
            val adapter = addMoneyByCodeTypeItemAdapter
            recyclerViewCodeType.adapter = adapter
            GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_trueCodeTypeScreenView")
        }.also { view -> dialog.setContentView(view.root) }.also { dialog.show() }
    }

    /**
     * Builds a new bottom sheet on each tap of the bank option, with four fixed rows and a close
     * button.
     */
    private fun showBankListDialog() {
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        LayoutPartnerBankListBinding.inflate(LayoutInflater.from(this)).apply {
            lblTitle.setBold()
            // Each bank row dismisses the sheet first and then hands its package name to
            // launchThirdPartAppOrPlayStore, so the sheet does not stay behind the screen that
            // opens.
            abaBank.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(this@AddMoneyActivity, R.drawable.ic_aba_round))
                label.text = getString(R.string.aba_bank_name)
                root.setOnClickListener {
                    dialog.dismiss()
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_aba")
                    this@AddMoneyActivity.launchThirdPartAppOrPlayStore("com.paygo24.ibank")
                }
            }

            amret.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(this@AddMoneyActivity, R.drawable.ic_amret))
                label.text = getString(R.string.amret_microfinance_name)
                root.setOnClickListener {
                    dialog.dismiss()
                    // Unlike the other three rows, this one logs no analytics event before
                    // launching.
                    this@AddMoneyActivity.launchThirdPartAppOrPlayStore("com.bank_genie.geniemobile_amret")
                }
            }

            sathapanaBank.apply {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@AddMoneyActivity,
                        R.drawable.ic_sathapana_round
                    )
                )
                label.text = getString(R.string.sathapana_bank_name)
                root.setOnClickListener {
                    dialog.dismiss()
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_spn")
                    this@AddMoneyActivity.launchThirdPartAppOrPlayStore("kh.com.sathapana.consumer")
                }
            }

            ucbBank.apply {
                icon.setImageDrawable(ContextCompat.getDrawable(this@AddMoneyActivity, R.drawable.ic_ucb))
                label.text = getString(R.string.ucb_bank)
                root.setOnClickListener {
                    dialog.dismiss()
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyActivity, "fundIn_ucb")
                    this@AddMoneyActivity.launchThirdPartAppOrPlayStore("kh.com.ucb.ebank.mobilebanking")
                }
            }

            // The close button only dismisses the sheet; no event is logged.
            btnClose.setOnClickListener { dialog.dismiss() }
        }.also { view -> dialog.setContentView(view.root) }.also { dialog.show() }
    }
}

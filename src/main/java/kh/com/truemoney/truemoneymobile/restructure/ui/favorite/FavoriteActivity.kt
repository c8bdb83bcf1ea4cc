/*
 * Shows the user's saved favorites and lets them filter the list by category, then starts the
 * matching payment or top-up screen when an item is tapped. FavoriteViewModel exposes flows for
 * favorites, loading, filter, uiState, error and recent-QR data. observeViewModel collects these
 * flows while the activity is started and feeds CategoryAdapter and FavoriteAdapter. Favorites are
 * fetched again on every onResume. The category from the launch intent is applied once, on the
 * first non-empty list; later refreshes keep the current filter unless its category has
 * disappeared. A tap either opens phone top-up directly or asks the view model to prepare payment,
 * and the resulting uiState chooses the next screen; the more-action opens a bottom sheet to edit,
 * pin or remove.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankCheckSecondStep
import kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteModel
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep
import kh.com.truemoney.truemoneymobile.databinding.ActivityFavoriteBinding
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.ActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.AppDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay.CategoryAdapter
import kh.com.truemoney.truemoneymobile.utils.Lang
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity<ActivityFavoriteBinding>() {

    companion object {
        private const val INITIAL_CATEGORY = "initial_category"

        /**
         * The category travels as its key string and is turned back into a FavoriteCategory by
         * initCategory; when it is null no extra is added.
         */
        fun launch(context: Context, initialCategory: FavoriteCategory? = null) {
            val intent = Intent(context, FavoriteActivity::class.java)
            initialCategory?.let {
                intent.putExtra(INITIAL_CATEGORY, it.key)
            }
            context.startActivity(intent)
        }
    }

    override val layoutResource: Int = R.layout.activity_favorite

    private val viewModel by viewModels<FavoriteViewModel>()
    /**
     * Lazy, so initCategory reads the intent only when initCategoryList first touches the adapter,
     * not while the activity is being constructed.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter(
            categories = emptyList(),
            selectedCategory = initCategory
        )
    }
    private val favoriteAdapter = FavoriteAdapter(emptyList())
    private val mainDialogLoader by lazy { MainDialogLoader(this) }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Only RESULT_OK dismisses the bottom sheet that opened
     * the editor and shows the saved banner; any other result leaves the sheet open.
     */
    private val editResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        favoriteBottomSheet?.dismiss()
        binding.viewTopInformation.display(
            R.drawable.ic_edit,
            getString(R.string.changes_have_been_saved)
        )
    }
    /**
     * Holds the most recently shown sheet so editResult can dismiss it; each call to
     * showFavoriteBottomSheet replaces it.
     */
    private var favoriteBottomSheet: BottomSheetFavorite? = null
    private val initCategory by lazy {
        FavoriteCategory.getCategoryFromKey(intent.getStringExtra(INITIAL_CATEGORY))
    }
    /**
     * Becomes true after the first non-empty list is handled, so refreshes triggered by onResume
     * never reapply the intent's initial category.
     */
    private var isHasAlreadyStarted = false

    override fun initView() {
        // The divider stays hidden and the shimmer keeps running until the first non-null
        // favorites list arrives in the collector below.
        binding.viewDivider.visibility = View.GONE
        binding.layoutShimmer.startShimmer()
        binding.layoutTopBar.setActionClickListener { finish() }
        viewModel.register(this)
        initCategoryList()
        initFavoriteList()
    }

    override fun observeViewModel() {
        launchAfterStarted {
            viewModel.favorites.collectLatest { favorites ->
                if (favorites == null) return@collectLatest
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.visibility = View.GONE
                binding.viewDivider.visibility = View.VISIBLE
                val isNoFavorites = favorites.isEmpty()
                binding.recyclerViewFavorite.isVisible = isNoFavorites.not()
                binding.recyclerViewCategory.isVisible = isNoFavorites.not()
                binding.layoutNoFavorites.isVisible = isNoFavorites
                // An empty list only hides the two lists; both adapters keep whatever data they
                // last had.
                if (isNoFavorites) return@collectLatest
                val categories = favorites.getRelevantCategories()
                categoryAdapter.setData(categories)
                // Example: if the active filter's category had one favorite and that favorite was
                // removed, the refreshed categories no longer contain it, so the filter and the
                // selected chip both fall back to All.
                if (isHasAlreadyStarted) {
                    if (categories.contains(viewModel.filter.value).not()) {
                        viewModel.setFilter(FavoriteCategory.All)
                        categoryAdapter.setCategory(FavoriteCategory.All)
                    }
                    // Rebuilds the list from the new favorites under whichever filter is now
                    // current.
                    favoriteAdapter.setData(favorites.toFavoriteItems(viewModel.filter.value))
                } else {
                    // The intent's category is used only when some favorite actually belongs to
                    // it; for example, opening on a category with no favorites falls back to All.
                    val category =
                        if (categories.contains(initCategory)) initCategory
                        else FavoriteCategory.All
                    viewModel.setFilter(category)
                    categoryAdapter.setCategory(category)
                    showFavorites(category)
                    isHasAlreadyStarted = true
                }
            }
        }
        launchAfterStarted {
            // One shared blocking loader follows the view model's loading state.
            viewModel.loading.collectLatest { if (it) mainDialogLoader.show() else mainDialogLoader.dismiss() }
        }
        // Every filter emission, including those caused by chip taps, re-renders the list through
        // showFavorites.
        launchAfterStarted { viewModel.filter.collectLatest { category -> showFavorites(category) } }
        launchAfterStarted { viewModel.uiState.collectLatest { setupNextPaymentStep(it) } }
        launchAfterStarted { viewModel.error.collectLatest { AppDialogLoader(this@FavoriteActivity).showFailure(it) } }
        launchAfterStarted {
            // Recent-QR data emitted by the view model is handed to QRDecoder.decodeScanData to
            // continue that flow.
            viewModel.favoriteRecentQR.collectLatest { QRDecoder(this@FavoriteActivity).decodeScanData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on every resume picks up edits, pins and removals made on other screens; the
        // new list is handled by the favorites collector.
        viewModel.getFavorites()
    }

    private fun initCategoryList() {
        binding.recyclerViewCategory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewCategory.adapter = categoryAdapter
        // A chip tap only updates the view model's filter; the filter collector does the redraw.
        categoryAdapter.setItemSelectionListener { viewModel.setFilter(it) }
    }

    private fun initFavoriteList() {
        binding.recyclerViewFavorite.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewFavorite.adapter = favoriteAdapter
        favoriteAdapter.moreActionListener = { favorite -> showFavoriteBottomSheet(favorite) }
        favoriteAdapter.clickListenerListener = { favorite ->
            setupFavoriteSelectionAction(favorite)
        }
    }

    private fun setupFavoriteSelectionAction(favorite: Favorite) {
        // The two phone top-up types skip requestPay: the repeat is logged and the favorite's
        // uniqueId is passed to PhoneTopUpActivity as the phone number. Every other type waits for
        // the view model to emit a uiState.
        if (favorite.favoriteType == TransactionType.PTUPinless.rawString ||
            favorite.favoriteType == TransactionType.PTUPin.rawString
        ) {
            viewModel.logRepeatTransactionWithFavorite(favorite)
            goToPTU(favorite.uniqueId)
        } else {
            viewModel.requestPay(favorite)
        }
    }

    /**
     * Branch order matters: the money-transfer flag is checked first, then the presence of biller
     * data, and anything else falls through to the bank-check screen.
     */
    private fun setupNextPaymentStep(uiState: FavoriteViewModel.UIState): Unit = with(uiState) {
        val billerData = uiState.billerType
        when {
            isShowMoneyTransfer -> {
                val i = Intent(this@FavoriteActivity, MainMoneyTranferFromfavourite::class.java)
                i.putExtra("response", uiState.response)
                // The money-transfer screen takes a FavoriteModel, so selected fields of the
                // favorite are copied across one by one; with a null favorite they all stay null.
                val favoriteModel = FavoriteModel()
                favoriteModel.id = uiState.favorite?.id
                favoriteModel.imageUrl = uiState.favorite?.imageUrl
                favoriteModel.initiatorNote = uiState.favorite?.initiatorNote
                favoriteModel.partnerType = uiState.favorite?.partnerType
                favoriteModel.subGroupName = uiState.favorite?.subGroupName
                favoriteModel.title = uiState.favorite?.title
                favoriteModel.uniqueId = uiState.favorite?.uniqueId
                i.putExtra("favoriteServiceModel", favoriteModel)
                startActivity(i)
            }
            billerData != null -> {
                val i: Intent
                // Billers flagged isType5or8 go to the account-check first step and receive
                // partnerId. The other billers go to InputField and receive biller_type.
                if (billerData.isType5or8) {
                    i = Intent(this@FavoriteActivity, InputFieldCheckAccountFirstStep::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("name", Lang.translate(this@FavoriteActivity, billerData.nameEn, billerData.nameKh))
                    i.putExtra("code", billerData.code)
                    i.putExtra("img", billerData.img)
                    i.putExtra("partnerId", billerData.partnerId)
                    i.putExtra("dataDetail", billerData.dataDetail)
                } else {
                    i = Intent(this@FavoriteActivity, InputField::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("name", Lang.translate(this@FavoriteActivity, billerData.nameEn, billerData.nameKh))
                    i.putExtra("code", billerData.code)
                    i.putExtra("img", billerData.img)
                    i.putExtra("biller_type", billerData.billerType)
                    i.putExtra("dataDetail", billerData.dataDetail)
                }
                try {
                    startActivity(i)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            else -> {
                // Fallback path: the bank-check screen receives the response with nextAction
                // "create_order" and an empty English company name.
                val intent = Intent(this@FavoriteActivity, BankCheckSecondStep::class.java)
                intent.putExtra("data", uiState.response)
                intent.putExtra("companyLogo", uiState.favorite?.imageUrl)
                intent.putExtra("partnerKey", uiState.favorite?.partnerType)
                intent.putExtra("companyNameEn", "")
                intent.putExtra("nextAction", "create_order")
                startActivity(intent)
            }
        }
    }

    private fun goToPTU(phoneNumber: String?) {
        val intent = Intent(this, PhoneTopUpActivity::class.java)
        intent.putExtra("phoneNumberRepeat", phoneNumber)
        startActivity(intent)
    }

    private fun showFavoriteBottomSheet(favorite: Favorite) {
        // The delegate captures the tapped favorite, so edit, pin and remove all act on that item.
        favoriteBottomSheet = BottomSheetFavorite(
            favorite,
            object : BottomSheetFavorite.Delegate {
                override fun onEdit() = showEditFavoriteScreen(favorite)
                override fun onPin(isPin: Boolean) = viewModel.pinFavorite(favorite, isPin)
                override fun onRemove() = showRemoveFavoriteDialog(favorite)
            }
        )
        favoriteBottomSheet?.show(supportFragmentManager, "javaClass")
    }

    private fun showEditFavoriteScreen(favorite: Favorite) {
        editResult.launch(EditFavoriteActivity.getLaunchIntent(this, favorite))
    }

    private fun showRemoveFavoriteDialog(favorite: Favorite) {
        val removeDialog = ActionDialog(
            context = this,
            title = getString(R.string.remove_from_favorites),
            message = getString(R.string.are_you_sure_you_want_to_remove_this_favorite_from_my_favorites_list),
            positiveActionText = getString(R.string.button_yes),
            negativeActionText = getString(R.string.button_no)
        )
        // Confirming asks the view model to remove the favorite. It then collects favoriteRemoved
        // in lifecycleScope, and each emission closes the dialog and shows the removed banner. A
        // new collector is launched each time Yes is tapped.
        removeDialog.positiveActionListener = {
            viewModel.removeFavorite(favorite)
            lifecycleScope.launch {
                viewModel.favoriteRemoved.collectLatest {
                    removeDialog.dismiss()
                    binding.viewTopInformation.display(
                        R.drawable.ic_remove_favorite,
                        getString(R.string.removed_from_favorites)
                    )
                }
            }
        }
        removeDialog.negativeActionListener = {
            removeDialog.dismiss()
        }
        removeDialog.show()
    }

    private fun showFavorites(category: FavoriteCategory) {
        // Does nothing until favorites have loaded. Both the filter collector and the first-load
        // path rely on this.
        val favorites = viewModel.favorites.value ?: return
        favoriteAdapter.setData(favorites.toFavoriteItems(category))
    }

    /**
     * All always comes first. Each other category is added once, in declaration order, when at
     * least one favorite's type equals its key. Example: favorites of two distinct types, each
     * used several times, yield exactly three entries: All followed by those two.
     */
    private fun List<Favorite>.getRelevantCategories(): List<FavoriteCategory> {
        val usedCategories = map { it.favoriteType }
        val relevantCategories = mutableListOf(FavoriteCategory.All)
        FavoriteCategory.values().toSet().forEach {
            if (usedCategories.contains(it.key)) relevantCategories.add(it)
        }
        return relevantCategories
    }

    /**
     * For All the list is returned unchanged; any other category keeps only items whose
     * favoriteType equals the category key.
     */
    private fun List<FavoriteItem.Favorite>.filter(category: FavoriteCategory): List<FavoriteItem> {
        if (category === FavoriteCategory.All) return this
        return filter { it.favorite.favoriteType == category.key }
    }

    private fun List<FavoriteItem.Favorite>.sortByName(): List<FavoriteItem.Favorite> {
        return sortedBy { it.favorite.title }
    }

    /**
     * Pinned and unpinned favorites are each sorted by title and then filtered. Example: 2 pinned
     * and 3 unpinned matches give [Header "pinned", P1, P2, EndHeader, U1, U2, U3]. With no pinned
     * matches, neither the header nor EndHeader appears.
     */
    private fun List<Favorite>.toFavoriteItems(category: FavoriteCategory): List<FavoriteItem> {
        val items = ArrayList<FavoriteItem>()
        val pinnedFavorites = filter { it.isPinned }.map { FavoriteItem.Favorite(it) }
            .sortByName().filter(category)
        val unPinnedFavorites = filter { it.isPinned.not() }.map { FavoriteItem.Favorite(it) }
            .sortByName().filter(category)
        if (pinnedFavorites.isNotEmpty()) {
            items.add(FavoriteItem.Header(getString(R.string.pinned)))
            items.addAll(pinnedFavorites)
            // EndHeader separates the two groups, so it is added only when both are non-empty.
            if (unPinnedFavorites.isNotEmpty()) items.add(FavoriteItem.EndHeader)
        }
        items.addAll(unPinnedFavorites)
        return items
    }
}

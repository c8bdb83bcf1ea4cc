/*
 * Shows the account details screen: name, phone, account reference, date of birth, ID information
 * and address, all read from AccountViewModel, with each row hidden when its data is missing.
 * initView calls viewModel.init() before it reads any profile field. observeViewModel then
 * collects the wallet type, status text and KYC progress flows to fill and wire the KYC status
 * row. A new profile picture takes this path: camera permission request, then a media option
 * dialog, then ProfileImageActivity for a result. The returned image path is loaded and flagged in
 * the view model, so the toolbar action can finish with RESULT_OK.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.ActivityAccountDetailBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionActivity
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.base.ActivityWithSensitiveInformation
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kh.com.truemoney.truemoneymobile.ui.main.profile.KYCBottomSheet
import kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity

@AndroidEntryPoint
class AccountDetailActivity
	: Hilt_AccountDetailActivity<ActivityAccountDetailBinding>(),
		ActivityWithSensitiveInformation {

	override val layoutResource = R.layout.activity_account_detail

	private val permissionChecker = PermissionChecker(this)

	private val viewModel by viewModels<AccountViewModel>()

	@Inject
	lateinit var dateFormatter: AppDateFormatter

	@Inject
	lateinit var imageLoader: TrueImageLoader

	@Inject
	lateinit var kycRouter: KycRouter

	// Both launchers are registered as field initializers because Android only allows
	// registerForActivityResult before the activity reaches STARTED.
	private val profileImageResult = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
			this::onProfileImageResult)

	private val cameraPermission = registerForActivityResult(
			ActivityResultContracts.RequestPermission(),
			this::onCameraPermissionResult)

	// viewDividerKYCInfo is shared with setupIdInformation, and initView runs this method after
	// it. So when an address exists, this method shows the divider again even if the ID row hid
	// it.
	private fun setupAddress() : Boolean {
		val address = viewModel.fullAddress
		return if (address.isEmpty()) {
			binding.viewDividerKYCInfo.isVisible = false
			binding.textViewAddressValue.isVisible = false
			binding.textViewAddressTitle.isVisible = false
			false
		} else {
			true.also {
				binding.viewDividerKYCInfo.isVisible = true
				binding.textViewAddressValue.isVisible = true
				binding.textViewAddressTitle.isVisible = true
				binding.textViewAddressValue.text = address
			}
		}
	}

	private fun setupDateOfBirth(): Boolean {
		// A null profile also counts as hidden, because isNullOrBlank is true for null.
		val isHidden = viewModel.profile?.date_of_birth
				.isNullOrBlank()

		binding.textViewDateOfBirthTitle.isVisible = !isHidden

		binding.textViewDateOfBirthValue.isVisible = !isHidden

		binding.viewDividerDateOfBirth.isVisible = !isHidden

		if (!isHidden) {
			val dateOfBirth = dateFormatter.formatDateTime(
					viewModel.profile?.date_of_birth ?: "",
					AppDateFormatter.AppDateFormat.Server(true),
					AppDateFormatter.AppDateFormat.DayMonthYear(false))
			binding.textViewDateOfBirthValue.text = dateOfBirth
		}

		return !isHidden
	}

	private fun setupIdInformation(): Boolean {
		val info = viewModel.idInformation
		// info pairs a string resource id with its value. A resource id of 0 or an empty value
		// hides the ID title, value and divider.
		return if (info.second.isNotEmpty() && info.first != 0) {
			binding.textViewKYCInfoIdTitle.text = getString(info.first)
			binding.textViewKYCInfoIdVaue.text = info.second
			true
		} else {
			binding.textViewKYCInfoIdTitle.isVisible = false
			binding.textViewKYCInfoIdVaue.isVisible = false
			binding.viewDividerKYCInfo.isVisible = false
			false
		}
	}

	private fun showAddProfilePicDialog() {
		MediaOptionDialog(this@AccountDetailActivity) { option, dialog ->
			dialog.dismiss()
			with (ProfileImageActivity::class.java) {
				with(Intent(this@AccountDetailActivity, this)) {
					// The when covers both MediaOption values, so every choice maps to an action
					// string sent under the "ACTION" extra.
					val actionString = when(option) {
						MediaOptionDialog.MediaOption.TakePhoto -> "action-camera"
						MediaOptionDialog.MediaOption.ChooseFromGallery -> "action-gallery"
					}
					putExtra("ACTION", actionString)
					profileImageResult.launch(this)
				}
			}
		}.show()
	}

	private fun showCroppedImage(imagePath: String?) {
		// With a null path nothing is loaded and the upload flag stays unset, so the toolbar will
		// not report RESULT_OK.
		imagePath ?: return
		imageLoader.loadRoundImage(binding.imageViewProfile, imagePath)
		viewModel.setNewProfileUploaded()
	}

	override fun initView() {

		viewModel.init()

		imageLoader.loadProfile(binding.imageViewProfile)

		binding.textViewAccount.text = viewModel.profile?.getFullName()

		binding.textViewPhoneNumberValue.text = viewModel.profile?.mobileNumber ?: ""

		binding.textViewAccountValue.text = viewModel.profile?.unique_reference ?: ""

		// The camera icon and its background follow isProfileProfileChangeable. The click handlers
		// check it again before asking for the permission.
		binding.imageViewCameraBackground.isVisible = viewModel.isProfileProfileChangeable()

		binding.imageViewCamera.isVisible = viewModel.isProfileProfileChangeable()

		val hasDateOfBirth = setupDateOfBirth()

		val hasIdInfo = setupIdInformation()

		val hasAddress = setupAddress()

		// The about block stays visible if any one section has data. For example, with no date of
		// birth and no ID but an address present, it shows only the address.
		binding.layoutAbout.isVisible = hasDateOfBirth || hasIdInfo || hasAddress

		binding.imageViewProfile.setOnClickListener(::onProfileImageClick)

		binding.imageViewCamera.setOnClickListener(::onCameraIconClick)

		binding.textViewCloseAccount.setOnClickListener(::onCloseAccountClick)

		// RESULT_OK is set only after a cropped image came back. Otherwise finish() leaves the
		// activity's default result.
		binding.toolbar.setActionClickListener {
			if (viewModel.isNewProfilkeUploaded) {
				setResult(Activity.RESULT_OK)
			}
			finish()
		}

		viewModel.setupKYC(this)
	}

	override fun observeViewModel() {
		// Only a true emission opens the close account introduction, and false is ignored.
		launchAndCollectFlow(viewModel.onCloseAccount) { showAlert ->
			if (showAlert)
				startActivity(Intent(this@AccountDetailActivity, CloseAccountIntroductionActivity::class.java))
		}

		launchAndCollectFlow(viewModel.walletType) { walletType ->
			walletType ?: return@launchAndCollectFlow
			// The language check decides whether the English name or the nameKh value of the
			// wallet type is shown.
			if (BankTransferHelpers.isLanguageEnglish(TrueSetting(this@AccountDetailActivity), "isEnglish")) {
				binding.textViewKYCStatus.text = walletType.name
			} else {
				binding.textViewKYCStatus.text = walletType.nameKh
			}
		}

		launchAndCollectFlow(viewModel.walletStatusText) { status ->
			status ?: return@launchAndCollectFlow
			binding.textViewKYCStatusDescription.setTextColor(
					ContextCompat.getColor(this@AccountDetailActivity, status.color))
			binding.textViewKYCStatusDescription.text = status.text
		}

		launchAndCollectFlow(viewModel.walletKycProgress) { progress ->
			progress ?: return@launchAndCollectFlow
			// Unverified rows open the KYC router and Expired or NotFull rows open the KYC bottom
			// sheet. UnderReview only disables the row, leaving any earlier listener attached but
			// inactive. Any other value leaves the row unchanged.
			when(progress) {
				WalletKYCProgress.Unverified -> {
					binding.textViewKYCStatusDescription.apply {
						isEnabled = true
						setOnClickListener(::onKycRouteClick)
					}
				}
				WalletKYCProgress.UnderReview -> {
					binding.textViewKYCStatusDescription.apply {
						isEnabled = false
					}
				}
				WalletKYCProgress.Expired,
				WalletKYCProgress.NotFull -> {
					binding.textViewKYCStatusDescription.apply {
						isEnabled = true
						setOnClickListener(::onKycSheetClick)
					}
				}
				else -> {}
			}
		}
	}

	// Tapping the picture and tapping the camera icon do the same thing. The camera permission is
	// asked even before the user picks camera or gallery.
	private fun onProfileImageClick(view: View) {
		if (!viewModel.isProfileProfileChangeable()) return
		cameraPermission.launch(permissionChecker.cameraPermissionString)
	}

	private fun onCameraIconClick(view: View) {
		if (!viewModel.isProfileProfileChangeable()) return
		cameraPermission.launch(permissionChecker.cameraPermissionString)
	}

	private fun onCloseAccountClick(view: View) {
		viewModel.closeAccount()
	}

	// A denied permission does nothing, so the media dialog never appears.
	private fun onCameraPermissionResult(isGranted: Boolean) {
		if (isGranted) {
			showAddProfilePicDialog()
		}
	}

	private fun onProfileImageResult(result: ActivityResult) {
		// Cancelled or failed results are ignored. A successful one hands over the cropped file
		// path stored under "image-path".
		if (result.resultCode != Activity.RESULT_OK) return
		showCroppedImage(result.data?.getStringExtra("image-path"))
	}

	private fun onKycSheetClick(view: View) {
		KYCBottomSheet(this@AccountDetailActivity).show()
	}

	private fun onKycRouteClick(view: View) {
		kycRouter.route(this@AccountDetailActivity)
	}
}

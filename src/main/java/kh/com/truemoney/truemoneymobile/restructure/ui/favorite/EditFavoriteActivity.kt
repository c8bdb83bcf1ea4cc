/*
 * Lets the user rename a saved favorite. getLaunchIntent puts the Favorite into the intent as
 * JSON, and initView reads it back and passes it to the view model. initView then fills the
 * editable name field and the locked phone field, and wires the save button to send the typed
 * name. observeViewModel waits for the save outcome, returns it to the caller as an activity
 * result and closes the screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityEditFavoriteBinding
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class EditFavoriteActivity : Hilt_EditFavoriteActivity<ActivityEditFavoriteBinding>() {

    override val layoutResource: Int = R.layout.activity_edit_favorite
    private val viewModel: EditFavoriteViewModel by viewModels()

    companion object {

        private const val FAVORITE = "FAVORITE"

        // The Favorite travels as a Gson JSON string under the FAVORITE key, which is the same key
        // initView reads back.
        fun getLaunchIntent(context: Context, favorite: Favorite): Intent {
            val jsonString = Gson().toJson(favorite)
            return Intent(context, EditFavoriteActivity::class.java).apply {
                putExtra(FAVORITE, jsonString)
            }
        }
    }

    /**
     * [BaseActivity] Methods
     * */
    override fun initView() {
        // If the extra is missing, this returns before viewModel.init, so no views are set up and
        // the view model's favorite stays unset.
        val stringExtra = intent.getStringExtra(FAVORITE) ?: return
        val favorite = Gson().fromJson(stringExtra, Favorite::class.java)
        // This must run before the reads of viewModel.favorite below, because that property is
        // lateinit and throws until it is assigned.
        viewModel.init(favorite)
        binding.run {
            toolbar.setActionClickListener { finish() }
            trueInputName.includeCustomTextWatcher(CapitalizeTextWatcher())
            trueInputName.titleText = getString(R.string.favorite_name)


            trueInputPhoneNumber.titleText = getString(R.string.phone_card_id)
            // The phone field only displays uniqueId, so the name is the only value the user can
            // change.
            trueInputPhoneNumber.disable()

            trueInputName.valueText = viewModel.favorite.title
            trueInputPhoneNumber.valueText = viewModel.favorite.uniqueId

            buttonSave.setOnClickListener {
                val inputValue = binding.trueInputName.inputValue
                viewModel.saveFavorite(inputValue)
            }

            // This replaces the title set on the phone field above with text chosen by the
            // favorite's subGroupName.
            trueInputPhoneNumber.titleText = TransactionType.getTransactionIdentificationText(
                    this@EditFavoriteActivity, viewModel.favorite.subGroupName)
        }
    }

    override fun observeViewModel() {
        launchAfterStarted {
            // Each emitted status finishes the screen; "isSaved" carries the status, and the result
            // is RESULT_OK only when the save succeeded.
            viewModel.saveStatus.collectLatest {
                val result = Intent()
                result.putExtra("isSaved", it)
                setResult(if (it) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
                finish()
            }
        }
    }

}

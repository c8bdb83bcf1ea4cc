/*
 * Bottom sheet where the user names a favorite taken from a recent QR entry. The name field is
 * capped at 50 characters, capitalizes each word as it is typed, and starts with the entry's full
 * name. Tapping Save hands the typed name to onSaveListener only when the field is not empty;
 * otherwise a short toast appears.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetCreateFavoriteBinding
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

/**
 * Re-created by the system, it has lost the recent QR and its save listener and closes itself.
 */
class BottomSheetAddFavorite(
    private val recentQR: RecentQR = RecentQR(0, "", "", "", "", "", "", "", "", "", "", "", "")
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCreateFavoriteBinding

    /**
     * Only an empty string fails, so a name made only of spaces, such as "   ", still counts as
     * valid.
     */
    private fun validate(name: String): Boolean {
        return name.isNotEmpty()
    }

    /**
     * If this is left null, a valid Save tap does nothing. The sheet never dismisses itself on
     * save, so the sheet stays open after the listener runs.
     */
    var onSaveListener: ((name: String) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCreateFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            trueInputName.maxInputLength = MAX_NAME_LENGTH
            trueInputName.titleText = getString(R.string.favorite_name)
            // Each space-separated word gets its first letter upper-cased as the user types, for
            // example "john doe" becomes "John Doe".
            trueInputName.includeCustomTextWatcher(CapitalizeTextWatcher())

            // Default value
            trueInputName.valueText = recentQR.fullName

            // This handler never calls dismiss, so a successful save leaves the sheet open.
            buttonSave.setOnClickListener {
                if (validate(trueInputName.valueText)) {
                    onSaveListener?.invoke(trueInputName.valueText)
                } else {
                    Toast.makeText(root.context, "Name is empty", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private companion object {
        const val MAX_NAME_LENGTH = 50
    }
}

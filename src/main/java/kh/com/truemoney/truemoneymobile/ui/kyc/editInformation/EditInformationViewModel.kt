/*
 * Validates a first and last name and reports the outcome through LiveData: per-field error
 * strings and an overall `isValidName` flag. `validateName` runs checks in a fixed order and stops
 * at the first failure, posting that field's error and false. The order is length, blank,
 * triple-repeated characters, title prefixes, vowel/consonant mix, and finally identical names.
 * Analytics events are sent for every call and for the length and blank failures only. True is
 * posted only when every check passes, and the field errors are not reset on success.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.editInformation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import java.util.regex.Pattern
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

class EditInformationViewModel : BaseViewModel() {
    private var _firstNameError = MutableLiveData<String>()
    val firstNameError: LiveData<String> = _firstNameError
    private var _lastNameError = MutableLiveData<String>()
    val lastNameError: LiveData<String> = _lastNameError
    private var _isValidName = MutableLiveData<Boolean>()
    val isValidName: LiveData<Boolean> = _isValidName
    private var prefixList = arrayListOf<String>(
        "excellency",
        "princess",
        "president",
        "samdach",
        "okna",
        "nakokna",
        "chom teav",
        "mr",
        "mrs",
        "ms"
    )


    /**
     * Returns true only when the name has at least one of the listed Latin vowels and at least one
     * listed consonant; any other character counts as neither. "Sky" passes: s and k are
     * consonants, and y is counted as a vowel because the vowel test runs first. A name in
     * non-Latin script fails, since none of its characters is counted.
     */
    private fun isContainVowelAndConsonant(str: String): Boolean {
        val localeENG = Locale.getDefault()
        val input = str.lowercase(localeENG)

        // Splitting on commas yields one-letter strings, so each character is compared as a
        // string.
        val vowels = "a,e,i,o,u,y".split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }
            .toList()
        val consonant =
            "b,c,d,f,g,h,j,k,l,m,n,p,q,r,s,t,v,w,y,z".split("\\s*,\\s*".toRegex())
                .dropLastWhile { it.isEmpty() }.toList()

        var vowelCount = 0
        var consonantCount = 0
        for (pos in input.indices) {
            val ch = input[pos].toString()
            if (vowels.contains(ch)) {
                vowelCount++
            } else if (consonant.contains(ch)) {
                consonantCount++
            }
        }

        return vowelCount > 0 && consonantCount > 0
    }

    /**
     * Whitespace-only input counts as empty.
     */
    private fun isNameEmpty(name: String): Boolean {
        val nameTrim = name.trim()
        return nameTrim.isEmpty()
    }

    fun validateName(firstName: String, lastName: String, context: Context) {
        val prefManager = TrueProfile(context)
        // Logged on every call, before any check runs.
        GGAppEventHelper.CXTagMasterKH(context,"register_fieldInput_continue_click","user_id",prefManager.userId)
        if (lastName.length < 2) {
            GGAppEventHelper.CXTagMasterKH(context,"register_fieldInput_continue_error","user_id",prefManager.userId)
            _lastNameError.value = context.getString(R.string.error_first_name_register)
            _isValidName.value = false
        } else if (firstName.length < 2) {
            GGAppEventHelper.CXTagMasterKH(context,"register_fieldInput_continue_error","user_id",prefManager.userId)
            _firstNameError.value = context.getString(R.string.error_first_name_register)
            _isValidName.value = false
        } else if (isNameEmpty(firstName)) {
            GGAppEventHelper.CXTagMasterKH(context,"register_fieldInput_continue_error","user_id",prefManager.userId)
            _firstNameError.value = context.getString(R.string.error_first_name)
            _isValidName.value = false
        } else if (isNameEmpty(lastName)) {
            GGAppEventHelper.CXTagMasterKH(context,"register_fieldInput_continue_error","user_id",prefManager.userId)
            _lastNameError.value = context.getString(R.string.error_last_name)
            _isValidName.value = false
        } else if (!isNameEmpty(lastName) && !isNameEmpty(firstName)) {
            // Matches any character repeated three or more times in a row: "Daaara" fails on
            // "aaa", while "Anna" passes. DOTALL lets the dot match line breaks too.
            val pattern = Pattern.compile("(.)\\1{2,}", Pattern.DOTALL)
            val matcherLastName = pattern.matcher(lastName)
            val matcherFirstName = pattern.matcher(firstName)
            if (matcherLastName.find()) {
                _lastNameError.value = context.getString(R.string.error_first_name_register_small)
                _isValidName.value = false
            } else if (matcherFirstName.find()) {
                _firstNameError.value = context.getString(R.string.error_first_name_register_small)
                _isValidName.value = false
            } else {
                // A prefix matches only as a whole word at the start of the name, ignoring case, so
                // "Mr Dara" is rejected but "Thomson" and "Oknara" are not. For each prefix the last
                // name is tested before the first name, and the first hit returns.
                for (item in prefixList) {
                    val title = Regex("^$item\\b", RegexOption.IGNORE_CASE)
                    if (title.containsMatchIn(lastName.trim())) {
                        _lastNameError.value = context.getString(R.string.error_first_name_register_small)
                        _isValidName.value = false
                        return
                    } else if (title.containsMatchIn(firstName.trim())) {
                        _firstNameError.value = context.getString(R.string.error_first_name_register_small)
                        _isValidName.value = false
                        return
                    }
                }
                // The last name is tested before the first name, so only one field shows this
                // error at a time.
                if (!isContainVowelAndConsonant(lastName)) {
                    _lastNameError.value = context.getString(R.string.error_first_name_register_small)
                    _isValidName.value = false
                } else if (!isContainVowelAndConsonant(firstName)) {
                    _firstNameError.value = context.getString(R.string.error_first_name_register_small)
                    _isValidName.value = false
                } else if (lastName.equals(firstName, ignoreCase = true)) {
                    _lastNameError.value = context.getString(R.string.error_first_name_register_same)
                    _firstNameError.value = context.getString(R.string.error_first_name_register_same)
                    _isValidName.value = false
                } else {
                    // The only place true is posted.
                    _isValidName.value = true
                }
            }
        }
    }
}

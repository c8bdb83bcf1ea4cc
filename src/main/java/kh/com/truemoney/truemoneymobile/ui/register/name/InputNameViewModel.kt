/*
 * Holds state for a registration input screen. It checks first and last names, exposing error text
 * and a validity flag as LiveData, and keeps a date of birth in a StateFlow. It also sends
 * registration events to Firebase. logBirthday only logs after updateDateOfBirth has stored a
 * value. Each log method builds its own logger from the Context it is given.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegisterDateOfBirthLog
import kh.com.truemoney.truemoneymobile.restructure.common.model.RegisterInviteCodeLog
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InputNameViewModel : BaseViewModel() {

    // LiveData holding firstName error
    private var _firstNameError = MutableLiveData<String>()
    val firstNameError: LiveData<String>
        get() = _firstNameError

    // LiveData holding lastName error
    private var _lastNameError = MutableLiveData<String>()
    val lastNameError: LiveData<String>
        get() = _lastNameError

    // LiveData holding valid name flag
    private var _isValidName = MutableLiveData<Boolean>()
    val isValidName: LiveData<Boolean>
        get() = _isValidName

    /**
     * Starts as null and stays null until updateDateOfBirth runs; dateOfBirth is the read-only
     * view of it.
     */
    private val _dateOfBirth = MutableStateFlow<String?>(null)
    val dateOfBirth = _dateOfBirth.asStateFlow()

    /**
     * Trimming first makes a name of only spaces count as empty, e.g. "   " becomes "".
     */
    private fun isNameEmpty(name: String): Boolean {
        return name.trim().isEmpty()
    }

    fun logBirthday(context: Context){
        val logger = AppModule.provideEventLogger(context)
        val dob = _dateOfBirth.value ?: return // if dob null, do nothing
        logger.log(LogEvent.RegisterDateOfBirth(
            RegisterDateOfBirthLog(dob)
        ), LogPlatform.Firebase())
    }

    fun logInviteCode(context: Context, code: String){
        val logger = AppModule.provideEventLogger(context)
        logger.log(LogEvent.RegisterInviteCode(
            RegisterInviteCodeLog(code)
        ), LogPlatform.Firebase())
    }

    fun logSuccess(context: Context){
        val logger = AppModule.provideEventLogger(context)
        logger.log(LogEvent.RegisterInputInfoSuccess, LogPlatform.Firebase())
    }

    fun updateDateOfBirth(dateOfBirth: String){
        _dateOfBirth.value = dateOfBirth
    }

    /**
     * Error LiveData is written only when a name fails; this method does not reset earlier
     * messages.
     */
    fun validateName(firstName: String, lastName: String, context: Context) {
        if (isNameEmpty(firstName)) {
            _firstNameError.value = context.getString(R.string.error_first_name)
            _isValidName.value = false
        }
        // This is checked separately rather than with else, so both errors can be set in one call.
        if (isNameEmpty(lastName)) {
            _lastNameError.value = context.getString(R.string.error_last_name)
            _isValidName.value = false
        }
        // Example: firstName "  " and lastName "Sok" sets firstNameError and false, and this check
        // then fails, so the flag stays false.
        if (!isNameEmpty(lastName) && !isNameEmpty(firstName)) {
            _isValidName.value = true
        }

    }

}

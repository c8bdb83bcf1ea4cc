/*
 * Contract for a watcher that binds itself to the EditText it is given.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.widget.EditText

interface CustomTextWatcher {
    fun applyTo(editText: EditText)
}

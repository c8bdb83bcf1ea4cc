/*
 * Wires the shared action-bar binding: it sets a bold title and handles the back button. Nothing
 * is applied until init is called.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

class BaseToolBar(
    var context: Context,
    var toolBar: TrueActionBarBinding,
    var title: String,
    var onClick: OnClick? = null
) {
    interface OnClick{
        fun onBackClick()
    }

    fun init() {
        // The listener reads onClick at click time, so a later replacement is used. If onClick was
        // null at init, the finish listener is fixed instead.
        if(onClick !=null) toolBar.btnBack.setOnClickListener {
            onClick?.onBackClick()
        }else toolBar.btnBack.setOnClickListener { (context as? AppCompatActivity)?.finish() }
        toolBar.lblActionBar.setBold()
        toolBar.lblActionBar.text = title
    }
}

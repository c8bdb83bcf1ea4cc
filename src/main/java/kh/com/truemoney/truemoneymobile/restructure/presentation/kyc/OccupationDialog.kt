/*
 * Shows occupations in a dialog and reports the one the user taps. The items go to an
 * OccupationListAdapter when the dialog is created. The adapter labels each row from TrueSetting
 * and calls back when a row is tapped. Assigning selectionListener wires that callback so a tap
 * first dismisses the dialog and then forwards the item. The cancel text only dismisses.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutOccupationListBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting

class OccupationDialog(
    context: Context,
    trueSetting: TrueSetting,
    private val items: List<OccupationItem>
) : AlertDialog(context) {

    private lateinit var binding: LayoutOccupationListBinding
    private val adapter = OccupationListAdapter(trueSetting)

    /**
     * The setter replaces the adapter's listener on every assignment, so the last one wins. Even a
     * null value installs a wrapper, so a tap still closes the dialog.
     */
    var selectionListener: ((OccupationItem) -> Unit)? = null
        set(value) {
            adapter.actionListener = {
                dismiss()
                value?.invoke(it)
            }
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog)
        // The transparent background and wrap-content size let the inflated layout set the
        // dialog's visible shape, and the soft keyboard stays hidden.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // binding is uninitialised until this line. initView reads it, so initView must run after
        // this assignment.
        binding = LayoutOccupationListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        initView()
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OccupationDialog.context)
            adapter = this@OccupationDialog.adapter
        }
        adapter.setData(items)

        binding.textViewCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

}

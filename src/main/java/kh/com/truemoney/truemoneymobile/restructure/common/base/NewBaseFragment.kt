/*
 * Fragment version of the activity base. onCreateView inflates the layout into binding, then
 * onViewCreated calls initView and observeViewModel, so both run with binding already set.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment

abstract class NewBaseFragment<VB : ViewDataBinding> : BaseFragment() {

    lateinit var binding: VB

    abstract val layoutResource: Int

    abstract fun initView()

    open fun observeViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, layoutResource, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

}

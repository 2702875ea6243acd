package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment

/**
 * Base of the profile completion steps: each step gives its view through the two-argument
 * onCreateView and starts observing in observeViewModel.
 */
abstract class BaseProfileFragment : BaseFragment() {

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun observeViewModel() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        onCreateView(inflater, container)!!

    override fun initData() {
        observeViewModel()
    }
}

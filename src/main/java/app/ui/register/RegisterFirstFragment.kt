/*
 * First registration screen. It binds the activity-wide RegisterViewModel into its layout, calls
 * increment on it when next is tapped, and opens LoginActivity for sign-in. It uses
 * RegisterViewModel, not the EditProfileViewModel used by the later register steps.
 */
package app.ui.register

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.CoreLayoutBinding
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.login.LoginActivity

class RegisterFirstFragment : BaseFragment() {

    private lateinit var binding: CoreLayoutBinding

    private val viewModel: RegisterViewModel by activityViewModels()

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<CoreLayoutBinding>(inflater, R.layout.register_first_fragment, parent, false)
            .apply { setViewModel(viewModel) }

        binding.btnNext.setOnClickListener(this::onNextClick)
        binding.btnSignin.setOnClickListener(this::onLoginClick)
        return binding.root
    }

    /**
     * Nothing is observed, because this screen only forwards clicks.
     */
    override fun initData() {
    }

    private fun onNextClick(v: View) {
        viewModel.increment()
    }

    private fun onLoginClick(v: View) {
        // The hosting activity is not finished, so Back from the login screen returns here.
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Lets the user enter a nickname while completing a profile, prefilled from the shared user info,
 * and saves it through the profile view model. Tapping save checks the text, then sends it with
 * field code 16. The view model's update result then shows the loading view, reports an error, or
 * moves the host activity to its next step. Both observers write to the binding, so it must
 * already be set by onCreateView.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CompleteProfileNameBinding
import app.binding2.ToastUtils
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class NicknameFragment : BaseProfileFragment() {

    private lateinit var binding: CompleteProfileNameBinding

    private val viewModel: ProfileViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        CompleteProfileNameBinding.inflate(inflater).also {
            // The binding is assigned here because the observers in observeViewModel read it.
            binding = it
            binding.btnSave.setOnClickListener { saveNickname() }
        }.root

    override fun observeViewModel() {
        UserInfoHelper.userInfoLiveData.observe(this) { userInfoBean ->
            userInfoBean?.run {
                // Each non-null emission replaces the field's text with alias.
                binding.editName.setText(alias)
            }
        }

        observeNonNull(viewModel.updateResult()) { result ->
            when (result) {
                is Result.Loading -> showLoadingView()
                is Result.Error -> handleError(result.exception)
                is Result.Success -> {
                    hideLoadingView()
                    finishProfileActivity()
                }
            }
        }
    }

    private fun finishProfileActivity() {
        requireActivity().also {
            // Only a CompleteProfileActivity host advances; under any other host, success just
            // hides the loading view.
            if (it is CompleteProfileActivity) {
                it.navigateNext()
            }
        }
    }

    fun saveNickname() {
        val nickname = binding.editName.text.toString()
        // Empty input returns without a toast, while one to five characters get the toast. For
        // example, "abc" has length 3, which is below 6, so it is rejected, and "abcdef" passes.
        if (nickname.isEmpty()) {
            return
        }
        if (nickname.length < 6) {
            ToastUtils.showToast(requireContext(), "The nickname must be at least 6 characters")
            return
        }
        // Only nicknames of six or more characters reach the view model.
        viewModel.updateProfileField(16, nickname)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

/*
 * Shows the user's summary from the shared user info in an editable field and saves it through the
 * profile view model with field code 17. Tapping tvSummary sends the current text as it is, with
 * no empty or length check. The update result then shows the loading view, reports an error, or
 * advances a CompleteProfileActivity host. On success, navigation runs before the loading view is
 * hidden.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CompleteProfileSummaryBinding
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class SummaryFragment : BaseProfileFragment() {

    private lateinit var binding: CompleteProfileSummaryBinding

    private val viewModel: ProfileViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        CompleteProfileSummaryBinding.inflate(inflater).also {
            binding = it
            // The summary text view itself acts as the save control, and the binding is set first
            // so the observers can use it.
            binding.tvSummary.setOnClickListener { saveSummary() }
        }.root

    override fun observeViewModel() {
        UserInfoHelper.userInfoLiveData.observe(this) { userInfoBean ->
            userInfoBean?.run {
                // Each non-null emission overwrites etInput with summary.
                binding.etInput.setText(summary)
            }
        }

        observeNonNull(viewModel.updateResult()) { result ->
            when (result) {
                is Result.Success -> {
                    finishProfileActivity()
                    hideLoadingView()
                }
                is Result.Error -> {
                    handleError(result.exception)
                }
                is Result.Loading -> {
                    showLoadingView()
                }
            }
        }
    }

    private fun finishProfileActivity() {
        requireActivity().also {
            if (it is CompleteProfileActivity) {
                it.navigateNext()
            }
        }
    }

    private fun saveSummary() {
        val summary = binding.etInput.text.toString()
        // Empty or whitespace-only text is sent too, since nothing checks it.
        viewModel.updateProfileField(17, summary)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

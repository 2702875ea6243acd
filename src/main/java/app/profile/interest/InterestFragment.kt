/*
 * Lists interest options under parent id 1 in a centered, wrapping chip layout and saves the
 * chosen ids to profile field 1. setupRecyclerView fills the adapter from the local config
 * database. The user-info observer passes interests_ids to the adapter, and a tap on the title
 * sends the current selection. View-model results are handled as on the height screen: success
 * moves the completing-profile activity on, errors go to handleError, and loading shows the
 * loading view.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CompleteProfileInterestBinding
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class InterestFragment : BaseProfileFragment() {
    private val interestAdapter: HobbyAdapter by lazy { HobbyAdapter() }
    private lateinit var binding: CompleteProfileInterestBinding

    private val viewModel by viewModels<ProfileViewModel>()

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = interestAdapter
        // A Flexbox manager with ROW direction wraps chips onto new lines, and CENTER centers each
        // line.
        val layoutManager = FlexboxLayoutManager(requireActivity(), FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.recyclerView.layoutManager = layoutManager
        // The query is called directly on the caller's thread during view creation, so the list is
        // filled before the view is returned.
        val configs = ProfileConfigDB.instance.configDao.getConfigsByParentId(1)
        interestAdapter.addItems(configs)
    }

    // Sends the selected ids as a comma-separated list without brackets or spaces
    private fun onSaveClicked(view: View) {
        // For example, ids 3, 7 and 12 print as "[3, 7, 12]", and the regex strips the brackets
        // and spaces to give "3,7,12"; an empty selection sends an empty string.
        val selectedIds = interestAdapter.selectedItems.map { it.id }.toString()
        val content = selectedIds.replace("[\\[\\]\\s]".toRegex(), "")
        viewModel.updateProfileField(1, content)
    }

    private fun proceedToNextStep() {
        (requireActivity() as? CompleteProfileActivity)?.navigateNext()
    }

    private fun onUserInfoLoaded(user: UserInfoBean?) {
        // A null user leaves the adapter untouched.
        if (user == null) return
        interestAdapter.restoreSelection(user.interests_ids)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CompleteProfileInterestBinding.inflate(inflater)
        setupRecyclerView()
        // The title view, not a separate button, acts as the save control.
        binding.tvTitle.setOnClickListener(::onSaveClicked)
        return binding.root
    }

    override fun observeViewModel() {
        UserInfoHelper.userInfoLiveData.observe(this, ::onUserInfoLoaded)
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Result.Success -> {
                    proceedToNextStep()
                    hideLoadingView()
                }

                is Result.Error -> handleError(it.exception)
                is Result.Loading -> showLoadingView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

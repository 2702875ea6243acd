/*
 * One profile-completion step shows the child Configs of one option from the local config
 * database. It restores earlier choices from the current user info and, when tvTitle is tapped,
 * saves them through ProfileViewModel. A successful update moves a hosting CompleteProfileActivity
 * to its next step.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CompleteProfileOptionsBinding
import app.binding2.ProfileQuestions
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.ConfigAdapter
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class OptionFragment : BaseProfileFragment() {
    companion object {
        private const val KEY_OPTION_ID = "optionId"

        /**
         * optionId goes into the arguments so that it survives when the fragment is recreated.
         */
        fun newInstance(optionId: Int) = OptionFragment().apply {
            arguments = bundleOf(KEY_OPTION_ID to optionId)
        }
    }

    private var adapter: ConfigAdapter? = null

    private val profileConfigDb = ProfileConfigDB.instance.configDao
    private val viewModel by viewModels<ProfileViewModel>()

    private var optionId = 0

    private lateinit var binding: CompleteProfileOptionsBinding

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // requireArguments throws when the fragment has no arguments; a missing key yields 0.
        optionId = requireArguments().getInt(KEY_OPTION_ID)
        binding = CompleteProfileOptionsBinding.inflate(inflater)
        binding.tvTitle.setOnClickListener { saveSelection() }

        setupRecycler()

        // A non-empty ProfileQuestions entry wins. Otherwise the option's placeholder is used,
        // then its name. If the option is not found, the text is left unchanged.
        val title = ProfileQuestions.questions[optionId]
        if (title.isNullOrEmpty()) {
            profileConfigDb.getOption(optionId)?.let {
                binding.tvSubmit.text = it.placeholder ?: it.name
            }
        } else {
            binding.tvSubmit.text = title
        }

        return binding.root
    }

    private fun setupRecycler() {
        // The DAO returns its result directly, so this query runs on the calling thread while the
        // view is being built.
        val options = profileConfigDb.getConfigsByParentId(optionId)
        adapter = ConfigAdapter(options)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // Every emission reapplies the stored selection and replaces whatever the user had ticked.
        UserInfoHelper.userInfoLiveData.observe(this) {
            onUserInfoChanged(it)
        }

        // On success the step navigates and then clears loading. Errors go to handleError, and
        // Loading shows the loading view.
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Result.Success -> {
                    navigateNext()
                    setLoading(false)
                }
                is Result.Error -> handleError(it.exception)
                is Result.Loading -> showLoadingView()
            }
        }
    }

    private fun onUserInfoChanged(userInfoBean: UserInfoBean?) {
        // Returns early when there is no user info, no stored ids for this option, or the list is
        // not built yet. In that last case the emission is lost until the next one.
        val ids = userInfoBean?.getIdsByOptionId(optionId) ?: return
        val adapter = adapter ?: return

        // Stored ids are comma-separated. For example, "3, 7,x" becomes [3, 7, 0] because
        // unparsable entries turn into 0; blank entries, as in an empty text, select nothing.
        adapter.selectedIds = ids.split(",").filter { it.isNotBlank() }.map { it.trim().toIntOrNull() ?: 0 }.toMutableList()
    }

    private fun saveSelection() {
        // Nothing is saved while the adapter is null. An empty selection saves an empty text,
        // because "[]" loses both brackets.
        adapter?.selectedIds?.let {
            // "[1, 2]" -> "1, 2"
            val values = it.toString().replace("[\\[\\]]".toRegex(),"")
            // A saved "3, 7" parses back in onUserInfoChanged to [3, 7], since each entry is
            // trimmed.
            viewModel.updateProfileField(optionId, values)
        }
    }

    private fun navigateNext() {
        val activity = requireActivity()
        // With any other host, success only clears the loading state.
        if (activity is CompleteProfileActivity) {
            activity.navigateNext()
        }
    }
}

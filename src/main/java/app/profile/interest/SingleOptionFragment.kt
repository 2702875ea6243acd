/*
 * Shows one profile-completion question as a single-choice list and saves the chosen value.
 * onCreateView reads optionId from the arguments, sets the title and wires the Save button.
 * observeViewModel, run from initData, watches the choice list and the save result, then asks the
 * view model to load the choices. Picking a row in ConfigAdapter stores its value through
 * onSelected. Save sends that value with updateProfileField, and a successful save moves
 * CompleteProfileActivity to its next step.
 */
package app.profile.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CompleteProfileSingleOptionFragmentBinding
import app.binding2.ProfileQuestions
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class SingleOptionFragment : BaseProfileFragment() {

    companion object {

        /**
         * The option id travels in the arguments so it is kept when the fragment is recreated;
         * onCreateView reads it back, with 0 when it is absent.
         */
        fun newInstance(optionId: Int): SingleOptionFragment {

            val bundle = Bundle().apply {
                putInt("optionId", optionId)
            }


            val fragment = SingleOptionFragment()

            fragment.arguments = bundle

            return fragment
        }
    }

    private var optionId = 0
    /**
     * 0 means nothing is chosen yet, so Save ignores clicks until onSelected stores a value from
     * the list.
     */
    private var selectedValue = 0

    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var bindings: CompleteProfileSingleOptionFragmentBinding
    private var adapter: ConfigAdapter? = null
    private val onSelected: (Int) -> Unit = { selectedValue = it }
    private val configDb = ProfileConfigDB.instance


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        optionId = arguments?.getInt("optionId", 0) ?: 0
        bindings = CompleteProfileSingleOptionFragmentBinding.inflate(inflater).also {
            it.btnSave.setOnClickListener {
                if (selectedValue == 0) {
                    return@setOnClickListener
                }
                viewModel.updateProfileField(optionId, selectedValue)
            }
            val questionName =
                ProfileQuestions.questions.get(optionId)
            if (questionName.isNullOrEmpty()) {
                configDb.configDao.getOption(optionId)?.also { config ->
                    it.tvName.text = config.name
                }
            } else {
                it.tvName.text = questionName
            }
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        return bindings.root
    }

    override fun observeViewModel() {
        observeNonNull(viewModel.configs, ::showConfig)
        observeNonNull(viewModel.updateResult()) { result ->
            when (result) {
                is Result.Success -> {
                    // The view model refreshed the cached user before posting this Success, so the
                    // activity picks its next step from the saved data.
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
        viewModel.loadConfigs(optionId)
    }

    private fun finishProfileActivity() {
        requireActivity().also {
            if (it is CompleteProfileActivity) {
                it.navigateNext()
            }
        }
    }

    private fun showConfig(configResult: Result<List<Config>>) {

        if (configResult is Result.Success) {
            // The non-null assertion assumes a Success always carries the list.
            val configs = configResult.data!!

            adapter = ConfigAdapter(configs, onSelected).also { newAdapter ->
                bindings.recyclerView.adapter = newAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

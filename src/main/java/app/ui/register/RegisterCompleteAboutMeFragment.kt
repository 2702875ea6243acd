/*
 * Registration step that collects a birthday, a relationship status and a free-text entry, and
 * writes each into the activity-wide EditProfileViewModel. Taps on the birthday and relationship
 * rows open a date picker or a single-choice dialog, and each pick is sent to the view model as
 * soon as it is made. The next button records the text entry and then calls submit. When the user
 * info LiveData delivers a Success, the layout is rebound, so the fields show the loaded profile.
 */
package app.ui.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.RegisterCompleteAboutMeBinding
import app.binding2.ViewIds
import app.dialog.SinglePickerDialog
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.EditProfileViewModel
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class RegisterCompleteAboutMeFragment : BaseFragment() {

    private lateinit var binding: RegisterCompleteAboutMeBinding

    /**
     * Scoped to the activity, so the other register fragments edit and submit the same profile
     * state.
     */
    private val viewModel: EditProfileViewModel by activityViewModels()

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_complete_about_me_fragment, parent, false)
        binding.tvBirthday.setOnClickListener(this::onOpenPickerClick)
        binding.tvRelationship.setOnClickListener(this::onRelationshipClick)
        binding.btnNext.setOnClickListener(this::onSaveClick)
        binding.titleBack.setOnClickListener(this::onBackClick)
        return binding.root
    }

    override fun initData() {
        observeNonNull(viewModel.userInfoLiveData) {
            // Loading and Error results are ignored, so the layout keeps whatever user it last
            // showed.
            if (it is Result.Success) {
                binding.user = it.data
                // Forces the binding to apply now instead of on the next frame, so the fields are
                // filled before the user can interact.
                binding.executePendingBindings()
            }
        }
    }

    private fun onOpenPickerClick(v: View) {
        showDatePicker(v)
    }

    private fun onRelationshipClick(v: View) {
        // The ids are not contiguous (64 to 67, then 189 and 190) and are passed to editIntField
        // unchanged, so each one must stay paired with its label.
        val items = arrayListOf(
            Config().apply {
                content = "Single"
                id = 64
            },
            Config().apply {
                content = "Divorced"
                id = 65
            },
            Config().apply {
                content = "Separated"
                id = 66
            },
            Config().apply {
                content = "Married"
                id = 67
            },
            Config().apply {
                content = "Widowed"
                id = 189
            },
            Config().apply {
                content = "In a relationship"
                id = 190
            }
        )
        // The callback shows the chosen label in the view found by ViewIds.CONVERSATION_BADGE_ID
        // and stores the matching id. requireView() throws if the fragment's view is gone when the
        // callback runs.
        SinglePickerDialog(
            requireContext(),
            items = items
        ) { config ->
            requireView().findViewById<TextView>(ViewIds.CONVERSATION_BADGE_ID).text = config.content
            // field 4 holds the relationship status
            viewModel.editIntField(4, config.id)
        }
            .show()
    }

    private fun onSaveClick(v: View) {
        val text = binding.etInput.text.toString()
        // An empty entry records no edit for field 17, but submit still runs for the other fields.
        if (text.isNotEmpty()) {
            viewModel.editStringField(17, text)
        }
        viewModel.submit()
    }

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    private fun showDatePicker(v: View) {
        val selectedDate = Calendar.getInstance()
        // Calendar months start at 0, so this preselects January 1, 1999.
        selectedDate.set(1999, 0, 1)
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        // The latest date the picker allows is today minus 18 years. For example, on June 10 of
        // year Y, the newest choice is June 10 of Y−18.
        endDate.add(Calendar.YEAR, -18)
        // The blank labels remove the unit text next to each wheel.
        val builder = TimePickerBuilder(requireActivity(), this::onDateSelected)
            .setLabel("", "", "", "", "", "")
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
        builder.build().show()
    }

    // birthday is stored in seconds
    private fun onDateSelected(date: Date, v: View) {
        // Date.time is in milliseconds, and integer division truncates it to whole seconds, so
        // 915148800123 becomes 915148800.
        viewModel.editBirthday(date.time / 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows an inline year-month-day picker for the user's birthday, keeps the chosen date in seconds
 * and sends it to the profile view model when the title text is tapped. onCreateView builds the
 * picker and seeds birthday with a default date 18 years back. Loaded user info then moves both
 * the picker and birthday to the stored value, and each later picker change overwrites birthday
 * again. The update result drives the loading view and error handling, and on success it advances
 * the host activity.
 */
package app.profile.interest

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.BirthdayFragmentBinding
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity
import java.util.Calendar
import java.util.Date

class BirthdayFragment : BaseProfileFragment(), OnTimeSelectChangeListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BirthdayFragmentBinding.inflate(layoutInflater)
        binding.titleText.setOnClickListener(::onSubmitClicked)
        setupBirthdayPicker()
        return binding.root
    }

    /**
     * Scoped to this fragment; the submit call and the update result observed below both go
     * through this instance.
     */
    private val viewModel by viewModels<ProfileViewModel>()
    private var birthdayPicker: TimePickerView? = null
    private lateinit var binding: BirthdayFragmentBinding

    private fun setupBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        // The default selection is today's day and month, 18 years earlier. Passing it to
        // onTimeSelectChanged before the picker exists means a submit without any scrolling still
        // sends this date.
        selectedDate.set(Calendar.YEAR, selectedDate[Calendar.YEAR] - 18)
        onTimeSelectChanged(selectedDate.time)
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 0)
        val endDate = Calendar.getInstance()
        // Upper bound of the range, so no date less than 18 years back can be chosen.
        endDate.add(Calendar.YEAR, -18)
        val pickerBuilder =
            TimePickerBuilder(activity) { date, view ->
                onDateSelected(date, view)
            }
                .setLayoutRes(R.layout.pickerview_custom_time, ::onPickerLayoutSet)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .isCenterLabel(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)


        // The picker is drawn inside containerLayout with a transparent, non-cancelable outside
        // area, so it sits on the page rather than acting as a dialog.
        birthdayPicker = binding.containerLayout.let { anchor ->
            pickerBuilder.setDecorView(anchor)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(this)
                .build()
        }

        birthdayPicker?.setKeyBackCancelable(false)
        birthdayPicker?.show()

    }

    private fun onDateSelected(date: Date, view: View) {
        Log.e("RegisterBirthday", date.toString())
    }

    private fun onPickerLayoutSet(view: View) {

    }

    private fun onSubmitClicked(view: View) {
        submitBirthday()
    }

    private fun notifyProfileCompleted() {
        requireActivity().takeIf { it is CompleteProfileActivity }?.also {
            (it as CompleteProfileActivity).navigateNext()
        }
    }

    private fun onUserInfoLoaded(userInfo: UserInfoBean?) {
        userInfo?.let {
            // The stored birthday is in seconds
            val selectedDate = Calendar.getInstance()
            // Seconds are multiplied by 1000 for Date, so 1000 s becomes 1000000 ms. A null
            // birthday falls back to 0, the epoch.
            selectedDate.time = Date(userInfo.birthday?.times(1000) ?: 0)
            birthdayPicker?.setDate(selectedDate)
            // Keeps the stored value in seconds, so submitting without touching the picker resends
            // it.
            birthday = (userInfo.birthday ?: 0)
        }
    }

    private var birthday: Long = 0
    private fun submitBirthday() {
        // Sends whatever birthday holds at tap time; the outcome arrives through updateResult in
        // observeViewModel.
        viewModel.updateProfileField(22, birthday)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Called by the picker whenever the selected date changes; keeps it in seconds
    override fun onTimeSelectChanged(date: Date?) {
        date ?: return
        // Integer division drops the milliseconds, so 1500 ms becomes 1 s.
        birthday = date.time / 1000
    }

    override fun observeViewModel() {
        // Stored user info can arrive after the default was seeded, and it then replaces both the
        // picker date and birthday. A null value is ignored.
        UserInfoHelper.userInfoLiveData.observe(this, ::onUserInfoLoaded)
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Result.Loading -> showLoadingView()
                is Result.Error -> handleError(it.exception)
                is Result.Success -> {
                    hideLoadingView()
                    // Advances only when the host is CompleteProfileActivity; otherwise success
                    // just hides the loading view.
                    notifyProfileCompleted()
                }
            }
        }
    }
}

/*
 * Lets the user pick a height from a wheel of foot-and-inch labels and saves it to the profile as
 * "feet,inches". The shared state is selectedIndex. setupWheelView resets it, wheel selections and
 * the user-info observer overwrite it, and submitHeight reads it when Save is tapped.
 * applyUserHeight touches binding, so it only works once onCreateView has run. View-model results
 * then drive the screen: success moves the completing-profile activity to its next step, errors go
 * to handleError, and loading shows the loading view.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CompleteProfileHeightBinding
import app.binding2.UserInfoHelper
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.ProfileViewModel
import com.contrarywind.adapter.WheelAdapter
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity

class HeightSelectFragment : BaseProfileFragment() {
    private lateinit var binding: CompleteProfileHeightBinding
    /**
     * Index into heights of the row the wheel shows. It starts at 2, which is 5′2″, and it is the
     * only value submitHeight reads.
     */
    private var selectedIndex = 2

    /**
     * Thirty-six labels from 5′0″ to 7′11″ in one-inch steps, so a height's index is (feet − 5) ×
     * 12 + inches; for example, 6′1″ is index 13.
     */
    val heights: List<String> = listOf(
        "5′0″", "5′1″", "5′2″", "5′3″", "5′4″", "5′5″", "5′6″", "5′7″", "5′8″", "5′9″", "5′10″", "5′11″",
        "6′0″", "6′1″", "6′2″", "6′3″", "6′4″", "6′5″", "6′6″", "6′7″", "6′8″", "6′9″", "6′10″", "6′11″",
        "7′0″", "7′1″", "7′2″", "7′3″", "7′4″", "7′5″", "7′6″", "7′7″", "7′8″", "7′9″", "7′10″", "7′11″",
    )

    // Adapter that feeds the height list into the wheel view
    private val heightAdapter = object : WheelAdapter<String> {
        override fun getItemsCount(): Int = heights.size
        override fun getItem(index: Int): String = heights[index]
        override fun indexOf(o: String): Int = heights.indexOf(o)
    }

    private fun setupWheelView() {
        selectedIndex = 2 // 默认索引（5'2"）
        binding.wheel1.apply {
            setAdapter(heightAdapter)
            setCurrentItem(selectedIndex)
            setOnItemSelectedListener(::onHeightSelected)
        }
    }

    /**
     * The wheel calls this with the new row index; nothing is sent until Save is tapped.
     */
    private fun onHeightSelected(selected: Int) {
        selectedIndex = selected
    }

    private fun onSaveClicked(view: View) {
        submitHeight()
    }

    private val viewModel by viewModels<ProfileViewModel>()

    private fun proceedToNextStep() {
        (requireActivity() as? CompleteProfileActivity)?.navigateNext()
    }

    // Stored height is "feet,inches"; convert it to the wheel's display form
    private fun applyUserHeight(user: UserInfoBean?) {
        // Only a value with exactly one comma is used. For example, "6, 1" trims to 6 and 1,
        // becomes 6′1″ and selects index 13. A null bean, a null height or a value without two
        // parts leaves the wheel as it is.
        user?.height?.split(",")?.map { it.trim() }?.takeIf { it.size == 2 }?.let { (ft, inch) ->
            val formatted = "$ft′$inch″"
            // The shared bean keeps "feet,inches"; a height off the list keeps the current index.
            selectedIndex = heights.indexOf(formatted).takeIf { it >= 0 } ?: selectedIndex
            binding.wheel1.setCurrentItem(selectedIndex)
        }
    }

    private fun submitHeight() {
        // Turns the label back into the stored form: 5′10″ becomes 5,10″ and then 5,10. Every
        // entry has both marks, so the size check below passes for each label.
        val raw = heights[selectedIndex].replace("′", ",").replace("″", "")
        val parts = raw.split(",")
        if (parts.size == 2) {
            viewModel.updateProfileField(24, "${parts[0]},${parts[1]}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CompleteProfileHeightBinding.inflate(inflater)
        setupWheelView()
        binding.btnSave.setOnClickListener(::onSaveClicked)
        return binding.root
    }

    override fun observeViewModel() {
        // Each user-info emission re-runs applyUserHeight, so the wheel can move after the user
        // has already scrolled it.
        UserInfoHelper.userInfoLiveData.observe(this, ::applyUserHeight)
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Result.Success -> {
                    // On success the activity moves to its next step before the loading view is
                    // hidden.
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

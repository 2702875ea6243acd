/*
 * Runs the profile-completion step after sign-up as a two-page pager, photo then about me. The
 * page follows photoCountLiveData from the activity-scoped EditProfileViewModel. Any value outside
 * the page range closes the screen. A second observer follows the submit result: it shows a
 * spinner while loading, passes errors to handleError and finishes on success. Back presses lower
 * the count rather than leaving at once.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.RegisterCompleteBinding
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.EditProfileViewModel
import app.ui.register.RegisterCompleteAboutMeFragment
import app.ui.register.RegisterCompletePhotoFragment
import base.BaseActivity
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity

class RegisterCompleteActivity : BaseActivity() {

    private lateinit var binding: RegisterCompleteBinding

    /**
     * Created lazily on first access, so it must not be read before the activity is attached.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * The same instances are returned by createFragment, so each page keeps one object.
     */
    private val fragments = arrayOf<BaseFragment>(
            RegisterCompletePhotoFragment(),
            RegisterCompleteAboutMeFragment()
    )

    override fun initViews() {

        binding = RegisterCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int =
                    fragments.size

            override fun createFragment(position: Int): BaseFragment =
                    fragments[position]
        }
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.isUserInputEnabled = false
        // Swiping is off and both pages stay created, so only count changes move the pager and
        // entered data is kept.
        binding.pager.offscreenPageLimit = fragments.size
    }

    override fun initData() {

        observeNonNull(viewModel.photoCountLiveData) { position ->

            if (position < 0 || position > fragments.size - 1) {
                finish()
                return@observeNonNull
            }

            runCatching {
                // Unlike the sign-up pager, this one animates the page change; runCatching
                // swallows any exception it throws.
                binding.pager.setCurrentItem(position, true)
            }
        }

        observeNonNull(viewModel.submitLiveData) { result ->
            when {
                result is Result.Loading -> showLoadingView()
                result is Result.Error -> handleError(result.exception)
                result is Result.Success<*> -> {
                    // The loading view is hidden with a delay, and the screen finishes right away.
                    hideLoadingDelayed()
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back lowers the count, so from the first page it reaches -1 and the range check closes
        // the screen.
        if (binding.pager.currentItem < fragments.size) {
            viewModel.decrementCount()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

/*
 * Runs the sign-up steps as a three-page ViewPager2 whose page follows the count in
 * RegisterViewModel, not swipes. Navigation buttons, back presses and the view model change the
 * count, and initData's observer maps each value to an action. A negative count closes the screen.
 * A count past the last page opens the main screen with RegisterCompleteActivity on top. A login
 * event from anywhere also closes the screen.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.RegisterActivityBinding
import app.flow.LoginEvent
import app.helpers.observeNonNull
import app.ui.register.CityPickerFragment
import app.ui.register.RegisterFirstFragment
import app.ui.register.RegisterFragment
import app.ui.register.RegisterViewModel
import base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity

class RegisterActivity : BaseActivity() {

    private lateinit var registerViewModel: RegisterViewModel

    private lateinit var binding: RegisterActivityBinding
    /**
     * Instances are created once and handed back by createFragment, so each page is always the
     * same object.
     */
    private val fragments = listOf<Fragment>(
            RegisterFirstFragment(),
            CityPickerFragment(),
            RegisterFragment()
    )

    override fun initViews() {
        binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment =
                    fragments[position]

            override fun getItemCount(): Int =
                    fragments.size

        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so only count changes can move the pager.
        binding.viewPager.isUserInputEnabled = false
        // With the limit equal to the page count, all three pages stay created and keep what the
        // user entered.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initData() {

        // Scoped to this activity, so the instance survives configuration changes.
        registerViewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)

        observeNonNull(registerViewModel.count) {

            // For example, going back from page 0 can give -1, which leaves registration.
            if (it < 0) {
                finish()
                return@observeNonNull
            }

            // Past the last page: registration is done, continue to the main screen
            if (it > fragments.size - 1) {
                // MainActivity is started first so it sits under RegisterCompleteActivity and
                // shows once that screen finishes.
                startActivity(Intent(this, MainActivity::class.java))
                startActivity(Intent(this, RegisterCompleteActivity::class.java))
                finish()
            }

            // Any exception from the page switch is swallowed, including on the pass that runs
            // after finish().
            runCatching {
                binding.viewPager.setCurrentItem(it, false)
            }
        }

        // A login anywhere in the app also closes registration.
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            finish()
        }
    }

    override fun onBackPressed() {

        // While on a page, back steps the count down instead of leaving; the observer closes the
        // screen if it goes below zero.
        if (binding.viewPager.currentItem < fragments.size) {
            registerViewModel.decrement()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

    }
}

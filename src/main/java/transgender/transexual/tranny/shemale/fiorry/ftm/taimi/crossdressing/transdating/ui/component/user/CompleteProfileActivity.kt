/*
 * Walks the user through filling missing profile fields, one fragment at a time, in a single
 * container. The "optionId" extra opens one specific field. Otherwise each call to navigateNext
 * shows the first field still missing in the shared user info LiveData, and once none is missing
 * it may open verification. The "single" and "fromShowNow" extras make the screen one-shot: the
 * next navigateNext closes it instead of advancing. The progress bar follows completePercent from
 * the same LiveData.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.CompleteProfileActivityBinding
import app.binding2.UserInfoHelper
import app.helpers.setGone
import app.helpers.setVisible
import app.profile.interest.BirthdayFragment
import app.profile.interest.HeightSelectFragment
import app.profile.interest.InterestFragment
import app.profile.interest.NicknameFragment
import app.profile.interest.OptionFragment
import app.profile.interest.SingleOptionFragment
import app.profile.interest.SummaryFragment
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean

class CompleteProfileActivity : BaseActivity() {
    /**
     * When this or fromShowNow is true, navigateNext finishes instead of moving to another field.
     */
    private var single = false
    private var optionId = 0
    private var fromShowNow = false

    private lateinit var binding: CompleteProfileActivityBinding


    /**
     * Holds the last non-null info seen; nextIncompleteFragment reads the LiveData directly rather
     * than this field.
     */
    private var userInfo: UserInfoBean? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }

    override fun initViews() {
        binding = CompleteProfileActivityBinding.inflate(layoutInflater)
        optionId = intent.getIntExtra("optionId", 0)
        single = intent.getBooleanExtra("single", false)
        fromShowNow = intent.getBooleanExtra("fromShowNow", false)
        if (fromShowNow) {
            binding.tipFromShowNow.setVisible()
        } else {
            binding.tipFromShowNow.setGone()
        }
        setContentView(binding.root)

        // Load first fragment based on optionId
        if (optionId == 0) {
            // With optionId 0 and neither flag set, this opens the first missing field. If the
            // LiveData has no value yet, no fragment is shown and the activity finishes.
            navigateNext()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, this.fragmentForOption)
                .commit()
        }
    }

    override fun initData() {
        UserInfoHelper.getUserInfoLiveData()
            .observe(this, Observer { info: UserInfoBean? ->
                this.updateProgress(
                    info
                )
            })
    }

    private fun updateProgress(info: UserInfoBean?) {
        // A null emission is ignored, so the bar keeps its last value.
        if (info != null) {
            this.userInfo = info
            binding.progressBar.progress = info.completePercent
        }
    }

    /**
     * Public so that other code can advance the flow after a field is saved. Each call replaces
     * the container with the next missing field, so no back stack of fields is built.
     */
    fun navigateNext() {
        if (fromShowNow || single) {
            finish()
            return
        }

        val nextFragment = this.nextIncompleteFragment
        if (nextFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, nextFragment)
                .commit()
        } else {
            finish()
            // Check if we need to launch VerificationActivity
            val info: UserInfoBean? = UserInfoHelper.getUserInfoLiveData().value
            if (info != null) {
                val verified: Int? = info.verified
                // Only verified values 3 and 0 open VerificationActivity; null or any other value
                // just closes. Calling startActivity after finish still works, because finish only
                // schedules the close.
                if ((verified != null && verified == 3) || (verified != null && verified == 0)) {
                    val intent: Intent =
                        Intent(this@CompleteProfileActivity, VerificationActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Ids not listed here fall through to SingleOptionFragment with the same id.
     */
    private val fragmentForOption: Fragment
        get() {
            when (optionId) {
                16 -> return NicknameFragment()
                17 -> return SummaryFragment()
                22 -> return BirthdayFragment()
                // Id 6 uses OptionFragment, which is also what nextIncompleteFragment shows for
                // empty languages.
                6 -> return OptionFragment.newInstance(optionId)
                1 -> return InterestFragment()
                24 -> return HeightSelectFragment()
                else -> return SingleOptionFragment.newInstance(optionId)
            }
        }

    private val nextIncompleteFragment: Fragment?
        /**
         * Determine the next incomplete field based on UserInfo
         */
        get() {
            // Fields are checked in this fixed order, and the first missing one decides the
            // result. For example, alias "Ann", birthday set and bodytype_id null gives
            // SingleOptionFragment(3). A null result means either no info yet or every field
            // filled, and navigateNext treats both as done.
            val info: UserInfoBean? = UserInfoHelper.getUserInfoLiveData().value
            if (info == null) return null

            if (info.alias.length == 0) return NicknameFragment()
            if (info.birthday == null) return BirthdayFragment()

            // Attributes
            if (info.bodytype_id == null) return SingleOptionFragment.newInstance(3)
            if (info.drinking_id == null) return SingleOptionFragment.newInstance(11)
            if (info.education_id == null) return SingleOptionFragment.newInstance(8)
            if (info.ethnicity_id == null) return SingleOptionFragment.newInstance(5)
            if (info.exercise_id == null) return SingleOptionFragment.newInstance(12)
            if (info.gender == null) return SingleOptionFragment.newInstance(21)
            if (info.haskids_id == null) return SingleOptionFragment.newInstance(13)

            // Height, interests, languages and summary count as missing when null or empty. The id
            // fields count as missing only when null, so any number, including 0, counts as
            // answered.
            if (info.height.isNullOrEmpty()) return HeightSelectFragment()
            if (info.interests_ids.isNullOrEmpty())
                return InterestFragment()
            if (info.languages_ids.isNullOrEmpty())
                return OptionFragment.newInstance(6)

            if (info.political_id == null) return SingleOptionFragment.newInstance(9)
            if (info.relationship_id == null) return SingleOptionFragment.newInstance(4)
            if (info.religion_id == null) return SingleOptionFragment.newInstance(7)
            if (info.smoking_id == null) return SingleOptionFragment.newInstance(10)
            if (info.summary.isNullOrEmpty()) return SummaryFragment()
            if (info.wantskids_id == null) return SingleOptionFragment.newInstance(14)

            if (info.occupation_id == null) return SingleOptionFragment.newInstance(26)
            if (info.income_id == null) return SingleOptionFragment.newInstance(27)

            return null
        }

    companion object
}

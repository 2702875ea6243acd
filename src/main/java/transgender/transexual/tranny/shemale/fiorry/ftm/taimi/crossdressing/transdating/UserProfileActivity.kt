/*
 * Shows one user's profile by hosting UserInfoFragment for the uid passed in the intent, under a
 * back button.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating

import android.view.View
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.binding2.UserInfoFragment
import app.binding.ContentFrameBinding

class UserProfileActivity : BaseActivity() {
    private lateinit var binding: ContentFrameBinding

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.user_profile_activity)
        // A missing "uid" extra reads as -1, which closes the activity without creating the
        // fragment.
        val uid = intent.getIntExtra("uid", -1)
        if (uid == -1) finish()
        else {
            binding.backImage.setOnClickListener { onBackClick(it) }
            val fragment = UserInfoFragment.newInstance(uid)
            this.supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                .commit()
        }
    }

    override fun initData() {
    }


    /**
     * Delegates to onBackPressed so the back image acts like the system back key.
     */
    private fun onBackClick(view: View?) {
        onBackPressed()
    }
}

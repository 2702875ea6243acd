/*
 * Hosts a user-info child fragment for the uid stored in preferences and fades in a header as that
 * fragment scrolls. createView inflates the binding, adds the child, then wires the scroll fade,
 * the settings button and the verify button, whose visibility follows the user info the child
 * reports.
 */
package app.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MineBindingBase
import app.helpers.PrefsUtils
import app.helpers.setGone
import app.helpers.setVisible
import base.BaseFragment
import io.rong.imkit.picture.tools.ScreenUtils
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting.SettingActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.VerificationActivity

class MineFragment : BaseFragment() {
    lateinit var binding: MineBindingBase

    private fun onSettingClick(view: View) {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
        // Zero for both animations opens settings with no transition.
        requireActivity().overridePendingTransition(0, 0)
    }

    private fun onVerifyClick(view: View) {
        startActivity(Intent(requireContext(), VerificationActivity::class.java))
    }

    override fun initData() {

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MineBindingBase.inflate(inflater)
        //Build UserInfoFragment
        val userInfoFragment =
            UserInfoFragment.newInstance(PrefsUtils.getInt(requireContext(), "shared_uid"))
        childFragmentManager.beginTransaction().replace(R.id.container, userInfoFragment).commit()
        // The header reaches full opacity once the child has scrolled 200dp, converted to pixels.
        val maxHeight = ScreenUtils.dip2px(requireContext(), 200f)
        userInfoFragment.setScrollCallback { oldScrollY, scrollY ->
            var scale = scrollY * 1.0f / maxHeight
            if (scale > 1f) {
                scale = 1f
            }
            if (scale < 0f) {
                scale = 0f
            }
            binding.layoutHeader.alpha = scale
        }
        binding.ivSetting.setOnClickListener {
            onSettingClick(it)
        }
        userInfoFragment.setUserInfoListener {
            // Verified values 1 and 2 hide the button, and any other value shows it again, so each
            // callback sets it afresh.
            if (it.verified == 2 || it.verified == 1) {
                binding.btnVerify.setGone()
            } else {
                binding.btnVerify.setVisible()
            }
        }
        binding.btnVerify.setOnClickListener {
            onVerifyClick(it)
        }
        return binding.root
    }

    override fun getPageName(): String = "Mine"


    override fun onDestroyView() {
        super.onDestroyView()
    }

}

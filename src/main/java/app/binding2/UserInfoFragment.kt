/*
 * Shows another user's profile for the uid passed in the fragment arguments and lets the viewer
 * send numeric select codes about that user through UserInfoViewModel. initData reads the uid,
 * starts the profile, preference and viewed requests, then observes four LiveData streams whose
 * handlers fill the data-binding layout. Both the viewed result and the select result go through
 * applyActionState, which updates the like/dislike row and stores the code in blockState. The more
 * menu reads blockState to choose between block and unblock entries, and a select result with
 * matched equal to 1 opens a match dialog that can start a private chat.
 */
package app.binding2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.LayoutUserInfoBinding
import app.flow.Result
import app.helpers.IMManager
import app.helpers.setGone
import app.helpers.setVisible
import app.main.UserInfoViewModel
import base.BaseFragment
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import app.dialog.MatchDialog
import com.lxj.xpopup.XPopup
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.report.ReportActivity

class UserInfoFragment : BaseFragment() {

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Stays -1 until initData reads the argument, so clicks before then send -1.
     */
    private var targetUid:Int = -1

    /**
     * Last code given to applyActionState; 3 hides the action row and makes the more menu offer
     * unblock instead of block.
     */
    private var blockState = 0

    private lateinit var binding: LayoutUserInfoBinding

    companion object {
        /**
         * Stores the uid under the same "uid" key that initData reads back.
         */
        fun newInstance(uid: Int): UserInfoFragment {
            val args = Bundle()
            args.putInt("uid", uid)
            val fragment = UserInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun onMoreClicked(view: View) {
        showMoreMenu(view)
    }


    private fun onSecondaryActionClicked(view: View) {
        viewModel.selectUser(2, targetUid)
    }

    private fun onShareClicked(view: View) {
        // Falls back to an empty alias when the profile has not loaded yet.
        IMManager.startConversation(view.context, targetUid, binding.userInfo?.alias ?: "")
    }

    private fun onPrimaryActionClicked(view: View) {
        viewModel.selectUser(1, targetUid)
    }

    private fun handleUserInfoState(result: Result<UserInfoBean>) {
        when (result) {
            is Result.Error -> {
                handleError(result.exception)
            }
            is Result.Loading -> {
                showLoadingView()
            }
            is Result.Success -> {
                hideLoadingView()
                binding.userInfo = result.data
            }
        }
    }

    /**
     * Non-success results, including null, are ignored, so the last shown preference stays bound.
     */
    private fun handlePreferenceState(result: Result<SearchPreferenceBean>?) {
        if (result is Result.Success) {
            binding.searchPreference = result.data
        }
    }

    private fun handleActionCode(result: Result<Int>?) {
        if (result is Result.Success) {
            result.data?.let { applyActionState(it) }
        }
    }

    private fun handleSelectResult(result: Result<SelectResultBean>) {
        when (result) {
            is Result.Error ->handleError(result.exception)
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingView()
                result.data?.action?.let { applyActionState(it) }
                // The dialog needs the profile already delivered by userInfoLiveData; if it has
                // not arrived, no dialog is shown even on a match.
                val userInfo = viewModel.userInfoLiveData.value?.data
                if (userInfo != null) {
                    // flag is true only when matched is exactly 1; a null result body or null
                    // matched gives null or false, and the dialog is skipped.
                    val flag = result.data?.let {
                        val matched = it.matched
                        matched != null && matched == 1
                    }
                    if (flag == true) {
                        MatchDialog(requireActivity(), userInfo) {
                            userInfo.let {
                                // The chat target id is the profile uid as a string, with the
                                // alias as the title.
                                RongIM.getInstance().startConversation(
                                    context,
                                    Conversation.ConversationType.PRIVATE,
                                    it.uid.toString(),
                                    userInfo.alias
                                )
                            }
                        }.show()
                    }
                }
            }
        }
    }

    private fun showMoreMenu(view: View) {
        // In both menus position 0 is the block-related entry and position 1 opens ReportActivity
        // for targetUid. With blockState 3, unblock sends code 2, the same code as the dislike
        // button.
        val dialog = if (blockState == 3) {
            XPopup.Builder(view.context)
                .asCenterList(
                    null,
                    arrayOf("unblock", "report"),
                    null
                ) { position, _ ->
                    if (position == 1) {
                        startActivity(Intent(requireContext(), ReportActivity::class.java).putExtra("uid", targetUid))
                    } else {
                        viewModel.selectUser(2, targetUid)
                    }
                }
        } else {
            XPopup.Builder(view.context)
                .asCenterList(
                    null,
                    arrayOf("block", "report"),
                    null
                ) { position, _ ->
                    if (position == 1) {
                        startActivity(Intent(requireContext(), ReportActivity::class.java).putExtra("uid", targetUid))
                    } else {
                        viewModel.selectUser(3, targetUid)
                    }
                }
        }
        dialog.show()
    }

    private fun applyActionState(state: Int) {
        // Any exception thrown while touching the views is discarded, and blockState is still
        // updated afterwards. Example: state 1 disables like and enables dislike, state 2 does the
        // reverse, and any other code except 3 only shows the row and leaves both enabled flags as
        // they were.
        runCatching {
            if (state == 3) {
                binding.llAction.setGone()
            } else {
                binding.llAction.setVisible()
                if (state == 1) {
                    binding.actionLike.isEnabled = false
                    binding.actionDislike.isEnabled = true
                }
                if (state == 2) {
                    binding.actionDislike.isEnabled = false
                    binding.actionLike.isEnabled = true
                }
            }
        }
        blockState = state
    }




    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        // attachToParent is false because the caller receives binding.root and adds it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_user_info, parent, false)
        binding.btnMore.setOnClickListener(::onMoreClicked)
        binding.actionDislike.setOnClickListener(::onSecondaryActionClicked)
        binding.actionChat.setOnClickListener(::onShareClicked)
        binding.actionLike.setOnClickListener(::onPrimaryActionClicked)
        return binding.root
    }

    override fun initData() {

        // Yields -1 when the key is absent, but throws if the fragment has no arguments bundle at
        // all.
        targetUid = arguments?.getInt("uid", -1)!!


        // The requests start before the observers are attached. A LiveData observer receives the
        // current value once its owner is active, so results that arrive early are still
        // delivered.
        viewModel.getUserInfo(targetUid)
        viewModel.getPreference(targetUid)
        viewModel.viewed(targetUid)



        // The fragment itself is the lifecycle owner, so these observers stay attached until the
        // fragment is destroyed, not just its view.
        viewModel.userInfoLiveData.observe(this, ::handleUserInfoState)
        viewModel.preferenceLiveData.observe(this, ::handlePreferenceState)
        viewModel.viewedLiveData.observe(this, ::handleActionCode)
        viewModel.selectResultLiveData.observe(this, ::handleSelectResult)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

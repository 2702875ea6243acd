/*
 * Shows a one-to-one chat: it reads the other user's id from the launching intent, hosts a
 * ChatFragment in the container and asks ConversationViewModel to load that user's profile and the
 * messages. initData uses targetId and binding, which are set in initViews, so it has to run after
 * initViews. Profile results set the title and the sending flag on MessageSendInterceptor.
 * Operation results set its paused flag and handle API errors. Popups for new messages are skipped
 * when they come from the user already open here.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.chat

import android.content.Intent
import androidx.activity.viewModels
import api.ApiException
import base.BaseActivity
import conversation.ConversationViewModel
import app.flow.Result
import app.binding.ChatActivityBinding
import com.lxj.xpopup.XPopup
import app.binding2.ChatFragment
import app.binding2.MessageSendInterceptor
import app.binding2.UserInfoHelper
import io.rong.imlib.model.Message
import com.gyf.immersionbar.ImmersionBar
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import app.helpers.observeNonNull

class ConversationActivity: BaseActivity() {

    private lateinit var targetId: String
    private lateinit var binding: ChatActivityBinding
    private lateinit var fragment: ChatFragment
    private val viewModel by viewModels<ConversationViewModel>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimaryDark)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initViews() {
        // The "targetId" extra is required, and a missing one throws here. Later code parses it
        // with toInt, so it has to be a decimal number string.
        targetId = intent.getStringExtra("targetId")!!
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivUser.setOnClickListener {
            val intent = Intent(this, UserProfileActivity::class.java)
            // A non-numeric id such as "abc" makes toInt throw here, and this click handler does
            // not catch it.
            intent.putExtra("uid", targetId.toInt())
            startActivity(intent)
        }
        fragment = ChatFragment()
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun initData() {
        // runCatching absorbs a failed toInt or any exception thrown synchronously by the load
        // calls, so a bad id leaves the screen empty.
        runCatching {
            viewModel.loadUserInfo(targetId.toInt())
            viewModel.loadMessages(targetId.toInt())
        }
        observeNonNull(viewModel.userInfo()) { result ->
            if (result is Result.Success) {
                // Sending is enabled only when the signed-in user is VIP (the cached own profile),
                // checked once the target's profile has loaded.
                MessageSendInterceptor.sendingEnabled = UserInfoHelper.isVip()
                binding.tvTitle.text = result.data?.alias
            }
        }
        observeNonNull(viewModel.operationResult()) { result ->
            MessageSendInterceptor.sendingPaused = (result is Result.Success)
            if (result is Result.Error) {
                val e = result.exception
                if (e is ApiException) {
                    // Code 600001 goes to onForceExit instead of the dialog. Errors that are not
                    // an ApiException get no UI at all.
                    if (e.code == 600001) {
                        onForceExit()
                    } else {
                        XPopup.Builder(this)
                            .asConfirm("", e.errorMessage) {
                                finish()
                            }.show()
                    }
                }
            }
        }
    }

    private fun onForceExit() {
    }

    override fun showMessagePopup(message: Message) {
        // No popup for messages from the conversation that is already open
        if (message.senderUserId == targetId)
            return
        super.showMessagePopup(message)
    }
}

/*
 * Shows the first screen and routes the user onward: each time it resumes it schedules a move 2000
 * ms later and cancels that move when paused. The move goes to the main, login or register screen,
 * based on a stored token and email. The sign in and sign up buttons open login or register
 * directly, without closing the splash. Any LoginEvent on the event bus closes it, and it also
 * sets up the high-priority notification channel when its views are built.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.splash

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import app.binding.SplashLayoutBinding
import app.flow.LoginEvent
import app.helpers.PrefsUtils
import app.viewmodel.SplashViewModel
import base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gyf.immersionbar.ImmersionBar
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.login.LoginActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register.RegisterActivity

class SplashActivity : BaseActivity() {
    private lateinit var binding: SplashLayoutBinding

    private val viewModel: SplashViewModel by viewModels()

    /**
     * One runnable is kept so that removeCallbacks in onPause finds the same object posted in
     * onResume; a new lambda per call would never match and the old post would still fire.
     */
    private val navigateRunnable = Runnable { this.navigateFromSplash() }

    /**
     * Notifications posted to the channel id from the string resource land here. Re-creating a
     * channel with an existing id does not reset what the user changed, so running this on every
     * initViews is fine.
     */
    private fun createNotificationChannel() {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName: CharSequence = "Message"
        val notificationChannel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.enableVibration(true)
        // VISIBILITY_SECRET keeps these notifications off a secure lock screen entirely.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false, 0.2f).navigationBarDarkIcon(false)
            .transparentStatusBar().transparentNavigationBar().init()
    }

    override fun initViews() {
        binding = SplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAgreement.text = Html.fromHtml(getString(R.string.text_service_term_splash))
        // The agreement text holds HTML links, and LinkMovementMethod is what lets taps on those
        // links open them.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.btnSignIn.setOnClickListener { goToLogin(it) }
        binding.btnMailSignUp.setOnClickListener { view: View -> goToRegister(view) }
        createNotificationChannel()
    }

    private fun goToLogin(view: View) {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun goToRegister(view: View) {
        val intent = Intent(this, RegisterActivity::class.java)
        startActivity(intent)
    }

    override fun initData() {
        viewModel.onSplashStarted()

        // A LoginEvent closes the splash. The observer is bound to this activity's lifecycle, so
        // it stops when the activity is destroyed.
        LiveEventBus.get(LoginEvent::class.java).observe(this) { event: LoginEvent ->
            this.onFinishEvent(
                event
            )
        }
    }

    private fun navigateFromSplash() {
        // A token is checked first, so it wins over an email. For example, token "abc" with an
        // email gives MainActivity, an empty token with an email gives LoginActivity, and neither
        // gives RegisterActivity. TextUtils.isEmpty treats null as empty, so a missing key counts
        // as absent.
        val nextActivity = if (!TextUtils.isEmpty(PrefsUtils.getString(this, "shared_token"))) {
            Intent(this, MainActivity::class.java)
        } else if (!TextUtils.isEmpty(
                PrefsUtils.getString(
                    this,
                    "shared_email"
                )
            )
        ) {
            Intent(this, LoginActivity::class.java)
        } else {
            Intent(this, RegisterActivity::class.java)
        }
        startActivity(nextActivity)
        // Finishing here takes the splash off the back stack, so back from the next screen does
        // not return to it.
        finish()
    }

    private fun onFinishEvent(event: LoginEvent?) {
        // The event's contents are not read; any LoginEvent closes the splash.
        finish()
    }

    /**
     * Navigation happens automatically 2000 ms after the splash shows. Posting through the view runs
     * it on the main thread; it is cancelled when the splash is left (sign in, sign up, back) and
     * posted again when the splash shows again.
     */
    override fun onResume() {
        super.onResume()
        binding.tvAgreement.postDelayed(navigateRunnable, 2000L)
    }

    override fun onPause() {
        super.onPause()
        binding.tvAgreement.removeCallbacks(navigateRunnable)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}

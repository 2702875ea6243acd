/*
 * Signs the user in with email and password. It prefills the email from the "shared_email"
 * preference, sends the trimmed email and the raw password to LoginViewModel, and reacts to
 * loginResult. On Loading it shows the loading view. On Success with data it opens MainActivity
 * and closes. On Error it hides the loading view and passes the exception to handleError. A
 * LoginEvent on the event bus also closes the screen. Tapping the title opens registration, and
 * tapping the logo closes the screen.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.login

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import auth.LoginViewModel
import base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.flow.LoginEvent
import app.flow.Result
import app.binding.LoginBinding
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register.RegisterActivity
import app.helpers.PrefsUtils
import app.helpers.observeNonNull

class LoginActivity: BaseActivity() {
    private lateinit var binding: LoginBinding
    private val viewModel by viewModels<LoginViewModel>()

    override fun initImmersionBar() {
    }

    override fun initViews() {
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The saved email is only set when the preference returns a non-null value, so a first
        // launch leaves the field as the layout defines it.
        PrefsUtils.getString(this, "shared_email")?.let {
            binding.username.setText(it)
        }
        binding.btnSubmit.setOnClickListener { submitLogin() }
        binding.tvTitle.setOnClickListener { navigateToRegister() }
        // fromHtml turns the markup in the terms string into spans, and LinkMovementMethod makes
        // its links respond to taps.
        binding.tvTerms.text = Html.fromHtml(getString(R.string.text_login_terms))
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.ivLogo.setOnClickListener { finish() }
        binding.tvForgot.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no app handles mailto, and
            // runCatching turns that into a silent no-op.
            runCatching {
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:support@mail.example")
                    putExtra(Intent.EXTRA_SUBJECT, "Forgot password")
                    putExtra(Intent.EXTRA_TEXT, "Please help reset my password.")
                })
            }
        }
    }

    override fun initData() {
        observeNonNull(viewModel.loginResult(), ::handleLoginResult)
        // A login event closes this screen. It is tied to this activity's lifecycle, so events
        // stop when it is destroyed.
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            finish()
        }
    }

    private fun submitLogin() {
        // Only the email is trimmed, so spaces in the password are kept exactly as typed. Empty
        // fields still go to the view model unchanged.
        val email = binding.username.text.trim().toString()
        val password = binding.password.text.toString()
        viewModel.login(email, password)
    }

    private fun handleLoginResult(result: Result<LoginResponse>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                // Only a Success that carries data hides the loading view and moves on. A null
                // payload takes no action in this branch.
                result.data?.let {
                    hideLoadingDelayed()
                    navigateToMain()
                }
            }
            is Result.Error -> {
                hideLoadingDelayed()
                handleError(result.exception)
            }
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes login from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish()
    }

    private fun navigateToRegister() {
        // Registration opens on top without finishing, so pressing Back there returns to this
        // screen.
        startActivity(Intent(this, RegisterActivity::class.java))
    }
}

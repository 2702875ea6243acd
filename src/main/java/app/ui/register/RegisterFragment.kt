/*
 * Collects a nickname, email and password, checks them in a fixed order and hands valid input to
 * the activity-wide RegisterViewModel. Two watchers chain the network steps: a successful
 * registration triggers a login, and a successful login moves the shared step counter forward. The
 * click handlers set in initView read registerViewModel only when tapped, so initData must have
 * assigned it by then or the lateinit access throws.
 */
package app.ui.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.RegisterAccountBinding
import app.helpers.EmailValidator
import app.helpers.observeNonNull
import app.helpers.showKeyboard
import app.helpers.showToastRes
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse

class RegisterFragment : BaseFragment() {
    /**
     * Scoped to the activity in initData, so the city, gender and step counter other screens set
     * on it are the same ones used here.
     */
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var bindings: RegisterAccountBinding
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        bindings = RegisterAccountBinding.inflate(inflater)
        initView()
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back each time the screen reappears.
        bindings.etNickname.showKeyboard()
    }

    override fun initData() {
        registerViewModel = ViewModelProvider(requireActivity())[RegisterViewModel::class.java]
        observeNonNull(registerViewModel.registerResult, this::registerWatcher)
        observeNonNull(registerViewModel.loginResult, this::loginWatcher)
    }

    private fun initView() {
        bindings.btnNext.setOnClickListener {
            validateAndRegister()
        }
        bindings.backImage.setOnClickListener {
            // Steps the shared counter back by one without touching anything typed here.
            registerViewModel.decrement()
        }
    }

    private fun validateAndRegister() {
        val nickName = bindings.etNickname.text.toString()
        val email = bindings.etEmail.text.toString()
        val password = bindings.etPassword.text.toString()

        // Checks run top to bottom and stop at the first failure, e.g. nickname "ab" shows
        // name_too_short and the email is never looked at.
        when {
            nickName.isEmpty() -> {
                showToastRes(R.string.require_nick_name)
            }

            nickName.length < 3 -> {
                showToastRes(R.string.name_too_short)
            }

            email.isEmpty() -> {
                showToastRes(R.string.require_email)
            }

            // Only reached with a non-empty email, so the validator never sees an empty string
            // from here.
            !EmailValidator.isValid(email) -> {
                showToastRes(R.string.emal_malformated)
            }

            password.isEmpty() -> {
                showToastRes(R.string.require_password)
            }

            // A 5-character password fails here; 6 characters pass.
            password.length < 6 -> {
                showToastRes(R.string.password_too_short)
            }

            else -> {
                // Reached only when all six checks pass; results arrive through registerWatcher.
                registerViewModel.doRegister(nickName, email, password)
            }
        }
    }


    private fun loginWatcher(result: Result<LoginResponse>) {
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Error -> {
                hideLoadingView()
                handleError(result.exception)
            }

            is Result.Success -> {
                hideLoadingView()
                // Login success is what advances the flow; a register success alone does not.
                registerViewModel.increment()
            }
        }
    }

    private fun registerWatcher(result: Result<String>) {
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Success -> {
                hideLoadingView()
                // Chains into login, which reuses the email and password stored by doRegister.
                registerViewModel.login()
            }

            is Result.Error -> {
                hideLoadingView()
                handleError(result.exception)
            }
        }
    }


}

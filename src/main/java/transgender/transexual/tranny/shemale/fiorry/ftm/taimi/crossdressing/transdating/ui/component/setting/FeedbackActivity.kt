package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting

import androidx.activity.viewModels
import app.binding.FeedBackActivityBinding
import app.flow.Result
import app.helpers.observeNonNull
import base.BaseActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import settings.FeedbackViewModel

class FeedbackActivity : BaseActivity() {
    private val viewModel by viewModels<FeedbackViewModel>()
    private lateinit var binding: FeedBackActivityBinding

    override fun initViews() {
        binding = FeedBackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set click listeners
        binding.btnCancel.setOnClickListener { onBackPressed() }
        binding.btnDone.setOnClickListener { submitFeedback() }
    }

    private fun submitFeedback() {
        val title = binding.editTitle.text.toString()
        val detail = binding.editDetail.text.toString()

        // The title is checked first, so when both fields are empty only the title message
        // appears, and no request is sent until both have text.
        if (title.isEmpty()) {
            showMessageDialog(getString(R.string.feedback_title_needed))
        } else if (detail.isEmpty()) {
            showMessageDialog(getString(R.string.msg_detail_require))
        } else {
            // The text is sent exactly as typed, with no trimming, so input made only of spaces
            // passes both checks.
            viewModel.sendFeedback(title, detail)
        }
    }

    private fun feedbackWatcher(result: Result<*>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Error -> handleError(result.exception)
            is Result.Success<*> -> {
                hideLoadingDelayed()
                val message = getString(R.string.feedback_success)
                showMessageDialog(message, { finish() })
            }
        }
    }

    override fun initData() {
        // Each state emitted after subscription goes to feedbackWatcher.
        observeNonNull(viewModel.feedbackState, ::feedbackWatcher)
    }
}

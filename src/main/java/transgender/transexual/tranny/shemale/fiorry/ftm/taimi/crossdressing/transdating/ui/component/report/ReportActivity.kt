/*
 * Lets the user pick a reason from a list, add an optional comment and send a report about the
 * user id passed in the intent. initViews inflates the layout, sets up the list and buttons, and
 * reads the id. initData then subscribes to the view model's report state, which shows loading,
 * hands errors on, or confirms success with a dialog tied to finish.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.report

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReportActivityBinding
import app.flow.Result
import app.helpers.observeNonNull
import base.BaseActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import report.ReportAdapter
import report.ReportViewModel

class ReportActivity : BaseActivity() {

    private lateinit var binding: ReportActivityBinding
    private val viewModel by viewModels<ReportViewModel>()
    private val adapter by lazy { ReportAdapter() }
    /**
     * Set from the "uid" intent extra in initViews and stays 0 when that extra is missing.
     */
    private var reportUid = 0

    private fun initRecyclerView() = binding.recyclerView.run {
        this.adapter = this@ReportActivity.adapter
        layoutManager = LinearLayoutManager(this@ReportActivity)
    }

    private fun reportWatcher(result: Result<*>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Error -> handleError(result.exception)
            is Result.Success<*> -> {
                hideLoadingDelayed()
                val message = getString(R.string.report_success)
                // finish is passed as the dialog's callback, so the screen closes through the
                // dialog rather than right after it is shown.
                showMessageDialog(message, { finish() })
            }
        }
    }

    // send report
    private fun submitReport() {
        val comment = binding.etContent.text.toString()
        // An empty field is replaced by the literal "no comment", so sendReport never gets an
        // empty string.
        val reason = if (TextUtils.isEmpty(comment)) {
            "no comment"
        } else comment
        // The reason comes from whatever is selected in the adapter at click time.
        viewModel.sendReport(adapter.getSelectedReason(), reason, reportUid)
    }

    override fun initViews() {
        binding = ReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecyclerView()

        // click listeners
        binding.btnDone.setOnClickListener {
            submitReport()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        //get intent data
        reportUid = intent.getIntExtra("uid", 0)
    }

    override fun initData() {
        observeNonNull(viewModel.reportState, ::reportWatcher)
    }
}

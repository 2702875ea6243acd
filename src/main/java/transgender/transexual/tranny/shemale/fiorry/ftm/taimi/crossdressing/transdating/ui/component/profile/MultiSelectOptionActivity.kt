/*
 * Shows the configs of one profile option, loaded through MultiSelectOptionViewModel, and returns
 * the ids the user chose. initViews sizes the window, inflates the layout and reads optionId from
 * the intent. initData observes the view model's configs and asks it to load them for that id. On
 * a successful result, showConfig builds a ConfigAdapter, preselects the ids from the "ids" extra
 * and attaches it. Done sends optionId and the adapter's selectedIds back as a comma separated
 * string, in the same format the "ids" extra is parsed from.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.profile

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.binding.MultiSelectOptionActivityBinding
import io.rong.imkit.picture.tools.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.ConfigAdapter
import app.profile.MultiSelectOptionViewModel
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option
import app.helpers.observeNonNull
import widget.SpacingItemDecoration

class MultiSelectOptionActivity : BaseActivity() {
    private lateinit var binding: MultiSelectOptionActivityBinding
    private val viewModel: MultiSelectOptionViewModel by viewModels()
    private var adapter: ConfigAdapter? = null
    /**
     * Set from the "optionId" extra in initViews, and -1 when the intent has no such extra.
     */
    private var optionId: Int = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).transparentNavigationBar().init()
    }

    override fun initData() {
        observeNonNull(viewModel.configs, ::showConfig)
        // A -1 id means the caller passed no option, so the screen closes without loading
        // anything.
        if (-1 == optionId) {
            finish()
            return
        }

        viewModel.loadConfigs(optionId)
    }

    override fun initViews() {
        // show the window as a bottom sheet five sixths of the screen high
        try {
            val h: Int = this.resources.displayMetrics.heightPixels
            val w: Int = this.resources.displayMetrics.widthPixels
            // Integer math, so a 2400 px tall screen gives a 2000 px window.
            this.window.attributes.height = h * 5 / 6
            this.window.attributes.width = w
            this.window.attributes.gravity = Gravity.BOTTOM
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = MultiSelectOptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        optionId = intent.getIntExtra("optionId", -1)
        // When no option row matches this id, the title text is set to null.
        val option: Option? = ProfileConfigDB.instance.configDao.getOption(optionId)
        binding.tvTitle.text = option?.name
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.btnDone.setOnClickListener(this::onConfirmClicked)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(ScreenUtils.dip2px(this, 16f)))
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onConfirmClicked(view: View) {
        confirmSelection()
    }

    /**
     * Loading shows the spinner and Error only hides it, so the list stays empty. Success replaces
     * any earlier adapter with a new one.
     */
    private fun showConfig(result: Result<List<Config>>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Error -> hideLoadingDelayed()
            is Result.Success -> {
                hideLoadingDelayed()

                val list = result.data!!
                val adapter = ConfigAdapter(list)
                this.adapter = adapter
                intent.getStringExtra("ids")?.let {
                    // A caller value such as "3, 7" splits into "3" and " 7", which are trimmed
                    // and parsed to [3, 7]. Without this extra, the adapter keeps its own default
                    // selection.
                    adapter.selectedIds = it.split(",").map { v -> v.trim() }.map { v -> v.toInt() }.toMutableList()
                }
                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * If the configs never loaded, adapter is null and the result is RESULT_OK with no extras.
     */
    fun confirmSelection() {
        val data = Intent()
        this.adapter?.let {
            data.putExtra("optionId", optionId)
            // strip the brackets from the list's string form, e.g. "[1, 2]" -> "1, 2"
            data.putExtra("ids", it.selectedIds.toString().replace(Regex("[\\[\\]]"), ""))
        }
        setResult(Activity.RESULT_OK, data)
        // Uses the base back handling, so the activity finishes with the result set above.
        super.onBackPressed()
    }
}

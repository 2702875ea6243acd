/*
 * Shows the configs of one profile option, loaded through ProfileViewModel, and lets the user pick
 * one. initViews sizes the window as a bottom sheet, reads optionId and sets the title from the
 * local option table. initData asks the view model to load configs for that id and observes them.
 * On success, a ConfigAdapter is built with the onItemSelected callback and the preselected id
 * from the "selectedId" extra. Picking an item returns its id and optionId as an OK result and
 * closes the screen, while the back arrow closes it without setting a result.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.profile

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.binding.SingleOptionActivityBinding
import io.rong.imkit.picture.tools.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import app.profile.ProfileViewModel
import app.profile.interest.ConfigAdapter
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option
import app.helpers.observeNonNull
import widget.SpacingItemDecoration

class SingleOptionActivity : BaseActivity() {
    private lateinit var binding: SingleOptionActivityBinding
    private val viewModel: ProfileViewModel by viewModels()
    private var adapter: ConfigAdapter? = null
    /**
     * Handed to ConfigAdapter. It reads optionId when it is invoked, not when it is created, so it
     * sends the value read in initViews.
     */
    private var onItemSelected: (id: Int) -> Unit = {
        val data = Intent()
        data.putExtra("id", it)
        data.putExtra("optionId", optionId)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
    /**
     * Set to -1 when the intent has no "optionId" extra, and the load still runs with that id.
     */
    private var optionId: Int = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).transparentNavigationBar().init()
    }

    override fun initData() {
        viewModel.loadConfigs(optionId)
        observeNonNull(viewModel.configs, ::showConfig)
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

        binding = SingleOptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        optionId = intent.getIntExtra("optionId", -1)
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(ScreenUtils.dip2px(this, 16f)))
        // When no option row matches, the title keeps its layout text.
        val option: Option? = ProfileConfigDB.instance.configDao.getOption(optionId)
        option?.let { binding.tvTitle.text = it.name }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun showConfig(result: Result<List<Config>>) {
        // Loading and Error are ignored: there is no spinner or message, and the list stays empty.
        when (result) {
            is Result.Loading -> {

            }
            is Result.Error -> {}
            is Result.Success -> {
                val list = result.data!!
                val adapter = ConfigAdapter(list, onItemSelected)
                this.adapter = adapter
                // Uses 0 when the caller passed no "selectedId".
                adapter.selectedId = intent.getIntExtra("selectedId", 0)
                binding.recyclerView.adapter = adapter
            }
        }
    }
}

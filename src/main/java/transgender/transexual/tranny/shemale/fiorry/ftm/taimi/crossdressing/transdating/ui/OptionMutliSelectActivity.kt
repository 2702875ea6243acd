/*
 * Lets the user pick several values of one profile option and hands them back to the caller.
 * initViews reads optionId, the preselected ids and the withAll flag from the intent, and titles
 * the screen from ProfileConfigDB. initData loads that option's configs through the view model,
 * and showConfig builds a ConfigAdapter with the incoming ids preselected. Done returns the option
 * id and chosen ids with RESULT_OK, and the All button and row taps clear each other's selection.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MultiSelectOptionActivityBinding
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import app.profile.MultiSelectOptionViewModel
import base.BaseActivity
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class OptionMutliSelectActivity : BaseActivity() {

    private lateinit var bindings: MultiSelectOptionActivityBinding
    /**
     * Stays null until configs load successfully; while it is null, confirmSelection sends no ids.
     */
    private var adapter: ConfigAdapter? = null

    private var withAll = false
    private var optionId = 0

    private val viewModel:MultiSelectOptionViewModel by viewModels()

    override fun initViews() {
        // Show the window docked at the bottom, covering 5/6 of the screen height
        try {
            val height = resources.displayMetrics.heightPixels
            val width = resources.displayMetrics.widthPixels
            window.attributes.height = height * 5 / 6
            window.attributes.width = width
            window.attributes.gravity = Gravity.BOTTOM
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bindings = MultiSelectOptionActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        // -1 marks a missing extra; in that case initData finishes the activity without loading.
        optionId = intent.getIntExtra("optionId", -1)
        withAll = intent.getBooleanExtra(withAllKey, false)

        if (withAll) {
            bindings.btnAll.setVisible()
        } else {
            bindings.btnAll.setGone()
        }

        bindings.btnAll.setOnClickListener {
            onAllClick(it)
        }

        val option = ProfileConfigDB.instance.configDao.getOption(optionId)
        bindings.tvTitle.text = option?.name

        bindings.recyclerView.layoutManager = LinearLayoutManager(this)
        bindings.ivBack.setOnClickListener(this::onBackClick)
        bindings.btnDone.setOnClickListener(this::onConfirmClick)
        bindings.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        val option1 = ProfileConfigDB.instance.configDao.getOption(optionId)
        if (option1 != null) {
            bindings.tvTitle.text = option1.name
            bindings.tvAttrTitle.text = option1.name
        }

    }


    private fun showConfig(resource: Result<List<Config>>) {
        when (resource) {
            is Result.Loading -> {
                showLoadingView()
            }

            is Result.Success -> {
                hideLoadingDelayed()
                val list = resource.data!!
                val configAdapter = ConfigAdapter(list)
                this.adapter = configAdapter
                // Any row tap, whether it selects or deselects, turns the All button off.
                configAdapter.onItemClickListener = {
                    bindings.btnAll.isSelected = false
                }
                // Example: an incoming "3, 7,12" is trimmed item by item and becomes [3, 7, 12].
                // If any part is not a number, the exception is swallowed and no row starts
                // selected.
                val ids = intent.getStringExtra("ids")
                if (ids != null) {
                    try {
                        configAdapter.selectedIds = ids.split(",").map { it.trim().toInt() }
                            .toMutableList()
                    } catch (ex: Exception) {

                    }
                }
                bindings.recyclerView.adapter = configAdapter
            }

            is Result.Error -> {
                hideLoadingDelayed()
            }

            else -> {}
        }
    }

    private fun onAllClick(btnAll: View) {
        // Toggles All. Turning it on empties the row selection through the setter, which redraws
        // every row; turning it off leaves the rows unchanged.
        btnAll.isSelected = !btnAll.isSelected
        if (btnAll.isSelected) {
            adapter?.selectedIds = mutableListOf()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onConfirmClick(btnConfirm: View) {
        confirmSelection()
    }

    fun confirmSelection() {
        val intent = Intent()
        // With no adapter the result carries no extras. With All on the id list is empty, so ids
        // holds no numbers.
        adapter?.let { adapter ->
            intent.putExtra("optionId", optionId)
            // Sent as "3,7,12", without spaces: readers of the saved ids split on "," untrimmed.
            intent.putExtra("ids", adapter.selectedIds.joinToString(","))
        }

        setResult(RESULT_OK, intent)
        // The result is set first so it is in place before the back handling runs.
        super.onBackPressed()
    }
    override fun initData(){
        // Observing starts before the optionId check; optionId here is the value initViews read
        // from the intent.
        observeNonNull(viewModel.configs, this::showConfig)
        if (optionId == -1) {
            finish()
            return
        }
        viewModel.loadConfigs(optionId)
    }

    companion object {
        /**
         * Intent extra key for showing the All button; optionId and ids use literal keys.
         */
        val withAllKey = "withAllBtn"
    }
}

/*
 * Lets the user pick interests from a list of configs, shown as chips that wrap in rows and are
 * centred by a flexbox layout. The "ids" extra marks the starting selection. That selection is
 * applied again once the config list arrives, and pressing back always returns the chosen ids as a
 * comma-separated string with RESULT_OK.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.binding.InterestSelectActivityBinding
import app.flow.Result
import app.helpers.observeNonNull
import app.profile.interest.InterestAdapter
import app.profile.interest.InterestSelectViewModel
import base.BaseActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class InterestSelectActivity : BaseActivity() {
    private val adapter: InterestAdapter by lazy {
        InterestAdapter()
    }
    /**
     * The incoming selection is kept so it can be applied again after the configs load; at the
     * first call in initViews the adapter has no configs yet.
     */
    private var selectedIds: String? = null
    private lateinit var binding: InterestSelectActivityBinding

    private val viewModel: InterestSelectViewModel by viewModels()

    /**
     * The on-screen back arrow goes through onBackPressed, so it returns the same result as the
     * system back button.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initViews() {
        binding = InterestSelectActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.imageBack.setOnClickListener(View.OnClickListener { view: View ->
            this.onBackClicked(
                view
            )
        })
        binding.recyclerView.setAdapter(this.adapter)

        // Set a FlexboxLayoutManager to recyclerview
        val flexboxLayoutManager: FlexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        binding.recyclerView.setLayoutManager(flexboxLayoutManager)

        // Set current selected interests in the adapter from the previous activity
        selectedIds = getIntent().getStringExtra("ids")
        adapter.selectFromIds(selectedIds)
    }

    override fun initData() {
        observeNonNull(viewModel.configLiveData, ::configWatcher)
    }

    private fun configWatcher(listResource: Result<List<Config>>) {
        // Loading shows the spinner, Error only hides it and leaves the list unchanged, and
        // Success adds the configs and then applies the stored selection to them.
        if (listResource is Result.Loading) {
            showLoadingView()
        } else if (listResource is Result.Error) {
            hideLoadingDelayed()
        } else if (listResource is Result.Success) {
            hideLoadingDelayed()
            // The !! throws if a Success ever carries null data.
            val configs: List<Config> = listResource.data!!
            adapter.addConfigs(configs)
            adapter.selectFromIds(selectedIds)
        }
    }

    override fun onBackPressed() {
        val returnIntent: Intent = Intent()
        val selectedConfigs: Iterable<Config> = adapter.selectedConfigs
        val idList = selectedConfigs.map { it.id }
        // The ids [3, 7, 12] become "[3, 7, 12]" and then "3, 7, 12" after the regex strips every
        // bracket, so each comma is followed by a space. No selection gives an empty string.
        var ids: String = idList.toString()
        ids = ids.replace("[\\[\\]]".toRegex(), "")
        returnIntent.putExtra("ids", ids)
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }
}

/*
 * Lets the user edit search preferences and save them through SearchPreferenceViewModel: gender
 * sought, age range, distance, height range and several multi-select attributes. initData observes
 * the view model's preference state, binds each loaded SearchPreferenceBean into the views with
 * bindPreference, then calls load(). User edits go back through setters such as setAgeRange,
 * setDistance, setHeightRange and onOptionSelected, and the confirm button calls submit().
 * Multi-select fields open OptionMutliSelectActivity with an option id and the ids held in the
 * view's tag, and the choice comes back through optionLauncher. Location is resolved by a chain of
 * permission, location-enabled and city-loading steps, and non-VIP users see a mask whose taps and
 * scrolls open SubscribeActivity.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.FilterActivityBinding
import app.binding2.UserInfoHelper
import app.flow.LocationEnabledEvent
import app.flow.Result
import app.flow.TypingEvent
import app.helpers.openAppSettings
import app.helpers.requestLocationEnable
import app.helpers.PermissionUtils
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import app.main.SearchPreferenceViewModel
import base.BaseActivity
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.max
import kotlin.math.min
import com.lxj.xpopup.XPopup
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.HeightRangerDialog
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.OptionMutliSelectActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity

class FilterActivity : BaseActivity() {
    companion object {
        private val distanceSteps = listOf(50, 100, 200, 500, 500000)
    }

    private lateinit var bindings: FilterActivityBinding
    private val viewModel by viewModels<SearchPreferenceViewModel>()
    private val profileConfigDao by lazy { ProfileConfigDB.instance.configDao }

    /**
     * Built lazily, so it reads bindings.mask only when the first touch reaches the mask, after
     * initViews has set bindings.
     */
    private val gestureDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // The down time of the gesture whose scroll last opened the screen: one gesture opens it once.
            private var scrollDownTime: Long? = null
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (e1?.downTime != scrollDownTime) {
                    scrollDownTime = e1?.downTime
                    goSubscribe(bindings.mask)
                }
                return true
            }
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap opens the subscription screen too, since the mask's touch listener hands
                // every event to this detector.
                goSubscribe(bindings.mask)
                return true
            }
        })
    }

    /**
     * The view only supplies a context; every caller passes either the mask or the reset text.
     */
    fun goSubscribe(view: View){
        startActivity(Intent(view.context,SubscribeActivity::class.java))
    }
    /**
     * Set as the binding's filterHandler in initViews, so the layout's bindings call these
     * methods.
     */
    inner class FilterListener {
        fun onLocationClicked() {
            ensureLocationAndLoad()
        }

        /**
         * Uses the same option id 21 as the seek-gender text view, so the result takes the same
         * -104 path in optionLauncher.
         */
        fun onSeekSelected(seek: String) {
            startOptionSelect(21, seek)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created and before it is started, as the Activity Result API requires.
     */
    private val optionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without data is dropped and the preference stays unchanged.
            val data = result.data ?: return@registerForActivityResult
            val optionId = data.getIntExtra("optionId", -1)
            val ids = data.getStringExtra("ids")
            // Option id 21 is passed to the view model as -104, and every other id is passed
            // unchanged, so 7 stays 7.
            val targetId = if (optionId == 21) -104 else optionId
            // A missing ids extra becomes an empty string.
            viewModel.onOptionSelected(targetId, ids.orEmpty())
        }
    }

    /**
     * The current ids come from the clicked view's tag, which bindPreference fills with the
     * comma-separated ids of the saved choice, so the picker receives the saved choice.
     */
    private fun startOptionSelect(optionId: Int, currentIds: String?) {
        val intent = Intent(this, OptionMutliSelectActivity::class.java)
        intent.putExtra("ids", currentIds)
        intent.putExtra("optionId", optionId)
        // The with-all flag is false only for option 21 and true for every other option.
        intent.putExtra(OptionMutliSelectActivity.withAllKey, optionId != 21)
        optionLauncher.launch(intent)
    }

    /**
     * There are three outcomes. With no location permission, the permissions are requested. If
     * permission is held but location is off, enabling it is requested and a LocationEnabledEvent
     * re-runs this check. Otherwise the current city is loaded.
     */
    private fun ensureLocationAndLoad() {
        // The request is made only when neither fine nor coarse location is granted; either one is
        // enough to go on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else if (
            !PermissionUtils.isLocationEnabled(this) &&
            PermissionUtils.hasLocationPermission(this)
        ) {
            requestLocationEnable()
            // Subscribing here means that once location is turned on, the event re-enters
            // ensureLocationAndLoad, which then reaches the city branch.
            LiveEventBus.get(LocationEnabledEvent::class.java)
                .observe(this, locationObserver)
        } else {
            // The observer is attached before getCurrentLocation so that both the Loading state
            // and the result reach cityObserver.
            viewModel.cityLiveData.observe(this, cityObserver)
            viewModel.getCurrentLocation(this)
        }
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted =
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // If both permissions are denied nothing happens, and the user must tap the location item
        // again.
        if (granted) ensureLocationAndLoad()
    }

    private val locationObserver = Observer<LocationEnabledEvent> {
        ensureLocationAndLoad()
    }

    private val cityObserver = Observer<Result<CityBean>> { state ->
        when (state) {
            is Result.Loading -> showLoadingView()
            is Result.Error -> handleError(state.exception)
            is Result.Success -> {
                hideLoadingDelayed()
                val city = state.data
                // A successful result without a city shows a dialog whose OK button opens the app
                // settings, while Cancel only closes it.
                if (city == null) {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.location_failed)
                        .setMessage(R.string.tip_turn_on_location_permission)
                        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            openAppSettings()
                        }
                        .show()
                } else {
                    // Only a found city is written into the preference.
                    viewModel.setCity(city)
                }
            }
        }
    }

    /**
     * Puts each multi-select field back to "Doesn't matter" with a null tag, so a field whose ids
     * are null or empty in the next bean shows no stale choice. tvWeightValue only has its text
     * reset, and bindPreference then rewrites it from the height bounds.
     */
    private fun resetFilterFields() {
        bindings.tvMaxValue.text = "Doesn't matter"
        bindings.tvMaxValue.tag = null
        bindings.tvHeightValue.text = "Doesn't matter"
        bindings.tvHeightValue.tag = null
        bindings.tvLocationLabel.text = "Doesn't matter"
        bindings.tvLocationLabel.tag = null
        bindings.tvOtherValue.text = "Doesn't matter"
        bindings.tvOtherValue.tag = null
        bindings.tvHeightLabel.text = "Doesn't matter"
        bindings.tvHeightLabel.tag = null
        bindings.tvWeightLabel.text = "Doesn't matter"
        bindings.tvWeightLabel.tag = null
        bindings.tvWeightValue.text = "Doesn't matter"
    }

    /**
     * A null bean leaves the screen as it is. Setting searchPreference lets layout expressions
     * read the bean, and the code below fills the views that need lookups or formatting.
     */
    private fun bindPreference(bean: SearchPreferenceBean?) {
        bean ?: return
        bindings.searchPreference = bean

        // Missing ages become 0 before clamping to the range bar's bounds; for example, a floor of
        // 16 with a minProgress of 18 is shown as 18.
        val minAge = bean.age_floor?.toFloat() ?: 0f
        val maxAge = bean.age_upper?.toFloat() ?: 0f
        bindings.rangeSeekBar.setProgress(
            max(minAge, bindings.rangeSeekBar.minProgress),
            min(maxAge, bindings.rangeSeekBar.maxProgress)
        )

        bean.seek_gender?.let {
            // Ids are split on commas and looked up in the profile config table, and the brackets
            // of the result's string form are removed, so a result printed as "[A, B]" shows as
            // "A, B".
            val genderNames = profileConfigDao.getContentsByIds(it.split(","))
                .toString().replace("[\\[\\]]".toRegex(), "")
            bindings.tvLocationValue.text = genderNames
        }

        // With both bounds present the text becomes, for example, "20 ~ 35". The upper bound is
        // appended, so with no floor the text keeps its old content before " ~ 35".
        bean.age_floor?.let {
            bindings.tvMinValue.text = it.toString()
        }
        bean.age_upper?.let {
            bindings.tvMinValue.append(" ~ $it")
        }

        // Distances above 200 are shown at the slider's 200 position as "Anywhere": 500000 becomes
        // 200, while 150 stays 150 and shows "150Km". Setting progress also fires
        // onProgressChanged with fromUser false, which writes the same label without calling the
        // view model.
        bean.distance?.let {
            val progressDistance = if (it > 200) 200 else it
            bindings.seekBar.progress = progressDistance
            val displayText = if (progressDistance >= 200) {
                "Anywhere"
            } else {
                "${progressDistance}Km"
            }
            bindings.tvAgeLabel.text = displayText
        }

        bindings.tvLocationValue.tag = bean.seek_gender

        // Called after the age, gender and distance views are set and before the attribute fields,
        // so only the fields below are cleared and then refilled.
        resetFilterFields()

        // Each attribute block follows the same pattern: for non-empty ids, the names go into the
        // view's text and the raw ids into its tag, which that view's click handler passes to
        // startOptionSelect.
        bean.bodytype_ids?.let {
            if (it.isNotEmpty()) {
                val bodyTypeNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvMaxValue.text = bodyTypeNames
                bindings.tvMaxValue.tag = it
            }
        }

        bean.ethnicity_ids?.let {
            if (it.isNotEmpty()) {
                val ethnicityNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvHeightValue.text = ethnicityNames
                bindings.tvHeightValue.tag = it
            }
        }

        bean.religion_ids?.let {
            if (it.isNotEmpty()) {
                val religionNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvLocationLabel.text = religionNames
                bindings.tvLocationLabel.tag = it
            }
        }

        bean.smoking_ids?.let {
            if (it.isNotEmpty()) {
                val smokingNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvOtherValue.text = smokingNames
                bindings.tvOtherValue.tag = it
            }
        }

        bean.drinking_ids?.let {
            if (it.isNotEmpty()) {
                val drinkingNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvHeightLabel.text = drinkingNames
                bindings.tvHeightLabel.tag = it
            }
        }

        bean.exercise_ids?.let {
            if (it.isNotEmpty()) {
                val exerciseNames = profileConfigDao.getContentsByIds(it.split(","))
                    .toString().replace("[\\[\\]]".toRegex(), "")
                bindings.tvWeightLabel.text = exerciseNames
                bindings.tvWeightLabel.tag = it
            }
        }

        // Height bounds are stored as "feet,inches", so a floor of "5,2" and an upper of "6,0"
        // give "5′2″ ~ 6′0″". A value that does not split into exactly two parts adds nothing,
        // though an upper bound still adds " ~ ".
        var heightText = ""
        bean.height_floor?.let {
            val heightParts = it.split(",")
            if (heightParts.size == 2) {
                heightText += "${heightParts[0]}′${heightParts[1]}″"
            }
        }
        bean.height_upper?.let {
            heightText += " ~ "
            val heightParts = it.split(",")
            if (heightParts.size == 2) {
                heightText += "${heightParts[0]}′${heightParts[1]}″"
            }
        }

        // When both bounds are null or empty, the label falls back to "Doesn't matter" rather than
        // showing an empty or " ~ " text.
        if (bean.height_floor.isNullOrEmpty() && bean.height_upper.isNullOrEmpty()) {
            bindings.tvWeightValue.text = "Doesn't matter"
        } else {
            bindings.tvWeightValue.text = heightText
        }
    }

    override fun initViews() {
        // bindings must be assigned first, because every listener below and the lazy
        // gestureDetector read it.
        bindings = FilterActivityBinding.inflate(layoutInflater)
        bindings.filterHandler = FilterListener()
        setContentView(bindings.root)

        // titleText and titleBack are found through the root view, not as binding fields.
        bindings.root.findViewById<TextView>(R.id.titleText).text = "Preference"
        bindings.root.findViewById<View>(R.id.titleBack).setOnClickListener {
            onBackPressed()
        }

        bindings.root.findViewById<TextView>(R.id.tvSeekGender).setOnClickListener {
            startOptionSelect(21, it.tag?.toString())
        }

        bindings.tvMaxValue.setOnClickListener {
            startOptionSelect(3, it.tag?.toString())
        }

        bindings.tvHeightValue.setOnClickListener {
            startOptionSelect(5, it.tag?.toString())
        }

        bindings.btnConfirm.setOnClickListener{
            viewModel.submit()
        }

        bindings.root.findViewById<RangeSeekBar>(R.id.ageRange)
            .setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    min: Float,
                    max: Float,
                    isFromUser: Boolean
                ) {
                    // Only drags by the user reach the view model; the setProgress call in
                    // bindPreference does not send the loaded range back.
                    if (isFromUser) {
                        val minInt = min.toInt()
                        val maxInt = max.toInt()
                        bindings.tvMinValue.text = "$minInt ~ $maxInt"
                        viewModel.setAgeRange(minInt, maxInt)
                    }
                }
                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            })

        bindings.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress below 200 is sent as kilometres. Progress of 200 or more is sent as
                    // 500000, which bindPreference clamps back to 200 and shows as "Anywhere".
                    if (progress < 200) {
                        viewModel.setDistance(progress)
                    } else {
                        viewModel.setDistance(500000)
                    }
                }
                // The label updates for programmatic changes too, which is how bindPreference's
                // progress assignment refreshes it.
                val display = if (progress >= 200) {
                    "Anywhere"
                } else {
                    "${progress}Km"
                }
                bindings.tvAgeLabel.text = display
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // VIP users get the reset button and no mask. Other users get the upgrade banner and the
        // mask over the filters, and no reset button.
        if (UserInfoHelper.isVip()) {
            bindings.layoutVip.setGone()
            bindings.mask.setGone()
            bindings.btnReset.setVisible()
        } else {
            bindings.layoutVip.setVisible()
            bindings.mask.setVisible()
            bindings.btnReset.setGone()
        }

        bindings.btnReset.setOnClickListener {
            viewModel.clearFilters()
        }

        bindings.tvReset.setOnClickListener {
            goSubscribe(it)
        }
        bindings.mask.setOnClickListener { goSubscribe(it) }
        // Any gesture on the mask opens the subscription screen
        bindings.mask.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every event, so touches on the mask do not reach the views
            // beneath it.
            true
        }

        bindings.tvLocationLabel.setOnClickListener {
            startOptionSelect(7, it.tag?.toString())
        }

        bindings.tvOtherValue.setOnClickListener {
            startOptionSelect(10, it.tag?.toString())
        }

        bindings.tvHeightLabel.setOnClickListener {
            startOptionSelect(11, it.tag?.toString())
        }

        bindings.tvWeightLabel.setOnClickListener {
            startOptionSelect(12, it.tag?.toString())
        }

        bindings.tvWeightValue.setOnClickListener {
            // The dialog opens with the view model's current height bounds and passes the chosen
            // pair to setHeightRange.
            val dialog = HeightRangerDialog(
                this,
                viewModel.preference?.height_floor,
                viewModel.preference?.height_upper
            ) { bottom, top ->
                viewModel.setHeightRange(bottom, top)
            }
            XPopup.Builder(it.context)
                .asCustom(dialog)
                .show()
        }
    }

    override fun initData() {
        // Observers are registered before load() so that both the first Loading state and the
        // loaded bean arrive.
        observeNonNull(viewModel.preferenceLiveData) { state ->
            when (state) {
                is Result.Loading -> showLoadingView()
                is Result.Success -> {
                    // The bean is bound before the loading view is hidden.
                    bindPreference(state.data)
                    hideLoadingDelayed()
                }
                is Result.Error -> handleError(state.exception)
            }
        }

        // Any TypingEvent posted on the bus hides the mask and the upgrade banner, whatever the
        // VIP status.
        LiveEventBus.get(TypingEvent::class.java).observe(this) {
            bindings.mask.setGone()
            bindings.layoutVip.setGone()
        }

        observeNonNull(viewModel.statusLiveData) { state ->
            when (state) {
                is Result.Loading -> showLoadingView()
                is Result.Success -> {
                    hideLoadingDelayed()
                    // After a successful save, the dialog's callback closes the screen.
                    showMessageDialog("Preference saved", { finish() })
                }
                is Result.Error -> handleError(state.exception)
            }
        }

        viewModel.load()
    }
}

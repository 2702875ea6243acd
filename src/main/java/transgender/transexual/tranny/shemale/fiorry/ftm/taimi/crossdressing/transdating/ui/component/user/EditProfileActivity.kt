/*
 * Shows the signed-in user's profile for editing and saves the edits through EditProfileViewModel.
 * Four LiveData streams drive the screen: user info fills every row, city results update the
 * location row, image results start the field submit, and the submit result shows a success dialog
 * and then closes the screen. Each row's tap either opens CompleteProfileActivity with an option
 * id or edits the value in place through the view model. Option labels come from the local
 * ProfileConfigDao, so each row shows text looked up from stored ids.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import binding.ProfileEditBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.data.dao.ProfileConfigDao
import app.dialog.HeightPickerDialog
import app.flow.Result
import app.helpers.observeNonNull
import java.text.SimpleDateFormat
import java.util.Date
import app.listener.ImageSelectListener
import app.profile.EditProfileViewModel
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.ContentInputActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag.ImagePickerPresenter

/**
 * Every observer and binder writes into `bindings`, so initViews must inflate it before any
 * LiveData value is delivered.
 */
class EditProfileActivity : BaseActivity() {

    /**
     * Looked up lazily, so the database is reached only when the first row needs a label.
     */
    private val configDao: ProfileConfigDao by lazy { ProfileConfigDB.instance.configDao }

    private lateinit var bindings: ProfileEditBinding

    private val viewModel: EditProfileViewModel by viewModels<EditProfileViewModel>()
    /**
     * Lazy because it reads `bindings.dragSquare`. It must not be touched before initViews has set
     * `bindings`, or the lateinit access throws.
     */
    private val imagePresenter: ImageSelectListener by lazy {
        ImagePickerPresenter(this, bindings.dragSquare, viewModel)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts. It continues to
     * loadLocation if either fine or coarse location was granted, and does nothing when both are
     * denied.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            ) {
                loadLocation()
            }
        }

    override fun initViews() {
        bindings = ProfileEditBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        initView()
    }

    /**
     * Each stream maps Loading to the spinner, Success to its handler, and Error to handleError.
     */
    override fun initData() {
        observeNonNull(viewModel.userInfoLiveData, ::userInfoWatcher)
        observeNonNull(viewModel.editImagesLiveData, ::editImageWatcher)
        observeNonNull(viewModel.submitLiveData, ::editInfoWatcher)
        observeNonNull(viewModel.cityLiveData, ::cityObserver)
    }

    /**
     * A successful lookup is stored in the view model first, so the next submit carries the new
     * city, and then its name is shown.
     */
    private fun cityObserver(result: Result<CityBean>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingDelayed()
                result.data?.apply {
                    viewModel.setCity(this)
                    bindings.tvCity.text = name
                }
            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }


    /**
     * Last step of saving: on success the dialog's callback closes the screen, so the user stays
     * here until they dismiss it.
     */
    private fun editInfoWatcher(result: Result<*>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingDelayed()
                showMessageDialog(
                    getString(R.string.profile_save_success),
                    {
                        finish()
                    }
                )
            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }

    private fun editImageWatcher(result: Result<List<ImageData>>) {
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingDelayed()
                // Saving runs in two steps: images are uploaded first, and only their success
                // triggers submit of the other fields. An image error hides the spinner and shows
                // its message.
                viewModel.submit()
            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }

    /**
     * Can run many times, once for each user info update. Each pass rebuilds images, labels and
     * click listeners from the latest data.
     */
    private fun userInfoWatcher(result: Result<UserInfoBean>) {
        // Logs the call stack of every user info update
        try {
            throw Exception()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Success -> {
                hideLoadingDelayed()
                val data = result.data
                // Without user data there is nothing to edit, so the screen closes.
                if (data == null) {
                    finish()
                    return
                }
                // Cleared first so that a repeated update replaces the previous images instead of
                // appending to them.
                imagePresenter.clearImages()
                data.imageArray?.apply { imagePresenter.onImagesSelected(*this.toTypedArray()) }

                bindings.tvCity.text = data.city

                bindings.tvCity.setOnClickListener {
                    onLocationClick()
                }

                bindInterests(
                    bindings.recyclerView,
                    data.interests_ids,
                    1
                )

                bindBirthday(bindings.tvBirthday, data.birthday, 22)

                bindHeight(bindings.tvHeight, data.height, 24)
                bindTextField(
                    bindings.tvName,
                    data.alias,
                    16
                )
                bindTextField(
                    bindings.tvSummary,
                    data.summary,
                    17
                )
                bindLanguages(
                    bindings.tvLanguage, data.languages_ids,
                    6
                )
                bindConfigField(
                    bindings.tvGender,
                    data.gender,
                    21
                )
                bindConfigField(
                    bindings.tvBodyType,
                    data.bodytype_id,
                    3
                )
                bindConfigField(
                    bindings.tvRelation,
                    data.relationship_id,
                    4
                )
                bindConfigField(
                    bindings.tvEthnicity,
                    data.ethnicity_id,
                    5
                )
                bindConfigField(
                    bindings.tvReligion,
                    data.religion_id,
                    7
                )
                bindConfigField(
                    bindings.tvEducation,
                    data.education_id,
                    8
                )
                bindConfigField(
                    bindings.tvPolitical,
                    data.political_id,
                    9
                )
                bindConfigField(
                    bindings.tvSmoking,
                    data.smoking_id,
                    10
                )
                bindConfigField(
                    bindings.tvDrinking,
                    data.drinking_id,
                    11
                )
                bindConfigField(
                    bindings.tvExercise,
                    data.exercise_id,
                    12
                )
                bindConfigField(
                    bindings.tvHasKids,
                    data.haskids_id,
                    13
                )
                bindConfigField(
                    bindings.tvWantKids,
                    data.wantskids_id,
                    14
                )
                bindConfigField(
                    bindings.tvOccupation,
                    data.occupation_id,
                    26
                )
                bindConfigField(
                    bindings.tvIncome,
                    data.income_id,
                    27
                )

            }

            is Result.Error -> {
                handleError(result.exception)
            }
        }
    }

    /**
     * Shows the raw text. The row becomes tappable only when the config table holds an option for
     * the id, because the input screen takes its title and hint from that option.
     */
    private fun bindTextField(
        view: TextView,
        content: String?,
        optionId: Int
    ) {
        view.text = content
        val option: Option? = configDao.getOption(optionId)
        if (option != null) {
            view.text = content
            view.setOnClickListener {
                openContentInput(option, content, optionId)
            }
        }
    }

    /**
     * Chips are laid out in wrapping rows. Editing starts from the separate add button, not from a
     * tap on a chip.
     */
    private fun bindInterests(
        view: RecyclerView,
        idsStr: String?,
        optionId: Int
    ) {
        view.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        view.adapter = InterestAdapter(idsStr ?: "")
        bindings.btnAddInterest.setOnClickListener {
            openInterestEditor(optionId, it)
        }
    }

    /**
     * Height is stored as "feet,inches".
     */
    private fun bindHeight(
        view: TextView,
        content: String?,
        optionId: Int
    ) {
        content?.let {
            // The comma becomes a prime, and the end-of-string regex appends a double prime: "5,7"
            // becomes "5′7" and then "5′7″".
            view.text = it.replace(",", "\u2032").replace(Regex("\$"), "\u2033")
        }
        view.setOnClickListener {
            openHeightPicker(content, optionId)
        }
    }

    /**
     * `value` is a comma-separated id list, such as "3,8".
     */
    private fun bindLanguages(
        view: TextView,
        value: String?,
        optionId: Int
    ) {
        if (value != null) {
            // The bracket regex removes the [ and ] that a List's toString puts around its
            // entries, so "[English, French]" shows as "English, French".
            view.text =
                configDao.getContentsByIds(
                    value.split(",")
                ).toString()
                    .replace(Regex("[\\[\\]]"), "")

        }
        view.setOnClickListener {
            openLanguageEditor(optionId, it)
        }
    }

    /**
     * A null id leaves the previous text in place, but the row can still be tapped.
     */
    private fun bindConfigField(view: TextView, value: Int?, optionId: Int) {
        if (value != null) {
            view.text = configDao.getViewContent(value)
        }

        view.setOnClickListener {
            openOptionEditor(optionId, it)
        }
    }

    /**
     * The birthday is in epoch seconds, multiplied by 1000 for Date's milliseconds. A null value
     * becomes 0, which formats as the epoch start in the device's locale.
     */
    private fun bindBirthday(view: TextView, birthday: Long?, optionId: Int) {
        view.text = SimpleDateFormat.getDateInstance()
            .format(Date((birthday ?: 0L) * 1000))
        view.setOnClickListener {
            openBirthdayEditor(optionId, it)
        }
    }




    /**
     * The four open*Editor methods build the same intent: the option id plus "single" = true for
     * CompleteProfileActivity. Any saved change reaches this screen only through the view model's
     * LiveData.
     */
    private fun openBirthdayEditor(optionId: Int, view: View?) {
        val editorIntent = Intent(this, CompleteProfileActivity::class.java).apply {
            putExtra("optionId", optionId)
            putExtra("single", true)
        }
        startActivity(editorIntent)
    }

    private fun openOptionEditor(optionId: Int, view: View?) {
        val editorIntent = Intent(this, CompleteProfileActivity::class.java).apply {
            putExtra("optionId", optionId)
            putExtra("single", true)
        }
        startActivity(editorIntent)
    }

    private fun openLanguageEditor(optionId: Int, view: View?) {
        val editorIntent = Intent(this, CompleteProfileActivity::class.java).apply {
            putExtra("optionId", optionId)
            putExtra("single", true)
        }
        startActivity(editorIntent)
    }

    private fun openInterestEditor(optionId: Int, view: View?) {
        val editorIntent = Intent(this, CompleteProfileActivity::class.java).apply {
            putExtra("optionId", optionId)
            putExtra("single", true)
        }
        startActivity(editorIntent)
    }



    /**
     * The picked value is stored back in the same "feet,inches" form that bindHeight parses.
     */
    private fun openHeightPicker(content: String?, optionId: Int) {
        HeightPickerDialog(this) { feet, inches ->
            viewModel.editStringField(optionId, "$feet,$inches")
        }.apply {
            // A part that does not parse falls back to 5, so "6,x" gives [6, 5]. A null height
            // passes null to the dialog.
            setHeights(content?.split(",")?.map { it.toIntOrNull() ?: 5 })
        }.show()
    }

    /**
     * Text is limited to 1000 characters. Only option 17, the id bindTextField uses for the
     * summary row, allows multiple lines.
     */
    private fun openContentInput(
        option: Option,
        content: String?,
        optionId: Int
    ) {

        ContentInputActivity.start(
            title = option.name ?: "",
            hint = option.placeholder ?: "",
            value = content ?: "",
            maxLength = 1000,
            context = this,
            isMultiLine = optionId == 17,
            done = {
                viewModel.editStringField(optionId, it)
            }
        )
    }

    private fun initView() {
        bindings.btnSave.setOnClickListener { onSaveClick() }
        bindings.btnBack.setOnClickListener { finish() }
    }

    /**
     * Starts the save chain. Only images are sent here, and the field submit follows from
     * editImageWatcher.
     */
    private fun onSaveClick() {
        val list = mutableListOf<ImageData>()
        val imageUrls = bindings.dragSquare.imageUrls
        // Walks the slots by position in the collection. A slot's key is its grid index, which
        // need not match `i`.
        for (i in 0 until imageUrls.size()) {
            val index = imageUrls.keyAt(i)
            // 顺序反转
            val reversedIndex = (6 - index)
            val image = imageUrls.valueAt(i)
            // Slots with no image get no sort value and are left out of the list.
            image?.apply { this.sort = reversedIndex }
            image?.let { list.add(it) }
        }
        viewModel.editImages(list)

    }


    /**
     * Takes the raw comma-separated id string and makes one chip per entry.
     */
    inner class InterestAdapter(private val ids: String) :
        RecyclerView.Adapter<InterestViewHolder>() {

        /**
         * Splitting an empty string still gives one empty entry, which is why getItemCount checks
         * `ids` itself.
         */
        private val interestIds = ids.split(",")


        override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
            holder.bind(interestIds.getOrNull(position))

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InterestViewHolder {
            return InterestViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_interest_select, parent, false)
            )
        }

        /**
         * "" gives 0 chips, and "1,4" gives 2.
         */
        override fun getItemCount(): Int {
            if (ids.isEmpty()) {
                return 0
            }
            return interestIds.size
        }

    }

    /**
     * When a location permission is already held, the lookup starts at once and its result arrives
     * through cityLiveData. Otherwise both permissions are requested, and permissionLauncher
     * continues if either is granted.
     */
    private fun loadLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.getCurrentLocation(this)
        } else {
            // 请求权限
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun onLocationClick() {
        loadLocation()
    }


    /**
     * Each item view is the inflated item_interest_select layout, which this holder treats as a
     * TextView.
     */
    inner class InterestViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(interestId: String?) {
            // An empty entry shows blank text. Any other entry must be a decimal integer once its
            // spaces are trimmed, so " 4" in "1, 4" still resolves.
            if (interestId.isNullOrEmpty()) {
                (itemView as TextView).text = ""
            } else {
                (itemView as TextView).text = configDao.getViewContent(interestId.trim().toInt())
            }
        }
    }
}

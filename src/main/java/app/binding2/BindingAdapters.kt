/*
 * Maps custom XML attributes to view updates for data binding: each static adapter forwards to one
 * shared ViewBindHelper, which turns load results, user profile fields and config ids into view
 * state. Profile fields that hold ids or comma-separated id lists are resolved to display text
 * through the config DAO. The text is then either set on a TextView or laid out by addInfoItem as
 * icon cells in a three-column GridLayout. The helper keeps no state between calls, and several
 * methods clear or reset the view first so a rebind on a reused view leaves no stale content.
 */
package app.binding2

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import app.main.UserInfoFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.flow.Result
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import app.helpers.toSlashPath
import app.helpers.loadBlurredImage
import app.helpers.loadCenterCropImage
import app.helpers.loadHeadImageFromUrl
import java.text.SimpleDateFormat
import java.util.Date

object BindingAdapters {
    /**
     * One helper instance serves every adapter; it has no fields, so sharing it carries no
     * per-view state.
     */
    private val helper = ViewBindHelper()
    /**
     * Obtained once, when the object is first used; every id-to-text lookup below goes through it
     * and returns its result directly on the calling thread.
     */
    private val profileConfig = ProfileConfigDB.instance.configDao

    /**
     * requireAll defaults to true, so data binding calls this only when both state and onRetry are
     * set on the view.
     */
    @JvmStatic
    @BindingAdapter("state", "onRetry")
    fun bindState(state: StateLayout, resource: Result<*>?, retry: (() -> Unit)?) =
        helper.bindState(state, resource, retry)

    @JvmStatic
    @BindingAdapter("html")
    fun bindHtml(view: TextView, html: String) =
        helper.bindHtml(view, html)

    @JvmStatic
    @BindingAdapter("disabled")
    fun bindEnabled(view: View, disable: Boolean?) =
        helper.bindEnabled(view, disable)

    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisible(view: View, visible: Boolean?) =
        helper.bindVisible(view, visible)

    @JvmStatic
    @BindingAdapter("selected")
    fun bindSelected(view: View, z: Boolean) =
        helper.bindSelected(view, z)

    @JvmStatic
    @BindingAdapter("invisible")
    fun bindInvisible(view: View, invisible: Boolean?) =
        helper.bindInvisible(view, invisible)

    @JvmStatic
    @BindingAdapter("image")
    fun bindImageUri(view: ImageView, uri: Uri?) =
        helper.bindImageUri(view, uri)

    /**
     * With requireAll false, any of these attributes may be omitted; the binder then passes null
     * for isBlur and 0 for blurRadius, so a missing isBlur takes the unblurred path.
     */
    @JvmStatic
    @BindingAdapter("avatar", "isBlur", "blurRadius", requireAll = false)
    fun bindAvatar(view: ImageView, bean: UserInfoBean?, isBlur: Boolean?, blurRadius: Int) =
        helper.bindAvatar(view, bean, isBlur, blurRadius)

    @JvmStatic
    @BindingAdapter("tags")
    fun bindTags(view: TextView, tags: String?) =
        helper.bindTags(view, tags)

    @JvmStatic
    @BindingAdapter("cityText")
    fun bindCity(view: TextView, bean: UserInfoBean?) =
        helper.bindCity(view, bean)

    @JvmStatic
    @BindingAdapter("startDateText")
    fun bindDate(view: TextView, startDate: Long) =
        helper.bindDate(view, startDate)

    @JvmStatic
    @BindingAdapter("imageBanner")
    fun bindBanner(view: Banner<ImageData, BannerImageAdapter<ImageData>>, list: List<ImageData>?) =
        helper.bindBanner(view, list)

    @JvmStatic
    @BindingAdapter("searchPreference")
    fun bindSearchPreference(view: TextView, bean: SearchPreferenceBean?) =
        helper.bindSearchPreference(view, bean)

    @JvmStatic
    @BindingAdapter("configText")
    fun bindConfigText(view: TextView, configId: Int?) =
        helper.bindConfigText(view, configId)

    @JvmStatic
    @BindingAdapter("userLifestyle")
    fun bindLifestyleInfo(view: GridLayout, bean: UserInfoBean?) =
        helper.bindLifestyleInfo(view, bean)

    @JvmStatic
    @BindingAdapter("interestList")
    fun bindInterests(view: RecyclerView, bean: UserInfoBean?) =
        helper.bindInterests(view, bean)

    @JvmStatic
    @BindingAdapter("ageText")
    fun bindAge(view: TextView, bean: UserInfoBean?) =
        helper.bindAge(view, bean)

    @JvmStatic
    @BindingAdapter("userBody")
    fun bindBodyInfo(view: GridLayout, bean: UserInfoBean?) =
        helper.bindBodyInfo(view, bean)

    @JvmStatic
    @BindingAdapter("userReligion")
    fun bindReligionInfo(view: GridLayout, bean: UserInfoBean?) =
        helper.bindReligionInfo(view, bean)

    class ViewBindHelper {

        // Error shows the error view, Success shows content and then switches to empty for null
        // data, an empty List or a ListBean whose total is 0, and anything else, including a null
        // resource, shows loading. Both callbacks are registered again on every bind.
        fun bindState(state: StateLayout, resource: Result<*>?, retry: (() -> Unit)?) {
            Log.e("ViewBindHelper","View = $state , resource = $resource")
            // retry runs from the loading callback, so putting the layout into its loading state,
            // as the null-resource branch below does, triggers it.
            state.onLoading {
                retry?.invoke()
            }
            state.onError {
                // showError passes the exception along, so its message lands in the error layout's
                // tvTip; any other value leaves that text unchanged.
                if (it is Throwable) {
                    findViewById<TextView>(R.id.tvTip).text = it.message
                }
            }
            when (resource) {
                is Result.Error -> state.showError(resource.exception)
                is Result.Success -> {
                    // Content is shown first and stays for non-empty data or any other data type;
                    // for example, a List of 3 items stays on content, while a ListBean with total
                    // 0 moves on to empty.
                    state.showContent()

                    when (val data = resource.data) {
                        null -> state.showEmpty()
                        is List<*> -> {
                            if (data.isEmpty()) {
                                state.showEmpty()
                            }
                        }
                        is ListBean<*> -> {
                            if (data.total == 0) {
                                state.showEmpty()
                            }
                        }
                    }
                }
                else -> state.showLoading()
            }
        }

        fun bindHtml(v: TextView, html: String) {
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                v.text = Html.fromHtml(html)
            }
            // LinkMovementMethod makes the parsed anchor spans respond to taps.
            v.movementMethod = LinkMovementMethod.getInstance()
        }

        fun bindEnabled(view: View, disable: Boolean?) {
            // Inverted flag: only an explicit true disables the view; null and false both leave it
            // enabled.
            view.isEnabled = disable != true
        }

        fun bindVisible(view: View, visible: Boolean?) {
            // null counts as hidden, and hidden means GONE, so the view also gives up its space.
            view.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        fun bindInvisible(view: View, invisible: Boolean?) {
            // Here null keeps the view VISIBLE; only true hides it, and INVISIBLE keeps its space
            // in the layout.
            view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
        }

        fun bindSelected(view: View, z: Boolean) {
            view.isSelected = z
        }

        fun bindImageUri(imageView: ImageView, uri: Uri?) {
            // A null uri leaves whatever image is already in the view.
            uri ?: return
            val path = uri.toString()
            imageView.loadHeadImageFromUrl(path)
        }

        fun bindAvatar(imageView: ImageView, userInfoBean: UserInfoBean?, isBlur: Boolean?, blurRadius: Int) {
            // Only the first entry of imageArray is used; on the blur path nothing is reset, so a
            // bean without images keeps the previous image.
            if (isBlur == true) {
                val imageUrl = userInfoBean?.imageArray?.getOrNull(0)
                imageUrl ?: return
                imageView.loadBlurredImage(imageData = imageUrl, blurRadius = blurRadius)
            } else {
                // The placeholder is set before the lookup so a null bean or empty image list
                // still ends on the default head image.
                imageView.setImageResource(R.drawable.default_head_img)
                val imageUrl = userInfoBean?.imageArray?.getOrNull(0)
                imageUrl ?: return
                imageView.loadCenterCropImage(imageUrl)
            }
        }

        fun bindTags(view: TextView, tags: String?) {
            // Cleared first so a null tags value does not leave the previous text on a reused
            // view.
            view.text = ""
            tags ?: return
            // For example "3,7" gives the ids "3" and "7", resolved in one DAO call and joined by
            // toSlashPath; the parts are not trimmed here.
            val array = tags.split(",")
            val ids = profileConfig.getContentsByIds(array)
            val text = ids.toSlashPath()
            view.text = text
        }

        fun bindCity(view: TextView, bean: UserInfoBean?) {
            view.text = ""
            bean ?: return
            // Keeps the part before the first comma, e.g. "Austin,Texas" becomes "Austin"; a null
            // city sets the text to null.
            val text = bean.city?.split(",")?.getOrNull(0)
            view.text = text
        }

        fun bindDate(view: TextView, startDate: Long) {
            // Uses the default locale and default date style of the device.
            val format = SimpleDateFormat.getDateInstance()
            // startDate is in seconds and is scaled to milliseconds: 86400 becomes 86,400,000 ms,
            // one day after the epoch.
            view.text = format.format(Date(startDate * 1000))
        }

        fun bindBanner(view: Banner<ImageData, BannerImageAdapter<ImageData>>, list: List<ImageData>?) {
            // The default avatar background is set first and remains when the list is null.
            view.setBackgroundResource(R.drawable.img_default_avatar)
            list ?: return
            val adapter = ImageBannerAdapter(list, view)
            // A new indicator and adapter are attached on every bind, replacing earlier ones.
            view.setIndicator(RoundLinesIndicator(view.context)).setAdapter(adapter)
        }

        // Holds the list and the banner so a tapped page can open a viewer over the whole image
        // set.
        private class ImageBannerAdapter(
            private val list: List<ImageData>,
            private val banner: Banner<ImageData, BannerImageAdapter<ImageData>>
        ) : BannerImageAdapter<ImageData>(list) {

            override fun onBindView(holder: BannerImageHolder?, data: ImageData?, position: Int, size: Int) {
                // A null holder or null data skips the page, leaving it with no image and no click
                // handler.
                holder ?: return
                data ?: return
                val imageView = holder.imageView
                imageView?.let {
                    imageView.loadCenterCropImage(data)
                }
                // The page's position is passed on, so the viewer opens on the tapped image.
                holder.imageView.setOnClickListener {
                    showImageViewer(banner, position, list, it)
                }
            }

            private fun showImageViewer(
                banner: Banner<ImageData, BannerImageAdapter<ImageData>>,
                position: Int,
                list: List<ImageData>,
                view: View
            ) {
                // The clicked view is cast to ImageView because the viewer takes it as its source
                // view; no source-update callback is given and the viewer's indicator is turned
                // off.
                val builder = XPopup.Builder(banner.context)
                    .asImageViewer(view as ImageView, position, list, null, SmartGlideImageLoader())
                    .isShowIndicator(false)
                builder.show()
            }
        }

        fun bindSearchPreference(view: TextView, bean: SearchPreferenceBean?) {
            // A null bean leaves the text unchanged, while a bean with no resolvable gender sets
            // it to an empty string.
            bean ?: return
            val seekGender = bean.seek_gender
            val sb = StringBuffer()
            if (seekGender != null) {
                val array = seekGender.split(",")
                val ids = profileConfig.getContentsByIds(array)
                val genderText = ids.toSlashPath()
                if (genderText.isNotEmpty()) {
                    sb.append(genderText)
                }
            }
            // The age range is appended only after non-empty gender text: gender text "X" with
            // ages 18 and 30 gives "X / 18 ~ 30", while no gender text gives an empty string even
            // if ages are set.
            if (sb.isNotEmpty()) {
                sb.append(" / ")
                sb.append("${bean.age_floor} ~ ${bean.age_upper}")
            }
            view.text = sb.toString()
        }

        fun bindConfigText(view: TextView, configId: Int?) {
            // A null id leaves the previous text in place.
            configId ?: return
            val text = profileConfig.getViewContent(configId)
            view.text = text
        }

        fun bindLifestyleInfo(view: GridLayout, bean: UserInfoBean?) {
            // Cells are removed first so each bind rebuilds the grid instead of appending to it.
            view.removeAllViews()
            bean ?: return
            // position counts the slots used so far; addInfoItem turns it into a row and column,
            // so fields fill cells in this fixed order.
            var position = 0

            // Each id is converted with toInt and resolved to text; the integer key passed along
            // selects the cell's icon from ProfileQuestions.icons.
            bean.smoking_id?.toInt()?.let {
                val text = profileConfig.getViewContent(it)
                addInfoItem(view, 10, text, position)
                position++
            }
            bean.drinking_id?.toInt()?.let {
                val text = profileConfig.getViewContent(it)
                addInfoItem(view, 11, text, position)
                position++
            }
            bean.exercise_id?.toInt()?.let {
                val text = profileConfig.getViewContent(it)
                addInfoItem(view, 12, text, position)
                position++
            }
            bean.haskids_id?.toInt()?.let {
                val text = profileConfig.getViewContent(it)
                addInfoItem(view, 13, text, position)
                position++
            }
            bean.wantskids_id?.toInt()?.let {
                val text = profileConfig.getViewContent(it)
                addInfoItem(view, 14, text, position)
                position++
            }
            // Pad the first row with empty cells
            if (position < 3) {
                // position 1 adds padding at indices 1 and 2; position 0 adds 0, 1 and 2.
                for (index in position until 3) {
                    // Padding cells use empty text, not null, because addInfoItem skips only null
                    // values.
                    addInfoItem(view, 99999, "", index)
                }
            }
        }

        fun bindInterests(recyclerView: RecyclerView, bean: UserInfoBean?) {
            // A null bean or null interests_ids leaves the previous layout manager and adapter in
            // place.
            bean ?: return
            val interestsIds = bean.interests_ids ?: return
            // ROW direction lays the interest items out side by side and wraps them onto new lines
            // when a row is full.
            recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW)
            recyclerView.adapter = UserInfoFragment.InterestAdapter(interestsIds)
        }

        fun bindAge(view: TextView, bean: UserInfoBean?) {
            // Cleared first so a null bean shows nothing rather than the previous age.
            view.text = ""
            bean ?: return
            view.text = bean.age.toString()
        }

        fun bindBodyInfo(gridLayout: GridLayout, bean: UserInfoBean?) {
            gridLayout.removeAllViews()
            bean ?: return
            var index = 0

            // Each present field takes the next slot; with all three set they fill row 0, columns
            // 0 to 2, and no padding is added.
            bean.bodytype_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 3, value, index)
                index++
            }
            bean.height?.let {
                // Height comes from the bean's own heightText, not from a config lookup.
                val value = bean.heightText()
                addInfoItem(gridLayout, 24, value, index)
                index++
            }
            bean.ethnicity_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 5, value, index)
                index++
            }
            // Pad the first row with empty cells
            if (index < 3) {
                // Fills the rest of row 0; for example, index 2 adds one empty cell at column 2,
                // so row 0 always has three columns sharing the width.
                for (i in index until 3) {
                    addInfoItem(gridLayout, 99999, "", i)
                }
            }
        }

        fun bindReligionInfo(gridLayout: GridLayout, bean: UserInfoBean?) {
            gridLayout.removeAllViews()
            bean ?: return
            var index = 0

            // Up to six cells: with every field set they fill rows 0 and 1 (slots 0 to 5), and
            // padding runs only when fewer than three were placed.
            bean.religion_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 7, value, index)
                index++
            }
            bean.education_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 8, value, index)
                index++
            }
            bean.languages_ids?.let {
                // Splits on commas and trims each id, so "1, 2" and "1,2" both give "1" and "2".
                val ids = it.split(",").map { id -> id.trim() }
                // All language ids are resolved in one call and shown together in a single cell.
                val names = profileConfig.getContentsByIds(ids)
                val value = names.toSlashPath()
                addInfoItem(gridLayout, 6, value, index)
                index++
            }
            bean.political_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 9, value, index)
                index++
            }
            bean.occupation_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 26, value, index)
                index++
            }
            bean.income_id?.let {
                val id = it.toInt()
                val value = profileConfig.getViewContent(id)
                addInfoItem(gridLayout, 27, value, index)
                index++
            }
            // Pad the first row with empty cells
            if (index < 3) {
                for (i in index until 3) {
                    addInfoItem(gridLayout, 99999, "", i)
                }
            }
        }

        private fun addInfoItem(gridLayout: GridLayout, iconId: Int, value: String?, index: Int) {
            // Null text adds no cell; empty text still adds one, which the padding in the bind
            // methods relies on.
            if (value == null) {
                return
            }
            // Inflated against the grid without attaching, so the parent's layout params are
            // generated while addView below decides placement.
            val view = LayoutInflater.from(gridLayout.context).inflate(R.layout.layout_item_user_info, gridLayout, false)
            val tvInfo = view.findViewById<TextView>(R.id.text)
            tvInfo.text = value
            // Keys with no icon entry fall back to 0, which sets no top drawable.
            val icon = ProfileQuestions.icons[iconId] ?: 0
            tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)

            // A slot maps to row index/3 and column index%3, so index 4 goes to row 1, column 1;
            // weight 1f on both specs lets the cells share spare space evenly.
            val rowSpec = GridLayout.spec(index / 3 , 1, GridLayout.START, 1f)
            val colSpec = GridLayout.spec(index % 3, 1, GridLayout.START, 1f)
            val params = GridLayout.LayoutParams(rowSpec, colSpec)

            gridLayout.addView(view, params)
        }
    }
}

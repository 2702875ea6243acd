/*
 * Holds one user's profile as loose, mostly nullable fields with non-null defaults, and implements
 * the LiveEvent type of the LiveEventBus library. Every derived value is recomputed from the
 * current fields on each read, with no cached state. `age` and `isVip` turn second-based
 * timestamps into a years count or a flag. `completePercent` and the three `has...Info` checks
 * test whether fields are present, mostly by null checks, so default zeros and empty strings count
 * as filled in.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

import android.text.TextUtils
import com.jeremyliao.liveeventbus.core.LiveEvent
import java.util.Calendar
import java.util.Date

class UserInfoBean(
    var alias: String = "",
    var birthday: Long? = 0,
    var bodytype_id: Int? = 0,
    var city: String? = "",
    var company: Any? = null,
    var create_time: String? = "",
    var drinking_id: Int? = 0,
    var education_id: Int? = 0,
    var enable: Int? = 0,
    var ethnicity_id: Int? = 0,
    var exercise_id: Int? = 0,
    var gender: Int? = 0,
    var haskids_id: Int? = 0,
    var height: String? = "",
    var hometown: Any? = null,
    var imageArray: MutableList<ImageData>? = mutableListOf(),
    var interests_ids: String? = "",
    var job_title: Any? = null,
    var languages_ids: String? = "",
    var last_time: Int? = 0,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var mark: Int? = 0,
    var passed: Int? = 0,
    var pets_ids: Any? = null,
    var political_id: Int? = 0,
    var position_desc: String? = "",
    var relationship_id: Int? = 0,
    var religion_id: Int? = 0,
    var smoking_id: Int? = 0,
    summary: String? = "",
    var uid: Int = 0,
    var vip_expire_time: Long? = 0,
    var wantskids_id: Int? = 0,
    var verified: Int? = 0,
    var occupation_id: Int? = 0,
    var income_id: Int? = 0
) : LiveEvent {
    /**
     * The getter never returns null or empty, because missing text is replaced by a fixed
     * greeting.
     */
    var summary = summary
        get() = if (field.isNullOrEmpty()) "Hi, chat with me now!" else field
    var faceImageUrl: String? = null
    var update_time: Long? = 0

    val age: Int
        get() {
            val currentCalendar = Calendar.getInstance()
            val dateOfBirth = Calendar.getInstance()
            // A null birthday becomes the epoch itself, and the fields are read in the device's
            // default time zone.
            dateOfBirth.time = Date((birthday ?: 0L) * 1000)
            // Full years: one less while this year's birthday is still to come.
            return currentCalendar.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR) -
                if (currentCalendar.get(Calendar.MONTH) * 100 + currentCalendar.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.MONTH) * 100 + dateOfBirth.get(Calendar.DAY_OF_MONTH)) 1 else 0
        }

    /**
     * A bean built only from defaults scores 71: alias, verified, height and imageArray fail,
     * while the non-null zeros and empty strings pass.
     */
    val completePercent: Int
        get() {
            // Weights: alias 9 (nothing if empty), 5 for each of seven basics, 10 each for photos
            // and summary, 3 for each of twelve profile ids: 100 in all.
            var percent = 0
            // 昵称+基础信息
            if (!TextUtils.isEmpty(alias)) {
                percent += 9
            }
            if (gender != null) {
                percent += 5
            }
            if (birthday != null) {
                percent += 5
            }
            if (city != null) {
                percent += 5
            }
            // Both 1 and 2 earn the points here, though `isVerified` accepts only 2.
            if (verified == 1 || verified == 2) {
                percent += 5
            }
            if (!height.isNullOrEmpty()) {
                percent += 5
            }
            if (interests_ids != null) {
                percent += 5
            }
            if (latitude != null && longitude != null) {
                percent += 5
            }
            // 照片
            if (!imageArray.isNullOrEmpty()) {
                percent += 10
            }
            // 介绍
            if (!summary.isNullOrEmpty()) {
                // The `summary` getter never returns an empty value, so these 10 points are always
                // added.
                percent += 10
            }
            // 画像
            if (bodytype_id != null) {
                percent += 3
            }
            if (drinking_id != null) {
                percent += 3
            }
            if (education_id != null) {
                percent += 3
            }
            if (ethnicity_id != null) {
                percent += 3
            }
            if (exercise_id != null) {
                percent += 3
            }
            if (haskids_id != null) {
                percent += 3
            }
            if (political_id != null) {
                percent += 3
            }
            if (relationship_id != null) {
                percent += 3
            }
            if (religion_id != null) {
                percent += 3
            }
            if (smoking_id != null) {
                percent += 3
            }
            if (occupation_id != null) {
                percent += 3
            }
            if (income_id != null) {
                percent += 3
            }
            return percent
        }

    fun getIdsByOptionId(optionId: Int): String? {
        // Only option 1 (interests) and option 6 (languages) map to a field; any other id gives
        // null.
        return when (optionId) {
            1 -> {
                interests_ids
            }
            6 -> {
                languages_ids
            }
            else -> null
        }
    }

    fun hasAppearanceInfo(): Boolean {
        // The default values are non-null, so this is true unless the fields were explicitly set
        // to null.
        return bodytype_id != null || height != null || ethnicity_id != null
    }

    fun hasBackgroundInfo(): Boolean {
        return occupation_id != null || income_id != null || political_id != null || education_id != null || languages_ids != null || religion_id != null
    }

    fun hasLifestyleInfo(): Boolean {
        return smoking_id != null || drinking_id != null || exercise_id != null || haskids_id != null || wantskids_id != null
    }

    fun heightText(): String {
        if (height == null) {
            return ""
        }
        // Commas become primes and a double prime is appended, so "5,8" becomes 5′8″.
        return height!!.replace(",", "\u2032") + "\u2033"
    }

    fun isVerified(): Boolean {
        return verified == 2
    }

    fun isVip(): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        // The expiry is compared in seconds and the comparison is strict, so a null or 0 expiry,
        // or the exact expiry second, means not VIP.
        return currentTime < (vip_expire_time ?: 0L)
    }
}

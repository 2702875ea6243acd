/*
 * Holds a user's search filter values and builds a one-line summary of them for display.
 * displayName joins gender, age range, distance, body type and ethnicity in that order with ", ".
 * It turns comma-separated id strings into text through the config database's dao.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

import app.helpers.toSlashPath
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB

data class SearchPreferenceBean(
    var age_floor:Int?=null,
    var age_upper:Int?=null,
    var distance:Int?=null,
    var height_floor:String?="",
    var height_upper:String?="",
    var latitude:Double?=0.0,
    var longitude:Double?=0.0,
    var seek_gender:String?="",
    var show_city:String?="",
    var bodytype_ids:String?="",
    var ethnicity_ids:String?="",
    var drinking_ids:String?="",
    var exercise_ids:String?="",
    var smoking_ids:String?="",
    var religion_ids:String?=""){

    var uid = 0

    // Resolves comma-separated config ids to their display text
    private fun getMultiValuesText(ids:String):String{
        // Splitting an empty string yields one empty id, not an empty list.
        val data = ids.split(",")
        return ProfileConfigDB.instance.configDao.getContentsByIds(data).toSlashPath()
    }

    val displayName: CharSequence
        get() {
            val buffer = StringBuffer()
            // Only null is skipped here, so an empty seek_gender is still looked up.
            seek_gender?.let {
                buffer.append(getMultiValuesText(it))
            }
            age_floor?.apply {
                // The separator is added only after earlier text, so the summary never starts with
                // a comma.
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }
                // With age_floor 18 and age_upper null this appends "18 - ".
                buffer.append("$age_floor - ${age_upper ?: ""}")
            }
            distance?.apply {
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }
                // Any other value is shown in kilometres, so 50 becomes "50KM".
                val distanceStr = if (this == 500000) {
                    // 500000 stands for no distance limit
                    "Anywhere"
                } else {
                    "${this}KM"
                }
                buffer.append(distanceStr)
            }

            // ifEmpty turns "" into null, so empty id strings are skipped like null ones.
            bodytype_ids?.ifEmpty { null }?.apply {
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }
                buffer.append(getMultiValuesText(this))
            }

            ethnicity_ids?.ifEmpty { null }?.apply {
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }
                buffer.append(getMultiValuesText(this))
            }

            return buffer.toString()
        }
}

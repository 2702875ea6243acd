package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import z2.a_2

@Entity
class Config : a_2 {
    var id = 0
    var parentId = 0
    var sort = 0
    var content = ""
        @PrimaryKey(autoGenerate = false) get

    var view_content: String? = null

    /**
     * The picker shows the content string for this entry.
     */
    override fun getPickerViewText(): String? {
        return content
    }

}

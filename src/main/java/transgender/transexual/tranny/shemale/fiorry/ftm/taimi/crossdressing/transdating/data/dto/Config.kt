/*
 * Room entity for one config row that also serves as a picker item, showing content as its text.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.contrarywind.interfaces.IPickerViewData

@Entity
class Config : IPickerViewData {
    /**
     * Ids are supplied by the data, not generated by Room.
     */
    @PrimaryKey(autoGenerate = false)
    var id = 0
    var parentId = 0
    var sort = 0
    var content = ""

    var view_content: String? = null

    override fun getPickerViewText(): String? {
        return content
    }

}

/*
 * City with name and coordinates; toString returns just the name.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class CityBean(
    val name: String,
    val lat: Double,
    val lng: Double,
) {
    override fun toString(): String {
        return name
    }
}

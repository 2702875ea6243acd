/*
 * Lists interest options as tappable labels and tracks which of them are selected, up to eight.
 * addItems fills the list, restoreSelection marks the ids from a comma-separated string, and each
 * tap toggles one item. Every selection change reports the count to selectionListener, and taps
 * rebind all rows so each label's activated state mirrors selectedItems.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class HobbyAdapter : RecyclerView.Adapter<HobbyAdapter.HobbyViewHolder>() {
    private val items: MutableList<Config> = mutableListOf()
    var selectedItems: MutableList<Config> = mutableListOf()
        private set
    var selectionListener: ((Int) -> Unit)? = null
        private set
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbyViewHolder {
        return HobbyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hobby_edit, parent, false)
        )
    }
    fun addItems(interests: List<Config>?) {
        interests ?: return
        // Appends to the current items, so a second call adds after the existing ones rather than
        // replacing them. Null is ignored.
        items.addAll(interests)
        notifyDataSetChanged()
    }

    // Selects the items whose ids appear in the comma-separated list
    fun restoreSelection(interests: String?) {
        interests ?: return
        // Ids are trimmed, so "3, 7" matches items with ids 3 and 7. Only items already added
        // through addItems can match.
        val ids= interests.split(",").map { it.trim() }

        val updated =
            items.filter{ it.id.toString() in ids }
        selectedItems.addAll(updated)
        selectionListener?.invoke(selectedItems.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HobbyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class HobbyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val labelView = itemView.findViewById<TextView>(R.id.text)

        fun bind(config: Config) {
            labelView.isActivated = true
            labelView.text = config.content
            // Selection is checked with contains, which relies on Config equality.
            labelView.isActivated = selectedItems.contains(config)
            labelView.setOnClickListener {
                onItemClick(config, it)
            }
        }


        // Toggles the item; at most 8 items can be selected
        private fun onItemClick(config: Config, view: View) {
            if (selectedItems.contains(config)) {
                selectedItems.remove(config)
            } else if (selectedItems.size < 8) {
                selectedItems.add(config)
            }
            selectionListener?.invoke(selectedItems.size)
            // Rebinds every row so each label's activated state matches selectedItems again.
            notifyDataSetChanged()
        }
    }

}

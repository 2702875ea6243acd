/*
 * Shows interest configs as toggleable text chips and tracks which ones the user picked.
 * allConfigs holds the rows in insertion order and selectedConfigs holds the picked subset; each
 * bound row reads selectedConfigs to set its activated state. A row click adds or removes its
 * config, up to eight, then refreshes every row. selectFromIds matches only configs already added,
 * so addConfigs has to run first for preselection to take effect.
 */
package app.profile.interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class InterestAdapter : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
    private val allConfigs: MutableList<Config> = mutableListOf()
    /**
     * Callers can read and mutate this list but cannot replace it.
     */
    var selectedConfigs: MutableList<Config> = mutableListOf()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_interest_select, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.bind(allConfigs[position])
    }

    /**
     * Appends rather than replaces, so calling it twice lists the same configs twice; null is
     * ignored.
     */
    fun addConfigs(configs: List<Config>?) {
        if (configs == null) return
        allConfigs.addAll(configs)
        notifyDataSetChanged()
    }

    /**
     * Ids are compared as strings after trimming, so "3, 7" picks the configs with ids 3 and 7. No
     * rows are refreshed, so the change shows on the next bind.
     */
    fun selectFromIds(ids: String?) {
        if (ids == null) return
        val selectedIds = ids.split(",").map { it.trim() }
        selectedConfigs.addAll(allConfigs.filter { it -> selectedIds.contains(it.id.toString()) })
    }

    override fun getItemCount(): Int {
        return allConfigs.size
    }

    inner class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.text)

        fun bind(config: Config) {
            textView.isActivated = true
            textView.text = config.content
            // The row looks selected exactly when its config is in selectedConfigs.
            textView.isActivated = selectedConfigs.contains(config)
            textView.setOnClickListener { view: View -> onItemClick(this@InterestAdapter, config, view) }
        }

        // Toggles the selection, allowing at most 8 selected interests
        private fun onItemClick(adapter: InterestAdapter, config: Config, view: View) {
            if (adapter.selectedConfigs.contains(config)) {
                adapter.selectedConfigs.remove(config)
            } else {
                // While eight are selected, further picks are ignored; deselecting always works.
                if (adapter.selectedConfigs.size < 8) {
                    adapter.selectedConfigs.add(config)
                }
            }
            // Rebinds all rows so every chip's activated state matches selectedConfigs.
            adapter.notifyDataSetChanged()
        }
    }
}

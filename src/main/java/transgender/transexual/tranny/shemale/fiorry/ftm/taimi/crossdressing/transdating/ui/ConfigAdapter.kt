/*
 * Shows Config entries as rows that toggle on tap, and keeps the ids of the toggled rows in
 * selectedIds. Each bind sets a row's text and highlight from that list. A tap flips the row's id,
 * redraws that row and then calls onItemClickListener.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemConfigSelectBinding
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class ConfigAdapter(private val items: List<Config>) :
    RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder>() {
    var onItemClickListener: ((Config) -> Unit)? = null
    var selectedIds: MutableList<Int> = mutableListOf()
        /**
         * Only assigning a whole new list redraws all rows; adding to or removing from the list in
         * place does not.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigViewHolder {
        val binding = ItemConfigSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfigViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ConfigViewHolder(private val binding: ItemConfigSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(config: Config, position: Int) {
            itemView.setOnClickListener {
                onItemClicked(config, position)
            }
            binding.tvText.text = config.content
            // Recomputed on every bind, so recycled views carry no stale highlight.
            binding.tvText.isSelected = selectedIds.contains(config.id)
        }

        private fun onItemClicked(config: Config, position: Int) {
            if (selectedIds.contains(config.id)) {
                selectedIds.remove(config.id)
            } else {
                selectedIds.add(config.id)
            }
            // The in-place change above skips the setter, so this redraw is needed; the listener
            // then sees the updated selection.
            notifyItemChanged(position)
            onItemClickListener?.invoke(config)
        }
    }
}

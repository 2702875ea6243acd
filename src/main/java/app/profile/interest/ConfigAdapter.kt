/*
 * Shows a list of Config entries as single-choice text rows, with at most one id selected at a
 * time. Each row's TextView is marked selected when its Config id equals selectedId. Tapping a row
 * stores that id, redraws all rows so the old highlight clears, and passes the id to the optional
 * listener. Setting selectedId from outside also redraws every row.
 */
package app.profile.interest

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

class ConfigAdapter(
    private val configs: List<Config>,
    private var listener: ((Int) -> Unit)?,
) : RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder>() {

    /**
     * Starts at 0, so before any choice a Config whose id is 0 is shown as selected.
     */
    var selectedId = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // A full refresh is used because a change touches two rows: the one losing the
            // highlight and the one gaining it.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        val config = configs[position]
        holder.bind(config)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_option, parent, false)
        return ConfigViewHolder(view)
    }

    override fun getItemCount(): Int = configs.size

    inner class ConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * item_single_option must contain a view with the id text.
         */
        private val textView = itemView.findViewById<TextView>(R.id.text)

        private fun onItemClick(config: Config, @Suppress("UNUSED_PARAMETER") view: View) {
            selectedId = config.id
            notifyDataSetChanged()

            // The listener receives the Config id, not the adapter position; a null listener is
            // skipped.
            listener?.invoke(selectedId)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(config: Config) {
            textView.text = config.content
            textView.isSelected = selectedId == config.id

            // The listener is set again on every bind because holders are recycled, so the lambda
            // captures the Config now shown.
            textView.setOnClickListener { onItemClick(config, it) }
        }
    }
}

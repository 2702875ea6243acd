/*
 * A RecyclerView adapter that shows recharge offers as rows with one selected at a time. Assigning
 * items or selectedPosition calls notifyDataSetChanged, so every row is bound again. A row click
 * writes its position back to the adapter's selectedPosition, and the rebind then restyles all
 * rows. getSelectedItem reads the current choice.
 */
package subscribe

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.setGone
import app.helpers.setInvisible
import app.helpers.setVisible
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.RechargeItemBean
import kotlin.math.roundToInt

class RechargeItemAdapter : RecyclerView.Adapter<RechargeItemAdapter.RechargeItemViewHolder>() {
    var items: List<RechargeItemBean> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at 0, so the first row is selected by default. The value is not checked against the
     * size of items.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns null when items is empty or selectedPosition is past the last index.
     */
    fun getSelectedItem(): RechargeItemBean? {
        return items.getOrNull(selectedPosition)
    }

    override fun onBindViewHolder(
        holder: RechargeItemViewHolder,
        position: Int
    ) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RechargeItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_subscribe, parent, false)
        return RechargeItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so that bind can read and assign the adapter's selectedPosition.
     */
    inner class RechargeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val totalMonth = itemView.findViewById<TextView>(R.id.tvTotalMonth)
        private val priceTotal = itemView.findViewById<TextView>(R.id.tvPriceTotal)
        private val pricePerMonth = itemView.findViewById<TextView>(R.id.tvPricePerMonth)
        private val discountPercent = itemView.findViewById<TextView>(R.id.tvDiscountPercent)
        private val viewLine = itemView.findViewById<View>(R.id.line)
        private val tvBestSell = itemView.findViewById<TextView>(R.id.tvBestSell)

        fun bind(
            bean: RechargeItemBean,
            position: Int
        ) {
            // The best-sell label shows only when row 0 is the selected row. setInvisible hides
            // the label but, unlike setGone, still keeps its space in the layout.
            if (position == selectedPosition) {
                discountPercent.setTextColor(context.getColor(R.color.secondary))
                itemView.setBackgroundResource(R.drawable.bg_subscribe_item_selected)
                viewLine.setGone()
                if (position == 0) {
                    tvBestSell.setVisible()
                } else {
                    tvBestSell.setInvisible()
                }
            } else {
                discountPercent.setTextColor(Color.parseColor("#cccccc"))
                viewLine.setVisible()
                itemView.background = null
                tvBestSell.setInvisible()
            }

            totalMonth.text = bean.name
            priceTotal.text = context.getString(R.string.price_n, "${bean.price}")
            pricePerMonth.text = context.getString(R.string.price_n_per_month, "${bean.price_m}")
            // discount is treated as a price multiplier. For example, 0.8 gives (1 - 0.8) * 100 =
            // 20, shown as a 20% saving. A null discount counts as 1.0 and gives 0, which hides
            // the label.
            val discount = ((1 - (bean.discount ?: 1.0)) * 100).roundToInt()
            if (discount > 0) {
                discountPercent.text = context.getString(R.string.save_percent, discount)
                discountPercent.setVisible()
            } else {
                discountPercent.setInvisible()
            }
            bean.month?.toInt()
            pricePerMonth.setVisible()
            // Uses the position captured at bind time. The setter then refreshes the whole list.
            itemView.setOnClickListener {
                selectedPosition = position
            }

        }
    }
}

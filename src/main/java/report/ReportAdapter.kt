/*
 * Shows a fixed list of report reasons as single-choice checked rows and keeps the chosen index in
 * selectedPosition, which getSelectedReason reads. Each bind sets a row's check from that index. A
 * tap stores the new position and rebinds every row, which unchecks the former choice.
 */
package report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-choice list of report reasons; the first reason is selected until the user taps another.
 */
class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ReasonViewHolder>() {

    private val reasons = listOf(
        "Fake profile",
        "Inappropriate photos",
        "Harassment or abusive messages",
        "Spam or scam",
        "Underage user",
        "Other"
    )

    /**
     * Starts at 0, so getSelectedReason returns "Fake profile" when nothing was tapped. Only bound
     * positions are ever stored, so it stays within the list's indices.
     */
    private var selectedPosition = 0

    fun getSelectedReason(): String = reasons[selectedPosition]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return ReasonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.textView.text = reasons[position]
        holder.textView.isChecked = position == selectedPosition
        holder.textView.setOnClickListener {
            selectedPosition = position
            // Rebinding every row is what clears the check on the previously chosen row. Each
            // listener captures the position it was bound with.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = reasons.size

    class ReasonViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)
}

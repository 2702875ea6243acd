/*
 * Shows search results as a list of user cards, each bound with its user and that user's search
 * preference when one is cached. submitData replaces the whole list, while updatePreference caches
 * a preference by uid and refreshes only the matching rows. Like, dislike and block are handed to
 * the listener; chat and report are started directly from the row.
 */
package app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutUserInfoBinding
import app.helpers.IMManager
import com.lxj.xpopup.XPopup
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.report.ReportActivity

class SearchResultAdapter :
    RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>() {
    private val items = mutableListOf<UserInfoBean>()
    /**
     * Keyed by user uid; a user with no entry is bound with a null preference.
     */
    val preferences = mutableMapOf<Int,SearchPreferenceBean>()

    /**
     * Returns null instead of throwing when position is out of range.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResultViewHolder {
        return ResultViewHolder(
            LayoutUserInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the list and redraws every row, since no diff is computed.
     */
    fun submitData(data:List<UserInfoBean>){
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * When null, like, dislike and block do nothing.
     */
    var listener: MatchFragment.SwipeController? = null

    inner class ResultViewHolder(private val binding: LayoutUserInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(userInfo: UserInfoBean) {
            // Listeners are set again on every bind so their lambdas capture the user now shown in
            // this reused holder.
            binding.actionLike.setOnClickListener {
                listener?.swipeRight()
            }
            binding.actionDislike.setOnClickListener {
                listener?.swipeLeft()
            }
            binding.actionChat.setOnClickListener {
                IMManager.startConversation(it.context, userInfo.uid, userInfo.alias)
            }
            binding.btnMore.setOnClickListener {
                val context = it.context
                // Index 1 is "report" and opens ReportActivity with the uid; any other index, here
                // 0 for "block", goes to swipeBottom.
                XPopup.Builder(context)
                    .asCenterList(null, arrayOf("block", "report"), null) { index, _ ->
                        if (index == 1) {
                            context.startActivity(
                                Intent(
                                    context,
                                    ReportActivity::class.java
                                ).putExtra("uid", userInfo.uid)
                            )
                        } else {
                            listener?.swipeBottom()
                        }
                    }.show()
            }
            binding.userInfo = userInfo
            binding.searchPreference = preferences[userInfo.uid]
            // Applies the bindings at once so a reused row does not show the previous user until
            // the next frame.
            binding.executePendingBindings()
        }
    }

    fun updatePreference(bean: SearchPreferenceBean?) {
        if (bean == null) return
        preferences[bean.uid] = bean
        // Every row with this uid is refreshed, so repeated entries for one user all pick up the
        // new preference.
        items.forEachIndexed { i, item ->
            if (item.uid == bean.uid) {
                notifyItemChanged(i)
            }
        }
    }
}

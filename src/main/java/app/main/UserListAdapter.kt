package app.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSearchBinding
import app.binding2.UserInfoHelper
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity

class UserListAdapter(
    private val itemClick: (UserInfoBean) -> Unit,
    private val needVip: Boolean,
    private val limit: Int = Int.MAX_VALUE
) : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {

    private val items = java.util.ArrayList<UserInfoBean>()

    /**
     * A null list is ignored. New items are appended, not swapped in, so call clear() first to
     * replace the list.
     */
    fun setItems(datas: List<UserInfoBean>?) {
        datas ?: return

        items.addAll(datas)

        notifyDataSetChanged()
    }

    fun isVipRequired() = needVip

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemSearchBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return UserViewHolder(binding)
    }

    /**
     * With a limit of 3 and 10 items, only the first 3 rows are shown. The default limit shows
     * everything.
     */
    override fun getItemCount(): Int {
        if (limit < items.size) {
            return limit
        }
        return items.size
    }

    inner class UserViewHolder(private val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun openSubscribePage(view: View) {
            view.context.startActivity(Intent(view.context, SubscribeActivity::class.java))
        }

        fun bind(userInfoBean: UserInfoBean, position: Int) {
            binding.user = userInfoBean
            // Rows are locked only when this adapter needs VIP and the current user is not VIP.
            binding.vip = !UserInfoHelper.isVip() && isVipRequired()
            binding.executePendingBindings()

            // Locked rows open the subscription screen and never reach itemClick.
            if (binding.vip == true) {
                binding.root.setOnClickListener(::openSubscribePage)
            } else {
                binding.root.setOnClickListener {
                    itemClick(userInfoBean)
                }
            }
        }
    }
}

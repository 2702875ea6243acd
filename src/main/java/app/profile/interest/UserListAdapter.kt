/*
 * Shows a growing list of users as rows with an avatar, alias, summary and date. addUsers appends
 * entries and clear empties the list, and each is followed by a full refresh. The subscribed flag
 * changes every row: avatars load blurred, and a tap opens SubscribeActivity instead of the user's
 * profile. Toggling the flag redraws all rows so both effects apply at once.
 */
package app.profile.interest

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.loadBlurredImage
import app.helpers.loadCenterCropImage
import app.helpers.loadResourceImage
import java.text.SimpleDateFormat
import java.util.Date
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity

@SuppressLint("NotifyDataSetChanged")
class UserListAdapter : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {
    var subscribed = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val users = ArrayList<UserInfoBean>()
    /**
     * Formats the date only, in the default style and locale, with no time of day.
     */
    private val dateFormat = SimpleDateFormat.getDateInstance()

    fun addUsers(users: List<UserInfoBean>?) {
        // A null list is ignored without a refresh; an empty list still triggers one.
        if (users == null) return

        // Duplicates are not filtered, so a user added twice appears twice.
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    fun clear() {
        users.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_list, parent, false)
        return UserViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headImg = itemView.findViewById<ImageView>(R.id.headImg)
        private val tvUsername = itemView.findViewById<TextView>(R.id.tvUsername)
        private val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        private val infos = itemView.findViewById<TextView>(R.id.infos)

        private fun onItemClick(userInfoBean: UserInfoBean, view: View) {
            val context = view.context
            // The flag is read when the row is tapped, not when it was bound.
            val intent = if (subscribed) {
                Intent(context, SubscribeActivity::class.java)
            } else {
                Intent(context, UserProfileActivity::class.java).apply {
                    // The profile screen receives the user's id under the "uid" extra.
                    putExtra("uid", userInfoBean.uid)
                }
            }
            context.startActivity(intent)
        }

        fun bind(userInfoBean: UserInfoBean) {
            // The listener is reset on each bind because holders are recycled.
            itemView.setOnClickListener { onItemClick(userInfoBean, it) }

            tvUsername.text = userInfoBean.alias
            infos.text = userInfoBean.summary
            val time = userInfoBean.update_time
            // update_time is treated as seconds and scaled to the milliseconds Date expects. For
            // example, 86400 becomes 86,400,000 ms, one day after the epoch; null shows the epoch
            // itself.
            tvTime.text = dateFormat.format(Date(if (null == time) 0 else time * 1000))

            // The default image is set first so that a recycled row does not keep the previous
            // user's photo when this user has no images.
            headImg.loadResourceImage(R.drawable.default_head_img)
            userInfoBean.imageArray?.getOrNull(0)
                ?.let {
                    // Subscribed lists show only a blurred first image; otherwise it is
                    // center-cropped.
                    if (subscribed) {
                        headImg.loadBlurredImage(it)
                    } else {
                        headImg.loadCenterCropImage(it)
                    }
                }

        }
    }
}

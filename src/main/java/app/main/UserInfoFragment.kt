/*
 * Shows one user's profile in a fragment. initData loads the profile for the uid passed through
 * newInstance, and each Success result from the view model rebuilds the photo banner, header,
 * summary, detail rows and interest chips. Config ids in the profile are turned into display text
 * through ProfileConfigDB lookups. When the shown uid equals the uid stored under shared_uid, the
 * summary, detail rows and interests become tappable and open CompleteProfileActivity with an
 * option number; for other users, empty values are left out. Scroll changes and each loaded
 * profile are passed on to callbacks that a host can set.
 */
package app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.id as IdRes
import app.binding.UserInfoFragmentBinding
import base.BaseFragment
import app.helpers.observeNonNull
import app.helpers.PrefsUtils
import app.helpers.setGone as gone
import app.helpers.loadCenterCropImage
import app.helpers.setVisible as visible
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import app.flow.Result
import app.flow.TypingEvent
import app.flow.UserChangedEvent
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db.ProfileConfigDB
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.CompleteProfileActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.EditProfileActivity

/**
 * Acts as its own scroll listener: createView registers it on the scroll view, and onScrollChange
 * forwards the positions to scrollCallback.
 */
class UserInfoFragment : BaseFragment(),View.OnScrollChangeListener {
    private lateinit var binding: UserInfoFragmentBinding
    /**
     * Called with each successfully loaded profile, just before the views are rebuilt from it.
     */
    private var userInfoListener: ((UserInfoBean) -> Unit)? = null
    /**
     * Set from the arguments in initData and reused for every refresh; comparing it with
     * shared_uid decides own-profile mode for the summary, rows and interests.
     */
    private var userId = 0
    /**
     * Receives the old and new vertical scroll positions, in that order.
     */
    private  var scrollCallback: ((Int, Int) -> Unit)? = null;


    companion object {
        /**
         * Storing the uid in the arguments Bundle lets it survive fragment recreation; initData
         * reads it back under the same "uid" key.
         */
        fun newInstance(uid: Int): UserInfoFragment {
            val args = Bundle()
            args.putInt("uid", uid)
            val fragment = UserInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindImage(data: ImageData?) {
            // A null item returns without touching the view.
            if (data == null) return
            itemView.findViewById<ImageView>(IdRes.image).loadCenterCropImage(data)
        }
    }


    /**
     * Takes a comma-separated string of config ids, such as "3, 7", and shows one chip per part;
     * each chip's text is looked up by the trimmed id.
     */
    class InterestAdapter(private val ids: String) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
        private val interestList = ids.split(",");

        inner class InterestViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
            private val configDao=ProfileConfigDB.instance.configDao

            fun bindInterest(id: String?){
                // An empty part, such as the middle of "3,,7", gives a blank chip instead of a
                // lookup.
                if (id.isNullOrEmpty()){
                    (itemView as TextView).text= ""
                }else{
                    (itemView as TextView).text= configDao.getViewContent(id.trim().toInt())
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
            return InterestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_interest_select, parent,false))
        }

        override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
            holder.bindInterest(interestList.getOrNull(position))
        }

        override fun getItemCount(): Int {
            // "".split(",") yields one empty element, so without this check an empty string would
            // produce one blank chip.
            if (ids.isEmpty()) {
                return 0
            }else{
                return interestList.size
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(info: UserInfoBean) {
        // Clears the rows from a previous load so a refresh triggered by an event does not add a
        // second set; the order of the calls below sets the row order.
        binding?.layoutDetails?.flContainer?.removeAllViews()
        val imageArray = info.imageArray
        binding.banner.isAutoLoop(false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(CircleIndicator(requireContext()))
                .setAdapter(object :BannerAdapter<ImageData,ImageViewHolder>(imageArray){
            override fun onBindView(holder: ImageViewHolder, data: ImageData?, position: Int, size: Int) {
                holder.bindImage(data)
                holder.itemView.setOnClickListener {
                    // Tapping a slide opens a full-screen viewer over the whole image list,
                    // starting at that slide's position.
                    XPopup.Builder(requireContext())
                        .asImageViewer(holder.itemView.findViewById<ImageView>(IdRes.image), position,
                                 info.imageArray?.toList(), { popupView, currentPosition ->
                            },SmartGlideImageLoader())
                        .isShowIndicator(false)
                        .show()

                }
            }

            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageViewHolder {
                return ImageViewHolder(LayoutInflater.from(parent?.context!!).inflate(R.layout.item_square_img, parent,false))

            }

         })
        binding!!.layoutBaseInfo.tvAlias.text = info.alias
        if (info.isVip() == true) {
            binding!!.layoutBaseInfo.ivVip.visible()
        } else {
            binding!!.layoutBaseInfo.ivVip.gone()
        }
        if (info.verified == 2) {
            binding!!.layoutBaseInfo.ivVerified.visible()
        } else {
            binding!!.layoutBaseInfo.ivVerified.gone()
        }
        // shared_uid holds the stored uid of the signed-in user; the header edit button compares
        // it with the loaded profile's uid rather than with userId.
        val uid: String = PrefsUtils.getInt(requireContext(),"shared_uid").toString()
        if (info.uid == uid.toInt()) {
            binding!!.layoutBaseInfo.ivEdit.visible()
            binding!!.layoutBaseInfo.ivEdit.setOnClickListener { view: View? ->
                startActivity(Intent(requireContext(),EditProfileActivity::class.java))
            }
        } else {
            binding!!.layoutBaseInfo.ivEdit.gone()
        }
        // UserInfoBean.age counts full years, one less while this year's birthday is still to come.
        binding!!.layoutBaseInfo.tvInfo.text = "${info.age} · ${info.city}"
        // The occupation id is resolved to text and appended only when the lookup is non-empty; a
        // null id leaves the line as age and city.
        info.occupation_id?.let { ProfileConfigDB.instance.configDao.getViewContent(it) }?.let {
            if(!TextUtils.isEmpty(it)){
                binding!!.layoutBaseInfo.tvInfo. append(" · $it")
            }
        }
        bindSummary(info.summary);
        // Each bindConfigItem call resolves an id to display text; the third argument is the
        // option number sent to CompleteProfileActivity when the row is tapped on one's own
        // profile.
        bindConfigItem(R.string.user_info_income,info.income_id,27)
        bindConfigItem(R.string.user_info_relation_ship,info.relationship_id,4)
        // "$+" matches the end of the text, so a ″ is appended once
        addInfoItem(R.string.user_info_height,info.height?.replace(",","′")?.replace("″","")?.replace(Regex("$+"),"″"),24)
        bindConfigItem(R.string.user_info_body_type,info.bodytype_id,3)
        bindConfigItem(R.string.user_info_ethnicity,info.ethnicity_id,5)
        // Ids are split, trimmed and looked up in one call, and the brackets of the result's text
        // form are removed, so "[English, French]" shows as "English, French"; null languages_ids
        // adds no row at all, even on one's own profile.
        info.languages_ids?.let { ProfileConfigDB.instance.configDao.getContentsByIds(it.split(",").map { id -> id.trim() }).toString()
            .replace(Regex("[\\[\\]]"),"") }
            ?.let {
            addInfoItem(R.string.user_info_language,it,6)
        }
        bindConfigItem(R.string.user_info_religion,info.religion_id,7)
        bindConfigItem(R.string.user_info_education,info.education_id,8)
        bindConfigItem(R.string.user_info_political,info.political_id,9)
        bindConfigItem(R.string.user_info_smoking,info.smoking_id,10)
        bindConfigItem(R.string.user_info_drinking,info.drinking_id,11)
        bindConfigItem(R.string.user_info_exercise,info.exercise_id,12)
        bindConfigItem(R.string.user_info_haskids,info.haskids_id,13)
        bindConfigItem(R.string.user_info_wants_kids,info.wantskids_id,14)
        bindInterests(info.interests_ids)
    }

    /**
     * Shared by the editable detail rows; the option number tells CompleteProfileActivity which
     * field to open.
     */
    private fun openCompleteProfile(optionId:Int){
        val intent=Intent(requireContext(),CompleteProfileActivity::class.java)
        intent.putExtra("optionId",optionId)
        startActivity(intent)
    }


    private fun bindInterests(interests_ids: String?) {
        var uid: String = PrefsUtils.getInt(requireContext(),"shared_uid").toString()
        // Both branches leave the interest section hidden when the ids are null or empty, also on
        // a refresh that empties them. Only your own profile gets the edit button, which opens
        // option 1.
        binding.layoutInterest.root.gone()
        if (userId == uid.toInt()) {
            if (interests_ids == null) {
                return
            }
            if (TextUtils.isEmpty(interests_ids)) {
                return
            }
            binding.layoutInterest.root.visible()
            binding.layoutInterest.recyclerView.layoutManager = FlexboxLayoutManager(
                    requireContext(),
                    FlexDirection.ROW
            )
            // A new adapter is set on every bind, so a changed id list replaces the old chips; the
            // Flexbox manager wraps the chips across lines.
            binding.layoutInterest.recyclerView.adapter = InterestAdapter(interests_ids)
            binding.layoutInterest.edit.visible()
            binding.layoutInterest.edit.setOnClickListener {
                val intent=Intent(requireContext(), CompleteProfileActivity::class.java)
                intent.putExtra("optionId",1)
                startActivity(intent)
            }
        } else {
            if (interests_ids == null) {
                return
            }
            if (TextUtils.isEmpty(interests_ids)) {
                return
            }
            binding.layoutInterest.root.visible()
            binding.layoutInterest.recyclerView.layoutManager = FlexboxLayoutManager(
                    requireContext(),
                    FlexDirection.ROW
            )
            binding.layoutInterest.recyclerView.adapter = InterestAdapter(interests_ids)
        }
    }

    private fun bindSummary(summary: String?) {
        var uid: String = PrefsUtils.getInt(requireContext(),"shared_uid").toString()
        // On one's own profile the section is always shown: it starts with the placeholder, uses
        // the summary when that is non-empty, and a tap opens option 17.
        if (userId == uid.toInt()) {
            binding.layoutSummary.root.visible()
            binding.layoutSummary.tvSummary.text = "Click to edit"
            binding.layoutSummary.tvSummary.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_edit_more,
                    0
            )
            if (!TextUtils.isEmpty(summary)) {
                binding.layoutSummary.tvSummary.text = summary
            }
            binding.layoutSummary.tvSummary.setOnClickListener {

                val intent= Intent(requireContext(),CompleteProfileActivity::class.java)
                intent.putExtra("optionId",17)
                startActivity(intent)
            }
        } else {
            // For other users, a null or empty summary returns without changing the section's
            // visibility.
            if (summary == null) {
                return
            }
            if (summary.length == 0) {
                return
            }
            binding.layoutSummary.root.visible()
            binding.layoutSummary.tvSummary.text = summary
        }
    }

    private  fun showUserInfo(result: Result<UserInfoBean>) {
        // Loading shows the state view's spinner and Error goes to handleError; Success hides the
        // spinner, and a null payload binds nothing.
        when (result) {
            is Result.Loading -> {
                showLoadingView()
            }
            is Result.Error -> {
                handleError(result.exception)
            }
            is Result.Success -> {
                hideLoadingView()
                result.data?.let {
                    userInfoListener?.invoke(it)
                    bindUserInfo(it)
                }
            }
        }
    }

    private fun bindConfigItem(res: Int, configId: Int?, optionId: Int) {
        addInfoItem(
                res,
                if (configId != null) ProfileConfigDB.instance.configDao.getViewContent(configId) else "",
                optionId
        )
    }

    private fun addInfoItem(res: Int, value: String?, optionType: Int) {
        var uid: String = PrefsUtils.getInt(requireContext(),"shared_uid").toString()
        // Own profile: the row is always added, even with a null or empty value, with an edit icon
        // and a click that opens its option. Other users: only non-empty values are added, with no
        // click handler.
        if (userId == uid.toInt()) {
            val layout = layoutInflater.inflate(
                    R.layout.item_user_info,
                    binding.layoutDetails.flContainer,
                    false
            )
            layout.findViewById<TextView>(R.id.name).setText(res)
            layout.findViewById<TextView>(R.id.value)
                    .setText(value)
            layout.findViewById<TextView>(R.id.value)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edit_more, 0)
            binding.layoutDetails.flContainer.addView(layout)
            layout.setOnClickListener {
                openCompleteProfile(optionType)
            }
        } else {
            if (TextUtils.isEmpty(value)) return
            val layout = layoutInflater.inflate(
                    R.layout.item_user_info,
                    binding.layoutDetails.flContainer,
                    false
            )
            layout.findViewById<TextView>(R.id.name).setText(res)
            layout.findViewById<TextView>(R.id.value).setText(value)
            binding.layoutDetails.flContainer.addView(layout)
        }
    }

    override fun initData() {
        // With no arguments this falls back to uid 0.
        userId = arguments?.getInt("uid") ?: 0
        viewModel.getUserInfo(userId)
        // Each non-null value the view model publishes is routed to showUserInfo, for the first
        // load and for every refresh.
        observeNonNull(viewModel.userInfoLiveData, ::showUserInfo)
        // observe(this) ties both bus observers to this fragment's lifecycle, so events stop
        // arriving once it is destroyed.
        LiveEventBus.get(UserChangedEvent::class.java)
                .observe(this) {
                    // A UserChangedEvent refreshes only when it names this profile. A TypingEvent
                    // below refreshes whatever uid is shown.
                    if (it.uid == userId) {
                        viewModel.getUserInfo(userId)
                    }
                }
        LiveEventBus.get(TypingEvent::class.java)
                .observe(this) {
                    viewModel.getUserInfo(userId)
                }
    }

    override fun handleError(e: Throwable?) {
        // The state view switches between the error, loading and content states; the methods below
        // use it the same way.
        binding.state.showError(e)
    }

    override fun showLoadingView() {
        binding.state.showLoading()
    }

    override fun hideLoadingView(showFinish: Boolean) {
        binding.state.showContent()
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access, which
     * happens in initData.
     */
    private val viewModel: UserInfoViewModel by viewModels()
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The binding is created here, before initData and the bind methods use it.
        binding = UserInfoFragmentBinding.inflate(inflater)
        binding.scrollView.setOnScrollChangeListener(this)
        return binding.root
    }

    /**
     * A later call replaces the previous listener; only one is kept.
     */
    fun setUserInfoListener(call: (UserInfoBean) -> Unit) {
        userInfoListener = call
    }

    fun setScrollCallback(callback: (oldY: Int, y: Int) -> Unit){
        scrollCallback=callback
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Every scroll step is logged, then the old and new vertical positions are forwarded, old
        // first, matching setScrollCallback's parameter order.
        Log.e("UserInfoFragment","scrollX = $scrollX ,scrollY = $scrollY ,oldScrollX = $oldScrollX ,oldScrollY = $oldScrollY")
        scrollCallback?.invoke(oldScrollY,scrollY)
    }
}

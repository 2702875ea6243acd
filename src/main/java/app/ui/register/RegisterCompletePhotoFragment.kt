/*
 * Registration photo step that uploads a picked image and then adds it to the shared profile.
 * Picking an image previews it and calls uploadImageFromUri. An upload Success is passed to
 * addPhoto, and an addPhoto Success fires the next control, which calls incrementCount. Both
 * LiveData streams show the loading view while Loading and hand Error results to handleError.
 */
package app.ui.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.ItemCardBinding
import app.flow.Result
import app.helpers.observeNonNull
import app.helpers.openImagePicker
import app.helpers.toUri
import app.profile.EditProfileViewModel
import base.BaseFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class RegisterCompletePhotoFragment : BaseFragment() {

    private lateinit var binding: ItemCardBinding

    private val viewModel: EditProfileViewModel by activityViewModels()

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_complete_photo_fragment, parent, false)

        binding.avatarImage.setOnClickListener(this::onAvatarClick)
        binding.closeButton.setOnClickListener(this::onBackClick)
        binding.titleText.setOnClickListener(this::onNextClick)
        return binding.root
    }

    override fun initData() {
        // Upload and add-photo run in a chain. Only a successful upload starts addPhoto, so a
        // failed upload never reaches the next step.
        observeNonNull(viewModel.uploadLiveData) {
            if (it is Result.Success) {
                hideLoadingView()
                viewModel.addPhoto(it.data)
            } else if (it is Result.Loading) {
                showLoadingView()
            } else if (it is Result.Error) {
                handleError(it.exception)
            }
        }
        observeNonNull(viewModel.addPhotoLiveData) {
            if (it is Result.Loading) {
                showLoadingView()
            } else if (it is Result.Error) {
                handleError(it.exception)
            } else if (it is Result.Success) {
                hideLoadingView()
                // Reuses the same handler as a manual tap, so an automatic advance and a user tap
                // take one path.
                binding.titleText.callOnClick()
            }
        }
    }

    private fun onAvatarClick(v: View) {
        requireActivity().openImagePicker(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used, and a null or empty result does nothing.
                result?.getOrNull(0)?.let {
                    val uri = it.toUri()
                    // If toUri yields null, the image is neither previewed nor uploaded.
                    uri?.let {
                        binding.avatarImage.setImageURI(it)
                        viewModel.uploadImageFromUri(it)
                    }
                }
            }

            // Cancelling the picker leaves the preview and the view model untouched.
            override fun onCancel() {
            }
        })
    }

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    private fun onNextClick(v: View) {
        // This fragment does not navigate itself; it only calls incrementCount on the shared view
        // model.
        viewModel.incrementCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

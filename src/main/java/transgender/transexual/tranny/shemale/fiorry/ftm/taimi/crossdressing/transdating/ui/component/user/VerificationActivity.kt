/*
 * Runs a two-step flow through VerificationViewModel. First the picked image goes to uploadImage,
 * and the upload Result drives onUploaded. Its success calls updateVerifyImage with the returned
 * image. The verifyState Result then shows loading, reports an error, or finishes the activity on
 * success. Loading and error display for both steps use the same BaseActivity helpers.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user

import android.view.View
import androidx.activity.viewModels
import app.binding.VerifyBindingBase
import app.flow.Result
import app.helpers.observeNonNull
import app.helpers.openImagePicker
import app.profile.interest.VerificationViewModel
import base.BaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UploadImageResponse
import java.io.File

/**
 * Photo verification: the user takes or picks a selfie, it is uploaded, and its path is sent as
 * the verification image. The view model then posts UserChangedEvent so the own profile reloads.
 */
class VerificationActivity : BaseActivity() {
    private lateinit var binding: VerifyBindingBase
    private val viewModel: VerificationViewModel by viewModels()

    override fun initViews() {
        binding = VerifyBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnVerify.setOnClickListener(::onVerifyClick)
    }

    override fun initData() {
        // Both observers are registered here; the upload observer is what starts the second step.
        observeNonNull(viewModel.uploadResult, ::onUploaded)
        observeNonNull(viewModel.verifyState) {
            when (it) {
                is Result.Loading -> showLoadingView()
                is Result.Error -> handleError(it.exception)
                is Result.Success -> {
                    hideLoadingDelayed()
                    // The screen closes right after hideLoadingDelayed is called, without waiting
                    // for it.
                    finish()
                }
            }
        }
    }

    private fun onVerifyClick(view: View) {
        openImagePicker(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used; a null or empty result does nothing.
                result?.getOrNull(0)?.let { viewModel.uploadImage(File(selfiePath(it))) }
            }

            // Cancelling the picker leaves the screen unchanged.
            override fun onCancel() {
            }
        })
    }

    /** The compressed file wins over the cropped one, which wins over the original. */
    private fun selfiePath(media: LocalMedia): String = when {
        // Each path is used only when its flag is set and the path is non-null. For example, a
        // compressed item with a null compressPath falls through to cutPath, then realPath, then
        // path.
        media.isCompressed && media.compressPath != null -> media.compressPath
        media.isCut && media.cutPath != null -> media.cutPath
        media.realPath != null -> media.realPath
        else -> media.path
    }

    private fun onUploaded(result: Result<UploadImageResponse>) {
        // A success whose data is null passes null to updateVerifyImage.
        when (result) {
            is Result.Loading -> showLoadingView()
            is Result.Error -> handleError(result.exception)
            is Result.Success -> viewModel.updateVerifyImage(result.data?.image)
        }
    }
}

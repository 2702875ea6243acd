/*
 * Fills the registration city from the device location. Tapping the location text, or pressing
 * Next while no city is set, calls loadLocation. It asks RegisterViewModel for the current
 * location, or requests the location permissions first, and the permission callback tries again
 * only when fine or coarse access was granted. cityLiveData then drives the progress indicator
 * and, on success, stores the city on the shared view model. Back and Next step the registration
 * down or up.
 */
package app.ui.register

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.RegisterLocationFragmentBinding
import app.flow.Result
import app.helpers.PermissionUtils
import app.helpers.observeNonNull
import app.helpers.setGone
import app.helpers.setVisible
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.CityBean

/**
 * Registration step 2: the city comes from the current location. The binding shows the view
 * model's city field; Next moves on once a city is known.
 */
class CityPickerFragment : BaseFragment() {

    private lateinit var binding: RegisterLocationFragmentBinding

    /**
     * Scoped to the activity, so the city set here stays on the same view model instance after
     * this fragment is gone.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            ) {
                loadLocation()
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RegisterLocationFragmentBinding.inflate(inflater)
        binding.setVariable(BR.viewModel, viewModel)
        binding.tvLocation.setOnClickListener { loadLocation() }
        binding.btnNext.setOnClickListener { onNextClick() }
        binding.titleBack.setOnClickListener { viewModel.decrement() }
        return binding.root
    }

    override fun initData() {
        observeNonNull(viewModel.cityLiveData, ::cityObserver)
    }

    private fun cityObserver(it: Result<CityBean>) {
        when (it) {
            is Result.Loading -> binding.progress.setVisible()
            is Result.Success -> {
                binding.progress.setGone()
                // A Success with null data keeps any city already stored.
                it.data?.let { city -> viewModel.city = city }
            }

            is Result.Error -> {
                binding.progress.setGone()
                handleError(it.exception)
            }
        }
    }

    private fun loadLocation() {
        if (PermissionUtils.hasLocationPermission(requireContext())) {
            viewModel.getCurrentLocation(requireContext())
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun onNextClick() {
        // Without a city the registration cannot be sent, so Next asks for the location first.
        if (viewModel.city == null) {
            loadLocation()
        } else {
            viewModel.increment()
        }
    }
}

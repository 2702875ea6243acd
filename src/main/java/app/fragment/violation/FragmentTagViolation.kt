package app.fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * This is the violation for using the `<fragment>` tag to add a Fragment to a container.
 *
 */
class FragmentTagViolation(fragment: Fragment, private val parentContainer: ViewGroup?) :
        FragmentViolation(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer")

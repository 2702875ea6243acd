package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * This is the violation for calling [Fragment.getTargetRequestCode] on a Fragment.
 *
 */
class GetTargetRequestCodeViolation(fragment: Fragment) :
    FragmentTargetViolation(fragment, "Attempting to get target request code from fragment $fragment")

package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * This is the violation for getting the target Fragment of a Fragment
 *
 */
class GetTargetFragmentViolation(fragment: Fragment) : FragmentTargetViolation(fragment, "Attempting to get target fragment from fragment $fragment")

package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * This is the violation for reusing a Fragment with a previous Fragment ID.
 *
 */
class FragmentReuseViolation(fragment: Fragment, private val previousFragmentId: String) : FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")

package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * This is the violation for calling [Fragment.setRetainInstance] on a Fragment
 *
 */
class SetRetainInstanceViolation(fragment: Fragment) :
        FragmentInstanceViolation(fragment, "Attempting to set retain instance for fragment $fragment")

package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * This is the violation for calling [Fragment.getRetainInstance] on a Fragment
 *
 */
class GetRetainInstanceViolation(fragment: Fragment) :
        FragmentInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")

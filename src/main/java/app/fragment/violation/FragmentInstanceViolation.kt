package app.fragment.violation

import androidx.fragment.app.Fragment

/**
 * Base class for the violations about getting or setting the retain instance of a Fragment,
 * such as [Fragment.getRetainInstance]
 *
 */
abstract class FragmentInstanceViolation(fragment: Fragment, message: String) : FragmentViolation(fragment, message)

package app.fragment.violation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.TargetFragmentUsageViolation;

/**
 * The androidx strict-mode {@link TargetFragmentUsageViolation} under the name these violations
 * extend. Its constructor is Kotlin-internal in fragment 1.6.2, so Kotlin subclasses reach it
 * through here.
 */
public abstract class FragmentTargetViolation extends TargetFragmentUsageViolation {
    public FragmentTargetViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

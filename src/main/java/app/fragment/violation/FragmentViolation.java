package app.fragment.violation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * The androidx strict-mode {@link Violation} under the name these violations extend. Its
 * constructor is Kotlin-internal in fragment 1.6.2, so Kotlin subclasses reach it through here.
 */
public abstract class FragmentViolation extends Violation {
    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

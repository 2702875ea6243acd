package ui.settings;

/**
 * A target the compiler settings apply to.
 */
public interface SettingsTarget {
}

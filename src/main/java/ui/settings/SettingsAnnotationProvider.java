package ui.settings;

/**
 * Supplies annotations to the compiler settings.
 */
public interface SettingsAnnotationProvider {
}

package ui.settings;

import java.util.Set;

import names.QualifiedName;

/**
 * Read/write access to compiler flags and to collaborators such as the reporter and annotation
 * provider.
 */
public interface CompilerSettings {
    void setAllowedNames(Set<QualifiedName> set);

    void setStrictMode(boolean z);

    void setTargets(Set<? extends SettingsTarget> set);

    void setDeprecatedEnabled(boolean z);

    void setAnnotationProvider(SettingsAnnotationProvider annotationProvider);

    boolean isEnabled();

    void setVerbose(boolean z);

    void setSuppressed(boolean z);

    void setReporter(Reporter reporter);

    void setLenient(boolean z);

    void setExperimental(boolean z);

    Set<QualifiedName> getAllowedNames();

    boolean isReportingEnabled();

    SettingsFlags getSettings();

    void setLevelMapper(LevelMapper levelMapper);

    void setWarnings(boolean z);

    /**
     * Shortcuts that read through getSettings() on each call. They add no logic and reflect
     * whatever SettingsFlags reports at that moment.
     */
    public static final class SettingsUtils {
        public static boolean isNullableEnabled(CompilerSettings settings) {
            return settings.getSettings().isNullableEnabled();
        }

        public static boolean isExactEnabled(CompilerSettings settings) {
            return settings.getSettings().isExactEnabled();
        }
    }
}

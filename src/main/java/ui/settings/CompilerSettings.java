/*
 * Interface for a settings object that callers set up through setters for flags, allowed names,
 * targets and collaborators, and then read back through the getters. SettingsUtils adds static
 * helpers that read two flags from the SettingsFlags that getSettings returns.
 */
package ui.settings;

import java.util.Set;

import names.QualifiedName;

public interface CompilerSettings {
    void setAllowedNames(Set<QualifiedName> allowedNames);

    void setStrictMode(boolean strictMode);

    void setTargets(Set<? extends SettingsTarget> targets);

    void setDeprecatedEnabled(boolean deprecatedEnabled);

    void setAnnotationProvider(SettingsAnnotationProvider annotationProvider);

    boolean isEnabled();

    void setVerbose(boolean verbose);

    void setSuppressed(boolean suppressed);

    void setReporter(Reporter reporter);

    void setLenient(boolean lenient);

    void setExperimental(boolean experimental);

    Set<QualifiedName> getAllowedNames();

    boolean isReportingEnabled();

    SettingsFlags getSettings();

    void setLevelMapper(LevelMapper levelMapper);

    void setWarnings(boolean warnings);

    /**
     * Both helpers go through getSettings(), so they throw NullPointerException if an
     * implementation returns null there.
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

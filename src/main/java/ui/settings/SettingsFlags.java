/*
 * Exposes two boolean switches: whether nullable and exact handling are enabled.
 */
package ui.settings;

public interface SettingsFlags {
    boolean isNullableEnabled();

    boolean isExactEnabled();
}

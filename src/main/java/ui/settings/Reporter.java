package ui.settings;

/**
 * Receives what the compiler settings report.
 */
public interface Reporter {
}

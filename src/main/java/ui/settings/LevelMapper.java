package ui.settings;

/**
 * Maps report levels for the compiler settings.
 */
public interface LevelMapper {
}

package app.errors;

/**
 * Tracks errors for one thread (see ErrorStackHolder).
 */
public interface ErrorTracker {
}

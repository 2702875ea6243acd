/*
 * An ErrorTracker implementation that declares no members of its own.
 */
package app.errors;

public class DefaultErrorTracker implements ErrorTracker {
}

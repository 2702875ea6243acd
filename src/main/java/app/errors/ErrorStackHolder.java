/*
 * Gives each thread its own lazily created DefaultErrorTracker; current() returns the calling
 * thread's instance, creating it on first use.
 */
package app.errors;

public class ErrorStackHolder {
    // Every thread gets its own tracker.
    private static final ThreadLocal<ErrorTracker> holder = new ThreadLocal<ErrorTracker>() {
        @Override // java.lang.ThreadLocal
        protected ErrorTracker initialValue() {
            return new DefaultErrorTracker();
        }
    };

    public static final ErrorTracker current() {
        return holder.get();
    }
}

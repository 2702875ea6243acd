/*
 * Holds shared name filters. Defaults.acceptAll returns a function that answers true for any name,
 * null included.
 */
package app.scope;

import kotlin.jvm.functions.Function1;

public final class NameFilters {
    private NameFilters() {
    }

    public static final class Defaults {
        private Defaults() {
        }

        /**
         * A name filter that accepts every name.
         */
        public static Function1<Object, Boolean> acceptAll() {
            return name -> true;
        }
    }
}

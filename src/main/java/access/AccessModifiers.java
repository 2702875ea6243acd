/*
 * Groups the concrete modifiers; ProtectedModifier is one shared instance labelled "protected" and
 * flagged as public API.
 */
package access;

public final class AccessModifiers {
    private AccessModifiers() {
    }

    public static final class ProtectedModifier extends AccessModifier {
        public static final ProtectedModifier INSTANCE = new ProtectedModifier();

        private ProtectedModifier() {
            super("protected", true);
        }
    }
}

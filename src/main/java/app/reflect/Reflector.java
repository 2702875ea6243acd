/*
 * Resolves a type reference to an instance within a context, and gives a name and a required flag
 * for each raw class.
 */
package app.reflect;

import context.ResolveContext;
import types.TypeRef;

public interface Reflector {
    <T> T resolve(TypeRef<T> type, ResolveContext context);

    Descriptor getDescriptor(Class<?> typeRaw);

    public interface Descriptor {
        String getName();

        boolean isRequired();

    }
}

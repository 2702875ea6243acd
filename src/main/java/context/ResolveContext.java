package context;

/**
 * What a Reflector resolves a value in.
 */
public interface ResolveContext {
}

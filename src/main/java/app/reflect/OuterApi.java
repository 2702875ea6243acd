package app.reflect;

/**
 * The API a ForwardingWrapper presents.
 */
public interface OuterApi {
}

package app.reflect;

/**
 * The API a ForwardingWrapper wraps.
 */
public interface InnerApi {
}

package descriptors;

/**
 * A function member of a scope.
 */
public interface FunctionDescriptor {
}

package descriptors;

/**
 * A declaration seen by the resolver (annotations, scope members).
 */
public interface Descriptor {
}

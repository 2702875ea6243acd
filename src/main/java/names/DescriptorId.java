package names;

/**
 * Identifies a descriptor to resolve.
 */
public interface DescriptorId {
}

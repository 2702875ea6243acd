package lookup;

/**
 * Where a name is looked up from.
 */
public interface LookupLocation {
}

package names;

/**
 * An unqualified name, such as an annotation's short name.
 */
public interface SimpleName {
}

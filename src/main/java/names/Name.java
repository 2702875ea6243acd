package names;

/**
 * The name of a scope member.
 */
public interface Name {
}

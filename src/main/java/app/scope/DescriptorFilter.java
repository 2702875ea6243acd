package app.scope;

/**
 * Which descriptors a scope lists; DEFAULT is used when the caller gives none.
 */
public final class DescriptorFilter {
    public static final DescriptorFilter DEFAULT = new DescriptorFilter();

    private DescriptorFilter() {
    }
}

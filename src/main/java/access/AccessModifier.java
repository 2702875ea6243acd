package access;

/**
 * A named access modifier. By default it is its own counterpart and is emitted as its name.
 */
public abstract class AccessModifier {
    private final String name;
    private final boolean isPublicApi;

    protected AccessModifier(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    public AccessModifier getCounterpart() {
        return this;
    }

    public String getLabel() {
        return name;
    }
}

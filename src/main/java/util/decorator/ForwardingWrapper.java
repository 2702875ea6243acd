/*
 * An OuterApi that holds an InnerApi delegate, fixed at construction.
 */
package util.decorator;

import app.reflect.InnerApi;
import app.reflect.OuterApi;

public class ForwardingWrapper implements OuterApi {
    private final InnerApi delegate;

    public ForwardingWrapper(InnerApi delegate) {
        this.delegate = delegate;
    }


}

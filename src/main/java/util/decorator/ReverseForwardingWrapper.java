/*
 * An InnerApi that holds an OuterApi delegate, fixed at construction; the reverse of
 * ForwardingWrapper.
 */
package util.decorator;

import app.reflect.InnerApi;
import app.reflect.OuterApi;

public class ReverseForwardingWrapper implements InnerApi {
    private final OuterApi delegate;

    public ReverseForwardingWrapper(OuterApi delegate) {
        this.delegate = delegate;
    }


}

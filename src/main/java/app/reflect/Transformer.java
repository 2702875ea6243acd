/*
 * Maps one model Value to another Value.
 */
package app.reflect;

import model.Value;

public interface Transformer {
    Value transform(Value value);
}

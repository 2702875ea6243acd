/*
 * A model type that also exposes its set of profile options.
 */
package app.domain;

import common.BaseType;
import model.Model;
import model.OptionSet;

public interface ProfileOptions extends Model, BaseType {
  OptionSet getOptions();
}

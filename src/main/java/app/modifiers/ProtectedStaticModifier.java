/*
 * A single shared access modifier keyed protected_static whose counterpart is the plain protected
 * modifier. Its label prints protected followed by an inline comment naming the static form.
 */
package app.modifiers;

import access.AccessModifier;
import access.AccessModifiers;

public final class ProtectedStaticModifier extends AccessModifier {
  public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();
  
  private ProtectedStaticModifier() {
    super("protected_static", true);
  }
  
  @Override
  public AccessModifier getCounterpart() {
    return AccessModifiers.ProtectedModifier.INSTANCE;
  }
  
  @Override
  public String getLabel() {
    return "protected/*protected static*/";
  }
}

/*
 * Holds one qualified-name constant, built once in the static initializer and returned by its
 * getter.
 */
package ui.resolve;

import names.QualifiedName;

public final class PlatformDependent {
  private static final QualifiedName PLATFORM_DEPENDENT_ID;


  public static final QualifiedName getPlatformDependentId() {
    return PLATFORM_DEPENDENT_ID;
  }

  static {
    PLATFORM_DEPENDENT_ID = new QualifiedName("kotlin.internal.PlatformDependent");
  }
}

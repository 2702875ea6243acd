/*
 * Singleton that holds a fixed set of two qualified names, created once at class load and returned
 * by getTypeQualifiers.
 */
package ui.settings;

import java.util.Set;

import kotlin.collections.SetsKt;
import names.QualifiedName;

public final class SpecialAnnotations {
  public final Set<QualifiedName> getTypeQualifiers() {
    return TYPE_QUALIFIERS;
  }

  private SpecialAnnotations() {
  }

  static {
    // Both static fields are assigned here although declared below; Java allows this because each
    // is a plain assignment target.
    INSTANCE = new SpecialAnnotations();
    TYPE_QUALIFIERS = SetsKt.setOf(new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact"));
  }

  private static final Set<QualifiedName> TYPE_QUALIFIERS;
  public static final SpecialAnnotations INSTANCE;
}

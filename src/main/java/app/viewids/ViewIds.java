/*
 * Fixed integer identifiers for the title, icon, label and button views.
 */
package app.viewids;

public final class ViewIds {
  public static final int buttonViewId = 2131362664;

  public static final int iconViewId = 2131362662;

  public static final int labelViewId = 2131362663;

  public static final int titleViewId = 2131362660;
}

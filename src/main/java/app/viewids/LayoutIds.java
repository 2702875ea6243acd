/*
 * Holds one fixed integer identifier for a layout resource.
 */
package app.viewids;

public final class LayoutIds {
  public static final int layoutId = 2131558749;
}

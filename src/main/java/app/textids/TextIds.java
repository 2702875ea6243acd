/*
 * Fixed integer resource identifiers for four text entries, referenced by name.
 */
package app.textids;

public final class TextIds {
  public static final int firstTextId = 2131951622;

  public static final int fourthTextId = 2131952038;

  public static final int secondTextId = 2131952025;

  public static final int thirdTextId = 2131952037;
}

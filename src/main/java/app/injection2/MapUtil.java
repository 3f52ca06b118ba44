/*
 * Puts two tag-to-number entries into a raw map; if both tags are equal, subnumber overwrites
 * number.
 */
package app.injection2;

import java.util.HashMap;

public final class MapUtil {

  public static void putPair(int number, HashMap map, String tag, int subnumber, String subtag) {
    map.put(tag, number);
    map.put(subtag, subnumber);
  }
}

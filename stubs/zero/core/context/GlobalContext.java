// Stand-in for the runtime's global context: one map.
package zero.core.context;

import java.util.HashMap;
import java.util.Map;

public class GlobalContext {

  static Map<String, Object> map = new HashMap<>();

  public static Object zget(String key) {
    return map.get(key);
  }

  public static void zput(String key, Object value) {
    map.put(key, value);
  }

}

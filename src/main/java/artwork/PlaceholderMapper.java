package artwork;

import java.util.function.Function;

import runtime.Checks;

public final class PlaceholderMapper implements Function {
   @Override
   public final Object apply(Object value) {
      // Null input is rejected. The value is otherwise ignored, and a new Object is returned each
      // time.
      Checks.checkParameter((String) value, "it");
      return new Object();
   }
}

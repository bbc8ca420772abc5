// Bridge: Guava Lists (x = transform) under its obfuscated name.
package p7;

import java.util.List;

public final class w_2 {
    public static List<Object> x(List<?> list, o7.d_2 function) {
        return com.google.common.collect.Lists.transform((List<Object>) list, function);
    }
}

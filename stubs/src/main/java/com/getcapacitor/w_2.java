// Bridge: com.getcapacitor.JSObject under its obfuscated name (c = put(value, key), f = put String, g = put boolean).
package com.getcapacitor;

public class w_2 extends JSObject {
    public w_2() {
        super();
    }

    public w_2 c(Object value, String key) {
        put(key, value);
        return this;
    }

    public w_2 f(String key, String value) {
        put(key, value);
        return this;
    }

    public w_2 g(String key, boolean value) {
        put(key, value);
        return this;
    }
}

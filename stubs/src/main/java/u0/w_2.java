// Stand-in: SnapshotStateObserver.ObservedScopeMap (internal) under its obfuscated name: b = currentScope,
// c = currentScopeReads, d = currentToken, f = scopeToValues (j = set), c(...) = recordRead.
package u0;

public abstract class w_2 {
    public Object b;
    public r.p_2 c;
    public int d;
    public final ScopeMap f = new ScopeMap();

    public abstract void c(Object value, int token, Object scope, r.p_2 reads);

    /** scopeToValues: j = set. */
    public static final class ScopeMap extends java.util.HashMap<Object, Object> {
        public void j(Object key, Object value) {
            put(key, value);
        }
    }
}

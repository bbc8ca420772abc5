// Stand-in: the library content provider SwitchLambda2 kind 0 restarts: provide(key, content, composer, changed).
package app.dispatch;

public interface ContentHolder {
    void provide(Object key, s0.a_2 content, k0.p_2 composer, int changed);
}

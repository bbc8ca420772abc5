// Stand-in: the library animation target SwitchLambda1 kind 25 feeds each frame: update(value, velocity).
package app.dispatch;

public interface StateSink {
    void update(Object value, float velocity);
}

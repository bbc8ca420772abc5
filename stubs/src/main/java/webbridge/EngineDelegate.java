// Stand-in: Cordova's bridge-mode delegate internals (engine) under a renamed name.
package webbridge;

public class EngineDelegate {
    public Object engine;
}

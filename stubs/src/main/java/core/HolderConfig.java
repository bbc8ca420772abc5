// Stand-in: the configuration (combiner) of the decompiled value holder copy in app/automotive/SwitchFunction.
package core;

public final class HolderConfig {
    public final Object combiner;

    public HolderConfig(Object combiner) {
        this.combiner = combiner;
    }
}

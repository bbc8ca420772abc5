// Stand-in: the foundation gesture node that DispatchLambda case 14 reaches: registry.m sends an interaction.
package app.dispatch;

public class SubscriptionHolder {
    public interface Registry {
        void m(w.j_2 interaction);
    }

    public Registry registry;
}

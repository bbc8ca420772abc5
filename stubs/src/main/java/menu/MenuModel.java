// Stand-in: appcompat's MenuBuilder change dispatch (stop/startDispatchingItemsChanged) under a renamed name.
package menu;

public interface MenuModel {
    void stopDispatchingChanges();

    void startDispatchingChanges();
}

// Stand-in: appcompat's DropDownListView hover internals (hoverRunnable, drawableStateChanged) under a renamed name.
package widget;

public class DropDownList {
    public Runnable hoverRunnable;

    public void drawableStateChanged() {
    }
}

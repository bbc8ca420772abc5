// Stand-in: appcompat's ToolbarActionBar internals (windowCallback, obtainMenu = getMenu) under a renamed name.
package compat;

import android.view.Menu;
import android.view.Window;

public abstract class ToolbarMenuHost {
    public Window.Callback windowCallback;

    public abstract Menu obtainMenu();
}

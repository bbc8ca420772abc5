// Stand-in: Cordova's SystemWebViewEngine with its web view field as the R8 copy names it (a).
package webbridge;

import android.webkit.WebView;

public class SystemWebViewEngine {
    public WebView a;
}

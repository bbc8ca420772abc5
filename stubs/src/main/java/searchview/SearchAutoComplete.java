// Stand-in: appcompat's SearchView.SearchAutoComplete with its private pending-keyboard flag (m) as the R8 copy
// reads it.
package searchview;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchAutoComplete extends AutoCompleteTextView {
    public boolean m;

    public SearchAutoComplete(Context context) {
        super(context);
    }
}

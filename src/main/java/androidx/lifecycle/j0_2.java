/*
 * Produces a saved-state Bundle from one of three sources chosen by a: the k0_2 state, the
 * activity state, or a saveable registry.
 */
package androidx.lifecycle;

import android.os.Bundle;

import components.ActivityState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import saveable.SaveableRegistry;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class j0_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public j0_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return k0_2.a((k0_2) this.b);
            case 1:
                return ActivityState.saveState((ActivityState) this.b);
            default:
                // The registry's map from key to value list becomes one parcelable array list per
                // key. Lists that are already ArrayLists are stored as they are, and others are
                // copied because putParcelableArrayList takes an ArrayList. The cast requires
                // performSave to return a LinkedHashMap, whose insertion order the loop keeps.
                ArrayList arrayList;
                Map values = ((SaveableRegistry) this.b).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) values).entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    } else {
                        arrayList = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(str, arrayList);
                }
                return bundle;
        }
    }
}

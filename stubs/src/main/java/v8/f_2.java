// Stand-in: kotlin.io.FileTreeWalk's iterator (private) under its obfuscated name, over the walk of an f9.h_2.
package v8;

import java.io.File;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;

public final class f_2 extends AbstractIterator<File> {
    private final Iterator<File> files;

    public f_2(f9.h_2 walk) {
        this.files = walk.walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}

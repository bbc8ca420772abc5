package app.media.importer;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block for runBlocking that asks the importer's DAO about one import source, chosen by
 * kind: 0 and 1 look up the row already imported from a content or tree document uri (its
 * "saf:" key).
 */
public final class ImportLookup implements Function2 {

    public final LocalMediaImporter importer;
    public final Object source;
    public final int kind;

    public ImportLookup(LocalMediaImporter importer, Object source, Continuation completion, int kind) {
        this.importer = importer;
        this.source = source;
        this.kind = kind;
    }

    /** Returns the DAO's result, or COROUTINE_SUSPENDED when the DAO resumes the continuation later. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        return importer.mediaItemDao.getByPathKey(LocalMediaImporter.safKey((Uri) source), completion);
    }
}

package app.media.importer;

import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.evvenia.statocyst.db.MediaItemEntity;

/**
 * A suspend block for runBlocking that asks the importer's DAO about one import source, chosen by
 * kind: 0 and 1 look up the row already imported from a content or tree document uri (its
 * "saf:" key). Kinds 17 and 18 are androidx.lifecycle.c0_2's kinds 17 (look up "file:" plus a
 * file's absolute path) and 18 (upsert an entity), used here while c0_2.kt is out of the build.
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
        switch (kind) {
        case 17:
            return importer.mediaItemDao.getByPathKey("file:" + ((File) source).getAbsolutePath(), completion);
        case 18:
            return importer.mediaItemDao.upsert((MediaItemEntity) source, completion);
        default:
            return importer.mediaItemDao.getByPathKey(LocalMediaImporter.safKey((Uri) source), completion);
        }
    }
}

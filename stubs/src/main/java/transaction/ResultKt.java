// Bridge: androidx.room.RoomDatabaseKt.withTransaction under a renamed name.
package transaction;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultKt {
    public static <R> Object withTransaction(RoomDatabase db, Function1<? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}

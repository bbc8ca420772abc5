// Stand-in: the Compose internal input (index) that the decompiled focus task copy (app/media/TaskKind) reads.
package app.media;

public final class TaskInput {
    public int index;
}

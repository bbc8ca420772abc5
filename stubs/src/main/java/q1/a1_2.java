// Stand-in: Compose UI's internal OwnerSnapshotObserver under its obfuscated name (a = observeReads(target,
// onChanged, block)).
package q1;

public abstract class a1_2 {
    public abstract void a(Object target, kotlin.jvm.functions.Function1 onChanged, kotlin.jvm.functions.Function0 block);
}

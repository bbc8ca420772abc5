// Stand-in: coil.ImageLoader (Coil is not on the class path) under its obfuscated name (a = execute).
package q6;

public abstract class f_2 {
    public static Object a(f_2 loader, a7.i_2 request, int mask, kotlin.coroutines.Continuation continuation) {
        return loader.execute(request, continuation);
    }

    public abstract Object execute(a7.i_2 request, kotlin.coroutines.Continuation continuation);
}

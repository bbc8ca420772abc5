// Stand-in: a library type that TypedDispatcher.b only casts to.
package app.dispatch3;

public final class l {
}

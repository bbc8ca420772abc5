// Stand-in: the library state holder SwitchLambda1 kind 0 disposes (the merged lambda only casts to it).
package app.dispatch;

public class ScopeHolder {
}

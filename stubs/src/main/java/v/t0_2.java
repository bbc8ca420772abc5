// Bridge: androidx.compose.foundation.MutatePriority under its obfuscated name.
package v;

public enum t0_2 {
    Default, UserInput, PreventUserInput
}

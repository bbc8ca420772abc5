/*
 * Holds an optional code, a required label and a numeric weight, compared by value.
 */
package app.playback;

import androidx.fragment.app.p_2;
import kotlin.jvm.internal.Intrinsics;
import org.conscrypt.a_2;

public final class Reason {
    public final String code;
    public final String label;
    public final double weight;

    public Reason(String code, String label, double weight) {
        // Only label is null-checked; code may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.code = code;
        this.label = label;
        this.weight = weight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reason)) {
            return false;
        }
        Reason reason = (Reason) other;
        // Weights are compared with Double.compare, so two NaN weights count as equal while 0.0
        // and -0.0 do not, keeping equals consistent with Double.hashCode.
        return Intrinsics.areEqual(this.code, reason.code) && Intrinsics.areEqual(this.label, reason.label) && Double.compare(this.weight, reason.weight) == 0;
    }

    public final int hashCode() {
        // A null code contributes 0 to the hash.
        return Double.hashCode(this.weight) + p_2.c((this.code == null ? 0 : this.code.hashCode()) * 31, 31, this.label);
    }

    public final String toString() {
        return a_2.j("Reason(code=", this.code, ", label=", this.label, ", weight=").append(this.weight).append(")").toString();
    }
}

/*
 * Holds an allow-or-deny verdict with an optional reason and compares by value on both fields;
 * ALLOWED is the shared allowed verdict with no reason.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class Decision {
    public static final Decision ALLOWED = new Decision(null, true);
    public final boolean allowed;
    
    public final String reason;
    
    public Decision(String reason, boolean allowed) {
        this.allowed = allowed;
        this.reason = reason;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Decision) {
                Decision that = (Decision) other;
                // Reasons are compared null-safely, so two verdicts with the same flag and null
                // reasons are equal.
                return this.allowed == that.allowed && Intrinsics.areEqual(this.reason, that.reason);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // The hash is 31 times the flag's hash plus the reason's hash, with a null reason counting
        // as 0; an allowed verdict with no reason hashes to 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.allowed) * 31;
        int reasonHash;
        if (this.reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = this.reason.hashCode();
        }

        return result + reasonHash;
    }
    
    @Override
    public String toString() {
        return "Decision(allowed=" + this.allowed + ", reason=" + this.reason + ")";
    }
}

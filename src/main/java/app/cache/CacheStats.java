/*
 * Immutable snapshot returned by CacheManager.stats: the indexed byte total and entry count, the
 * capped expected size and whether capping happened. Equality covers all four fields.
 */
package app.cache;

import androidx.fragment.app.p_2;

public final class CacheStats {
    public final long bytes;
    public final int entries;
    public final long budgetBytes;
    public final boolean pressure;

    public CacheStats(long bytes, int entries, long budgetBytes, boolean pressure) {
        this.bytes = bytes;
        this.entries = entries;
        this.budgetBytes = budgetBytes;
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheStats)) {
            return false;
        } else {
            CacheStats that = (CacheStats)other;
            if (this.bytes != that.bytes) {
                return false;
            } else if (this.entries != that.entries) {
                return false;
            } else if (this.budgetBytes != that.budgetBytes) {
                return false;
            } else {
                return this.pressure == that.pressure;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from bytes times 31 and folds in entries, budgetBytes and pressure in declaration
        // order, the same fields equals compares, so equal values hash alike.
        int bytesHash = Long.hashCode(this.bytes) * 31;
        int entriesHash = p_2.u(this.entries, bytesHash, 31);
        int budgetHash = p_2.d(this.budgetBytes, entriesHash, 31);
        return Boolean.hashCode(this.pressure) + budgetHash;
    }

    @Override
    public final String toString() {
        // The text is prefixed "Stats", not the class name.
        return "Stats(bytes=" + this.bytes + ", entries=" + this.entries + ", budgetBytes=" + this.budgetBytes + ", pressure=" + this.pressure + ")";
    }
}

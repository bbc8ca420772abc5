/*
 * Holds the results of one import run: the imported and rejected lists plus duplicate and missing
 * counts, compared and hashed over all four fields.
 */
package app.media.importer;

import androidx.fragment.app.p_2;

import java.util.ArrayList;

public final class ImportSummary {
    public final ArrayList imported;
    public final int duplicates;
    public final int missing;
    public final ArrayList rejected;

    /**
     * The constructor takes the two counts first and then the two lists, unlike the field order.
     */
    public ImportSummary(int duplicates, int missing, ArrayList imported, ArrayList rejected) {
        this.imported = imported;
        this.duplicates = duplicates;
        this.missing = missing;
        this.rejected = rejected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImportSummary) {
            ImportSummary importSummary = (ImportSummary) obj;
            if (this.imported.equals(importSummary.imported) && this.duplicates == importSummary.duplicates && this.missing == importSummary.missing && this.rejected.equals(importSummary.rejected)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The Boolean.hashCode(false) term is a constant that matches the fixed cancelled=false
        // text in toString, so only the four fields change the hash.
        return Boolean.hashCode(false) + ((this.rejected.hashCode() + p_2.u(this.missing, p_2.u(this.duplicates, this.imported.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        ArrayList items = this.imported;
        return "Summary(imported=" + items + ", duplicates=" + this.duplicates + ", missing=" + this.missing + ", rejected=" + this.rejected + ", cancelled=false)";
    }
}

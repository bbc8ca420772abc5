/*
 * Holds one child document's id, name and mime type, with equality over all three fields and a
 * matching hash and text form.
 */
package app.media.importer;

import androidx.fragment.app.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class SafChild {

    public final String documentId;

    public final String name;

    public final String mimeType;

    public SafChild(String documentId, String name, String mimeType) {
        this.documentId = documentId;
        this.name = name;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafChild)) {
            return false;
        }
        SafChild safChild = (SafChild) obj;
        // Intrinsics.areEqual accepts nulls, so equals works even with null fields.
        if (!Intrinsics.areEqual(this.documentId, safChild.documentId) || !Intrinsics.areEqual(this.name, safChild.name) || !Intrinsics.areEqual(this.mimeType, safChild.mimeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode calls documentId.hashCode and mimeType.hashCode directly, so it needs both to
        // be non-null.
        int hash = p_2.c(this.documentId.hashCode() * 31, 31, this.name);
        return this.mimeType.hashCode() + hash;
    }

    public final String toString() {
        return org.conscrypt.a_2.h(org.conscrypt.a_2.j("Child(documentId=", this.documentId, ", name=", this.name, ", mimeType="), this.mimeType, ")");
    }
}

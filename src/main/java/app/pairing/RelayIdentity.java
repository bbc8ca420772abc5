/*
 * Immutable record of one paired relay: host, device identity, key alias, certificate strings,
 * plugin key hash and timestamps. Equality compares all nine fields.
 */
package app.pairing;

import java.util.Objects;

public final class RelayIdentity {
    public final String relayHost;
    public final String deviceId;
    public final String deviceName;
    public final String keyAlias;
    public final String certDer;
    public final String caCertDer;
    public final String pluginSpkiSha256;
    public final String pairedAt;
    public final String certNotAfter;

    public RelayIdentity(String relayHost, String deviceId, String deviceName, String keyAlias, String certDer,
            String caCertDer, String pluginSpkiSha256, String pairedAt, String certNotAfter) {
        this.relayHost = relayHost;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.keyAlias = keyAlias;
        this.certDer = certDer;
        this.caCertDer = caCertDer;
        this.pluginSpkiSha256 = pluginSpkiSha256;
        this.pairedAt = pairedAt;
        this.certNotAfter = certNotAfter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelayIdentity)) {
            return false;
        }
        RelayIdentity other = (RelayIdentity) o;
        // Objects.equals lets two identities with null in the same field still compare equal. All
        // nine fields must match.
        return Objects.equals(relayHost, other.relayHost)
                && Objects.equals(deviceId, other.deviceId)
                && Objects.equals(deviceName, other.deviceName)
                && Objects.equals(keyAlias, other.keyAlias)
                && Objects.equals(certDer, other.certDer)
                && Objects.equals(caCertDer, other.caCertDer)
                && Objects.equals(pluginSpkiSha256, other.pluginSpkiSha256)
                && Objects.equals(pairedAt, other.pairedAt)
                && Objects.equals(certNotAfter, other.certNotAfter);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences each field, so it needs all nine non-null or it throws
        // NullPointerException. Each step multiplies by 31 and adds the next field's hash in
        // declaration order. For example, hashes h1 and h2 give 31·h1 + h2 after two fields, and
        // int overflow wraps silently.
        int result = relayHost.hashCode();
        result = result * 31 + deviceId.hashCode();
        result = result * 31 + deviceName.hashCode();
        result = result * 31 + keyAlias.hashCode();
        result = result * 31 + certDer.hashCode();
        result = result * 31 + caCertDer.hashCode();
        result = result * 31 + pluginSpkiSha256.hashCode();
        result = result * 31 + pairedAt.hashCode();
        result = result * 31 + certNotAfter.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, keyAlias, certDer and caCertDer included.
        return "RelayIdentity(relayHost=" + relayHost + ", deviceId=" + deviceId + ", deviceName=" + deviceName
                + ", keyAlias=" + keyAlias + ", certDer=" + certDer + ", caCertDer=" + caCertDer
                + ", pluginSpkiSha256=" + pluginSpkiSha256 + ", pairedAt=" + pairedAt
                + ", certNotAfter=" + certNotAfter + ")";
    }
}

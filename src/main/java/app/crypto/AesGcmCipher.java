/*
 * Wraps an AES key for GCM use and builds the matching parameter spec for an IV. The constructor
 * refuses to build unless org.conscrypt.a_2.b(2) passes, then checks the key length.
 * createParameterSpec is static and needs no instance.
 */
package app.crypto;

import android.os.Build;

import b9.b_2;

import c8.u_2;

import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static final b_2 DEFAULT = new b_2(7);
    public final boolean available;
    public final SecretKeySpec keySpec;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        // When this check fails, construction stops with the FIPS-mode message before the key is
        // looked at.
        if (!org.conscrypt.a_2.b(2)) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        // Tink's check throws for any key length other than 16 or 32 bytes.
        Validators.validateAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.available = true;
    }

    // On Android API 19 and below the IV is passed as an IvParameterSpec.
    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        int length = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int level = u_2.a;
            Integer sdkInt;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkInt = null;
            } else {
                sdkInt = Build.VERSION.SDK_INT;
            }
            // Example: SDK 19 yields an IvParameterSpec, while SDK 21 falls through to the GCM
            // spec. JVMs from other vendors skip this block entirely.
            if ((sdkInt != null ? sdkInt.intValue() : -1) <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // The 128 is the authentication tag length in bits (16 bytes), and the whole IV array is
        // used.
        return new GCMParameterSpec(128, iv, 0, length);
    }
}

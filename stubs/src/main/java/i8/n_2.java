// Bridge: com.google.crypto.tink.subtle.Validators.validateAesKeySize under an obfuscated name.
package i8;

import java.security.InvalidAlgorithmParameterException;

public final class n_2 {
    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        com.google.crypto.tink.subtle.Validators.validateAesKeySize(sizeInBytes);
    }
}

/*
 * Implements X25519-style scalar multiplication in the field of integers modulo p = 2^255 − 19,
 * plus SHA-512, HMAC-SHA256 and a length-prefixed transcript encoding. Field elements are long[16]
 * arrays of 16-bit little-endian limbs. add and subtract2 leave limbs unreduced, multiply folds
 * and carries them, and toBytes gives the canonical 32 bytes. scalarMult runs fromBytes, a cswap
 * ladder, invert and toBytes in that order.
 */
package app.pairing;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class CPaceCrypto {
    public static final byte[] protocolLabel;

    public static final long[] one;
    public static final long[] curveA;
    /**
     * curveC equals curveA / 2, and a24 equals (curveA − 2) / 4 = 121665, which scalarMult uses
     * when doubling.
     */
    public static final long[] curveC;
    public static final long[] a24;

    static {
        final String s = "CPace255";
        final BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));

        final byte[] userBytes = s.getBytes(Charsets.UTF_8);

        protocolLabel = userBytes;
        one = fromLong(1L);
        curveA = fromLong(486662L);
        curveC = fromLong(243331L);
        a24 = fromLong(121665L);
    }

    /**
     * carry always holds the true carry plus one, and the +65535 supplies the rest of a 2^16
     * offset. Each limb therefore becomes its floor residue mod 2^16, even when it starts
     * negative. carry − 1 is the overflow out of limb 15, and it wraps into limb 0 times 38
     * because 2^256 ≡ 2·19 = 38 mod p.
     */
    public static void carry(final long[] value) {
        long carry = 1;
        for (int i = 0; i < 16; ++i) {
            final long sum = value[i] + carry + 65535;
            carry = sum >> 16;
            value[i] = sum - (carry << 16);
        }
        final long first = value[0];
        final long adjustCarry = carry - 1L;
        value[0] = first + adjustCarry + adjustCarry * 37;
    }

    /**
     * Folds every array into result through l8.l.n0, starting from an empty array. With no
     * arguments the empty array comes back.
     */
    public static byte[] concat(final byte[]... a) {
        final byte[] nullArr = new byte[0];
        byte[] result = nullArr;
        for (final byte[] v : a) {
            result = l8.l.n0(result, v);
        }
        return result;
    }

    /**
     * bit 1 gives c = ~0 and swaps every limb, while bit 0 gives c = 0 and changes nothing. No
     * branch depends on bit, which must be 0 or 1.
     */
    public static void cswap(final long bit, final long[] a, final long[] b) {
        final long c = ~(bit - 1);
        for (int i = 0; i < 16; ++i) {
            final long x = c & (a[i] ^ b[i]);
            a[i] ^= x;
            b[i] ^= x;
        }
    }

    /**
     * No carry is done here, so limbs may exceed 16 bits. subtract2 may likewise leave negative
     * limbs, which later carry passes resolve.
     */
    public static long[] add(final long[] a, final long[] b) {
        final long[] out = new long[16];
        for (int i = 0; i < 16; ++i) {
            out[i] = a[i] + b[i];
        }
        return out;
    }

    /**
     * Raises value to p − 2 = 2^255 − 21 by square-and-multiply from bit 254 down. That exponent
     * has every bit set except bits 2 and 4, so the multiply is skipped only at i = 2 and i = 4. A
     * zero input yields zero.
     */
    public static long[] invert(final long[] value) {
        long[] result = one;
        for (int i = 254; -1 < i; i += -1) {
            result = multiply(result, result);
            if ((i >= 5) || (i == 3) || (i == 1) || (i == 0)) {
                result = multiply(result, value);
            }
        }
        return result;
    }

    /**
     * Schoolbook product into 31 columns. Columns 16 to 30 then fold into columns 0 to 14 times
     * 38, since 2^256 ≡ 38 mod p, and two carry passes follow.
     */
    public static long[] multiply(final long[] a, final long[] b) {
        final long[] acc = new long[31];
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                acc[i + j] += a[i] * b[j];
            }
        }
        for (int k = 0; k < 15; ++k) {
            acc[k] += 38L * acc[k + 16];
        }
        final long[] x = Arrays.copyOf(acc, 16);
        carry(x);
        carry(x);
        return x;
    }

    public static long[] subtract2(final long[] a, final long[] b) {
        final long[] out = new long[16];
        for (int i = 0; i < 16; ++i) {
            out[i] = a[i] - b[i];
        }
        return out;
    }

    /**
     * Limb 1 gets v >> 16 unmasked, so this is a proper limb pair only for 0 ≤ v < 2^32, which
     * every constant here satisfies.
     */
    public static long[] fromLong(final long v) {
        final long[] out = new long[16];
        out[0] = v & 65535L;
        out[1] = v >> 16;
        return out;
    }

    public static byte[] encodeTranscript(final byte[]... args) {
        final ArrayList<byte[]> list = new ArrayList<>(args.length);
        for (final byte[] part : args) {
            list.add(lengthPrefix(part));
        }
        final byte[][] array = list.toArray(new byte[0][]);

        return concat(Arrays.copyOf(array, array.length));
    }

    /**
     * After three carries, each of two passes computes m = t − p with borrows; p's limbs are
     * 65517, fourteen times 65535, then 32767. b = 1 means the subtraction borrowed (t < p), and
     * the mask keeps t. b = 0 selects m. The result is then written out little-endian.
     */
    public static byte[] toBytes(final long[] value) {
        final long[] t = Arrays.copyOf(value, value.length);
        carry(t);
        carry(t);
        carry(t);
        for (int rep = 0; rep < 2; ++rep) {
            final long[] m = new long[16];
            m[0] = t[0] - 65517;
            for (int i = 1; i < 15; ++i) {
                m[i] = t[i] - 65535 - ((m[i - 1] >> 16) & 1);
                m[i - 1] = m[i - 1] & 65535L;
            }
            m[15] = t[15] - 32767 - ((m[14] >> 16) & 1);
            final long b = (m[15] >> 16) & 1;
            m[14] = m[14] & 65535L;
            final long mask = ~(0 - b);
            for (int j = 0; j < 16; ++j) {
                t[j] = t[j] ^ (mask & (m[j] ^ t[j]));
            }
        }
        final byte[] out = new byte[32];
        for (int k = 0; k < 16; ++k) {
            out[2 * k] = (byte) (t[k] & 255L);
            out[2 * k + 1] = (byte) ((t[k] >> 8) & 255L);
        }
        return out;
    }

    /**
     * Writes d.length in 7-bit groups, low group first, with bit 7 set on all but the last. For
     * example, 300 gives 0xAC (44 + 128) then 0x02, and an empty array gives a single 0x00.
     */
    public static byte[] lengthPrefix(final byte[] d) {
        final ArrayList<Byte> prefix = new ArrayList<>();
        int n = d.length;
        do {
            int byteVal;
            if (n < 128) {
                byteVal = n;
            } else {
                byteVal = (n & 127) + 128;
            }
            prefix.add((byte) byteVal);
            n = n >> 7;
        } while (n != 0);
        return l8.l.n0(CollectionsKt.toByteArray(prefix), d);
    }

    public static byte[] sha512(final byte[] data) throws NoSuchAlgorithmException {
        final MessageDigest inst = MessageDigest.getInstance("SHA-512");
        final byte[] dg = inst.digest(data);
        return dg;
    }

    public static byte[] hmacSha256(final byte[] key, final byte[] msg, final byte[] ad) throws InvalidKeyException, NoSuchAlgorithmException {
        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        final byte[] out = mac.doFinal(encodeTranscript(msg, ad));
        return out;
    }

    public static long[] fromBytes(final byte[] b) {
        final long[] out = new long[16];
        for (int i = 0; i < 16; ++i) {
            out[i] = (b[2 * i] & 255L) + ((b[2 * i + 1] & 255L) << 8);
        }
        out[15] = out[15] & 32767L;
        return out;
    }

    /**
     * Clamps a copy of k, zero-padded or cut to 32 bytes: it clears the low 3 bits of byte 0,
     * clears bit 7 of byte 31 and sets its bit 6. The ladder then walks bits 254 to 0, so every
     * step does the same work whatever the bit.
     */
    public static byte[] scalarMult(final byte[] k, final byte[] uIn) throws CryptoException {
        final byte[] clampedK = Arrays.copyOf(k, 32);
        clampedK[31] = (byte) ((clampedK[31] & 127) | 64);
        clampedK[0] = (byte) (clampedK[0] & 248);
        final long[] u = fromBytes(uIn);
        long[] x1 = u;
        long[] x2 = fromLong(1L);
        long[] z2 = new long[16];
        long[] x3 = Arrays.copyOf(x1, 16);
        long[] z3 = fromLong(1L);
        for (int t = 254; -1 < t; t += -1) {
            final long kt = (clampedK[t >> 3] >> (t & 7)) & 1L;
            cswap(kt, x2, x3);
            cswap(kt, z2, z3);
            final long[] a = add(x2, z2);
            final long[] aa = multiply(a, a);
            final long[] b = subtract2(x2, z2);
            final long[] bb = multiply(b, b);
            final long[] e = subtract2(aa, bb);
            final long[] c = add(x3, z3);
            final long[] d = subtract2(x3, z3);
            final long[] da = multiply(d, a);
            final long[] cb = multiply(c, b);
            x3 = multiply(add(da, cb), add(da, cb));
            z3 = multiply(x1, multiply(subtract2(da, cb), subtract2(da, cb)));
            x2 = multiply(aa, bb);
            z2 = multiply(e, add(multiply(e, a24), aa));
            cswap(kt, x2, x3);
            cswap(kt, z2, z3);
        }
        final byte[] out = toBytes(multiply(x2, invert(z2)));
        // OR over the signed bytes is zero only when every output byte is zero.
        int allZero = 0;
        for (final byte value : out) {
            allZero = allZero | value;
        }
        if (allZero == 0) {
            throw new CryptoException("low-order point");
        }
        return out;
    }
}

// Stand-in: Tink proto HmacKey (E = parseFrom, C = version, A = key value, B = params with A = hash, z = tag size).
package h8;

import com.google.crypto.tink.shaded.protobuf.g0;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class q0_2 {
    public int version;
    public j_2 keyValue;
    public Params params;

    public static final class Params {
        public Object hash;
        public Object tagSize;

        public Object A() {
            return tagSize;
        }

        public Object z() {
            return hash;
        }
    }

    public static q0_2 E(j_2 bytes, s_2 registry) throws g0 {
        throw new g0("HmacKey proto parsing is not available");
    }

    public int C() {
        return version;
    }

    public j_2 A() {
        return keyValue;
    }

    public Params B() {
        return params;
    }
}

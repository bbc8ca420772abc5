// Stand-in: Tink proto AesCmacKey (D = parseFrom, B = version, z = key value, A = params with y = tag size).
package h8;

import com.google.crypto.tink.shaded.protobuf.g0;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

public final class b_2 {
    public int version;
    public j_2 keyValue;
    public Params params;

    public static final class Params {
        public int tagSize;

        public int y() {
            return tagSize;
        }
    }

    public static b_2 D(j_2 bytes, s_2 registry) throws g0 {
        throw new g0("AesCmacKey proto parsing is not available");
    }

    public int B() {
        return version;
    }

    public j_2 z() {
        return keyValue;
    }

    public Params A() {
        return params;
    }
}

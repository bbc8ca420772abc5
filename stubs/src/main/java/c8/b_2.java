// Stand-in: Tink KeyParser.KeyParsingFunction (e = parseKey) over the c8.p_2 / v7.b_2 stand-ins.
package c8;

import java.security.GeneralSecurityException;

public interface b_2 {
    v7.b_2 e(p_2 serialization) throws GeneralSecurityException;
}

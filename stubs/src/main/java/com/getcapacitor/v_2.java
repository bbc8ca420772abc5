// Stand-in: Compose UI's internal NodeChain under the obfuscated name the release gave it: e = tail, f = head.
package com.getcapacitor;

public class v_2 {
    public q1.f1_2 e = new q1.f1_2();
    public w0.k_2 f = e;
}

// Stand-in: Compose UI's internal pointer-event handler coroutine under its obfuscated name (j = the awaiting
// continuation).
package l1;

public class q_2 {
    public h9.h_2 j;
}

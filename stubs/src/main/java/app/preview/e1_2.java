// Stand-in: media3 MediaLibraryServiceLegacyStub (package-private): u = the session, s = its connected controllers (M, L = command checks).
package app.preview;

public class e1_2 {
    public i1_2 u;
    public Controllers s;

    public static class Controllers {
        public boolean M(r1_2 controller, r3_2 command) {
            return false;
        }

        public boolean L(r1_2 controller, int commandCode) {
            return false;
        }
    }
}

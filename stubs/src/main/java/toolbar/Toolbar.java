// Stand-in: appcompat's Toolbar with the obfuscated member the R8 copy calls (u = its pending menu update).
package toolbar;

public class Toolbar {
    public void u() {
    }
}

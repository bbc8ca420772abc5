// Bridge: Arrangement.spacedBy(space) under an invented name (as y.e_2).
package layouts;

public class SpacedArrangement extends y.e_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}

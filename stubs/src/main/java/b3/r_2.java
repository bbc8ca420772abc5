// Stand-in: a holder (field c) of the animatable that c0_2 kind 3 animates, under its obfuscated name.
package b3;

public class r_2 {
    public Object c;
}

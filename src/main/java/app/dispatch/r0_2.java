package app.dispatch;

import app.automotive.AutomotiveTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of the screen's content-taking composables: the runtime calls it with its composer
 * to run the composable again with the same content. Kind 1 is AutomotiveTheme.Theme.
 */
public final class r0_2 extends Lambda implements x8.e_2 {
    public final s0.a_2 content;
    public final int changed;
    public final int kind;

    public r0_2(s0.a_2 content, int changed, int kind) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        AutomotiveTheme.Theme(content, k0.p_2.of(composer), k0.d_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}

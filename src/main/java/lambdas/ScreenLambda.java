/*
 * Composes the home screen's playback panel from the current state and routes its callbacks to the
 * view model. Each callback is a small object holding the view model and a kind: Select takes one
 * argument and picks the HomeViewModel method by kind, and Action takes none. Kind indexes fixed
 * name tables, so the constructors reject out-of-range kinds before any callback runs.
 */
package lambdas;

import android.support.v4.media.session.b_2;

import app.automotive.AutomotiveMix;
import app.automotive.AutomotiveTrack;
import app.automotive.HomeTab;
import app.automotive.HomeViewModel;
import app.automotive.NowPlayingState;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The home screen's themed content: homeScreen hands it the view model and the collected state
 * (kind 7); it lays out PlaybackPanel with the view model's handlers as bound references.
 */
public final class ScreenLambda extends Lambda implements x8.e_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final Object state;

    public ScreenLambda(int kind, HomeViewModel viewModel, Object state) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        k0.p_2 c = k0.p_2.of(composer);
        // When the changed flags masked with 11 equal 2 and c.z() holds, c.N() is called and
        // nothing is laid out.
        if ((((Number) changed).intValue() & 11) == 2 && c.z()) {
            c.N();
            return Unit.INSTANCE;
        }
        // The state's value is read inside composition, so a change to it runs this block again.
        NowPlayingState current = (NowPlayingState) ((State) state).getValue();
        HomeViewModel vm = viewModel;
        // PlaybackPanel receives the handlers by position only, so this order decides which
        // handler each slot calls.
        b_2.PlaybackPanel(current, new Select(vm, 0), new Select(vm, 1), new Select(vm, 2), new Select(vm, 3),
                new Select(vm, 4), new Select(vm, 5), new Action(vm, 0), new Action(vm, 1), new Action(vm, 2),
                new Action(vm, 3), c, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * A choice on the screen: 0 a tab, 1 a For-you track, 2 a mix, 3 a favourite, 4 a library
     * track, 5 a radio seed.
     */
    public static final class Select extends h9.e1_2 {
        private static final String[] NAMES = {"selectTab", "playTrack", "playMix", "playTrack", "playTrack", "playTrack"};
        /**
         * Paired with NAMES by kind: kind 3 calls playTrack with scope "favorites"; the null
         * entries belong to kinds 0 and 2, which never read a scope.
         */
        private static final String[] SCOPES = {null, "recents", null, "favorites", "tracks", "radio"};
        private final int kind;

        public Select(HomeViewModel viewModel, int kind) {
            super(1, viewModel, HomeViewModel.class, NAMES[kind], NAMES[kind], 0, 0);
            this.kind = kind;
        }

        @Override
        public Object b(Object value) {
            HomeViewModel vm = (HomeViewModel) i;
            // The value's type follows the kind; kind 1 with a track calls playTrack(track,
            // "recents"), and a wrong type throws ClassCastException.
            if (kind == 0) {
                vm.selectTab((HomeTab) value);
            } else if (kind == 2) {
                vm.playMix((AutomotiveMix) value);
            } else {
                vm.playTrack((AutomotiveTrack) value, SCOPES[kind]);
            }
            return Unit.INSTANCE;
        }
    }

    /** A button: 0 play/pause, 1 next, 2 previous, 3 favourite. */
    public static final class Action extends d.u_2 {
        private static final String[] NAMES = {"playPause", "next", "previous", "toggleFavorite"};
        private final int kind;

        public Action(HomeViewModel viewModel, int kind) {
            super(0, viewModel, HomeViewModel.class, NAMES[kind], NAMES[kind] + "()V", 0, 0);
            this.kind = kind;
        }

        @Override
        public Object a() {
            HomeViewModel vm = (HomeViewModel) i;
            switch (kind) {
                case 0:
                    vm.playPause();
                    break;
                case 1:
                    vm.next();
                    break;
                case 2:
                    vm.previous();
                    break;
                // Only kind 3 reaches here, since the constructor's NAMES lookup throws for kinds
                // outside 0 to 3.
                default:
                    vm.toggleFavorite();
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}

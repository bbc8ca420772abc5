package app.playback;

import android.content.Context;

import java.util.HashMap;

import net.evvenia.statocyst.db.StatocystDatabase;
import net.evvenia.statocyst.media.PlaybackService;

/** Lazy initializers for {@link PlaybackService}'s dependencies, selected by kind. */
public final class ServiceProvider extends y8.k_2 implements x8.a_2 {

    public final PlaybackService service;

    public final int kind;

    public ServiceProvider(PlaybackService service, int i) {
        super(0);
        this.kind = i;
        this.service = service;
    }

    @Override
    public final Object a() {
        // kind selects the dependency: 0 is the media item DAO, 1 the player, 2 the podcast DAO, 3
        // the saved queue, 4 the prefetch cache, and any other value the user DAO.
        switch (this.kind) {
            case 0:
                return ((StatocystDatabase) service.database.getValue()).mediaItemDao();
            case 1: {
                Context context = this.service;
                // Equals Long.MIN_VALUE + 1. Every key except 0 is mapped to it.
                Long unset = -9223372036854775807L;
                Context applicationContext = context.getApplicationContext();
                HashMap bitrates = new HashMap<>(8);
                bitrates.put(0, 1000000L);
                bitrates.put(2, unset);
                bitrates.put(3, unset);
                bitrates.put(4, unset);
                bitrates.put(5, unset);
                bitrates.put(10, unset);
                bitrates.put(9, unset);
                bitrates.put(7, unset);
                // The same meter instance is stored in BandwidthMeterHolder.meter and also handed
                // to the builder.
                k4.g_2 bandwidthMeter = BandwidthMeterHolder.meter = new k4.g_2(applicationContext, bitrates);
                PlaybackService builderService = this.service;
                a4.f_2 firstSupplier = new a4.f_2(builderService, 2);
                a4.f_2 secondSupplier = new a4.f_2(builderService, 3);
                a4.w_2 builder = new a4.w_2(builderService, firstSupplier, secondSupplier);
                // Every builder setter is guarded by this check on builder.w. w becomes true only
                // after the last setter, right before the player is built.
                u3.a_2.l(!builder.w);
                builder.g = new a4.t_2(2, bandwidthMeter);
                Context appContext = this.service.getApplicationContext();
                b4.f_2 sourceOptions = new b4.f_2(7);
                k.s_2 upstreamFactory = new k.s_2(appContext, sourceOptions);
                a4.e0_2 contextSupplier = new a4.e0_2(22, appContext);
                k.s_2 dataSourceFactory = new k.s_2(24, upstreamFactory, contextSupplier);
                o4.l extractors = new o4.l();
                h4.q_2 mediaSourceFactory = new h4.q_2(dataSourceFactory, extractors);
                u3.a_2.l(!builder.w);
                builder.d = new a4.t_2(3, mediaSourceFactory);
                // Buffer limits: 2 s to start, 5 s after a rebuffer, 60 s to 180 s buffered.
                a4.m_2.a(2000, 0, "bufferForPlaybackMs", "0");
                a4.m_2.a(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                // These checked values must match the arguments passed to the load control below.
                a4.m_2.a(60000, 2000, "minBufferMs", "bufferForPlaybackMs");
                a4.m_2.a(60000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                a4.m_2.a(180000, 60000, "maxBufferMs", "minBufferMs");
                k4.e_2 allocator = new k4.e_2();
                // Repeats 60000, 180000, 2000 and 5000 from the checks above. 50331648 is 48 ×
                // 1024 × 1024.
                a4.m_2 loadControl = new a4.m_2(allocator, 60000, 180000, 2000, 5000, 50331648);
                u3.a_2.l(!builder.w);
                builder.f = new a4.t_2(0, loadControl);
                u3.a_2.l(!builder.w);
                // Must come after every setter, because setting w turns the guard checks against
                // further changes.
                builder.w = true;
                a4.r0_2 player = new a4.r0_2(builder);
                PlaybackService listenerService = this.service;
                player.G0(new r3.c_2(2, 0, 1, 1, 0, false), true);
                player.T0();
                if (!player.i0) {
                    player.H.f(true);
                }
                player.N0();
                player.N0();
                // The listener is attached only once the player is fully configured.
                PlayerListener listener = new PlayerListener(listenerService, player);
                player.t.a(listener);
                return player;
            }
            case 2:
                return ((StatocystDatabase) service.database.getValue()).podcastDao();
            case 3:
                return new SavedQueueStore(service);
            case 4:
                return new PrefetchCache(service);
            default:
                return ((StatocystDatabase) service.database.getValue()).userDao();
        }
    }
}

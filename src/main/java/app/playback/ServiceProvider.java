/*
 * Zero-argument factories for PlaybackService dependencies, chosen by kind: three DAOs from the
 * service's database, a configured ExoPlayer, a SavedQueueStore and an ArtworkResolver. The
 * player, queue store and resolver are new objects on each a() call. The player case also
 * overwrites PlaybackUtils.cachedProvider with its new bandwidth meter, so that field follows the
 * most recently built player, and attaches a PlaybackListener.
 */
package app.playback;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import net.evvenia.statocyst.db.StatocystDatabase;
import net.evvenia.statocyst.media.PlaybackService;
import kotlin.jvm.internal.Lambda;

/** Lazy initializers for {@link PlaybackService}'s dependencies, selected by kind. */
public final class ServiceProvider extends Lambda implements x8.a_2 {

    public final PlaybackService service;

    /**
     * 0 is the media item DAO, 1 ExoPlayer, 2 podcast DAO, 3 SavedQueueStore, 4 ArtworkResolver,
     * and any other value the user DAO.
     */
    public final int kind;

    public ServiceProvider(PlaybackService service, int i) {
        super(0);
        this.kind = i;
        this.service = service;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((StatocystDatabase) service.database.getValue()).mediaItemDao();
            case 1: {
                Context context = this.service;
                Context applicationContext = context.getApplicationContext();
                // The same meter instance is stored in PlaybackUtils.cachedProvider and also handed
                // to the builder; with no network type known the first estimate is 1 Mbit/s.
                DefaultBandwidthMeter bandwidthMeter = PlaybackUtils.cachedProvider = new DefaultBandwidthMeter.Builder(applicationContext)
                        .setInitialBitrateEstimate(C.NETWORK_TYPE_UNKNOWN, 1000000L).build();
                PlaybackService builderService = this.service;
                ExoPlayer.Builder builder = new ExoPlayer.Builder(builderService);
                builder.setBandwidthMeter(bandwidthMeter);
                Context appContext = this.service.getApplicationContext();
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(appContext);
                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                // Every media item is loaded through ProgressiveMediaSource with the default
                // extractors, so the player reads single files or streams, not HLS or DASH
                // manifests.
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractors);
                builder.setMediaSourceFactory(mediaSourceFactory);
                // Buffer limits: 2 s to start, 5 s after a rebuffer, 60 s to 180 s buffered; 50331648
                // is 48 × 1024 × 1024.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(60000, 180000, 2000, 5000)
                        .setTargetBufferBytes(50331648)
                        .build();
                builder.setLoadControl(loadControl);
                // Audio attributes, noisy handling and the listener are applied after build()
                // because they act on the built player; each call adds one listener to its own new
                // player.
                ExoPlayer player = builder.build();
                PlaybackService listenerService = this.service;
                // Music, media usage, with audio focus handled; playback pauses when headphones are
                // unplugged.
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(), true);
                player.setHandleAudioBecomingNoisy(true);
                // The listener gets both the service and this player.
                PlaybackListener listener = new PlaybackListener(listenerService, player);
                player.addListener(listener);
                return player;
            }
            case 2:
                return ((StatocystDatabase) service.database.getValue()).podcastDao();
            case 3:
                return new SavedQueueStore(service);
            case 4:
                return new ArtworkResolver(service);
            default:
                // Kinds 5 and up, and negative kinds, return the user DAO.
                return ((StatocystDatabase) service.database.getValue()).userDao();
        }
    }
}

package net.evvenia.statocyst;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import base.Pair2;

import kotlin.collections.CollectionsKt;

import com.getcapacitor.BridgeActivity;

import compat.PlaybackAppRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import net.evvenia.statocyst.automotive.AutomotiveActivity;
import net.evvenia.statocyst.media.LocalMediaServer;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import net.evvenia.statocyst.relay.StatocystAuthPlugin;
import net.evvenia.statocyst.relay.StatocystRelayPlugin;

import ranges.IntIterator;
import ranges.IntRange;

import util.MathUtils;

import app.playback.Bounds;
import app.playback.VideoPresentation;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Register plugins before super.onCreate().
        this.registerPlugin(StatocystPlugin.class);
        this.registerPlugin(StatocystRelayPlugin.class);
        this.registerPlugin(StatocystAuthPlugin.class);
        // Start the local media server before the bridge is created.
        LocalMediaServer.start(getApplicationContext());
        super.onCreate(bundle);

        // Android 13+ needs the runtime POST_NOTIFICATIONS permission; not requested on automotive.
        if (!isAutomotive() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && PlaybackAppRegistry.checkPermission(this,
                android.Manifest.permission.POST_NOTIFICATIONS)
            != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            PlaybackAppRegistry.requestPermission(this,
                new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1001);
        }
    }

    @Override
    public void load() {
        if (isAutomotive()) {
            // Automotive devices get their own activity instead of the web bridge.
            startActivity(new Intent(this, AutomotiveActivity.class));
            finish();
            return;
        }
        super.load();
        if (this.bridge == null) return;
        WebView webView = this.bridge.getWebView();
        if (webView != null) {
            webView.getSettings().setMixedContentMode(0); // MIXED_CONTENT_ALWAYS_ALLOW
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setBackgroundColor(-16446952);
        }
    }

    private boolean isAutomotive() {
        return getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }

    /**
     * Removes the video view if it belongs to this activity and marks video as inactive.
     */
    @Override
    public void onDestroy() {
        FrameLayout container = VideoPresentation.layout;
        if (container != null) {
            if (container.getContext() == this) {
                VideoPresentation.removeVideoView();
            }
            VideoPresentation.videoActive = false;
        }
        super.onDestroy();
    }

    /**
     * Enter: hides every other visible child of the content view, remembering its
     * visibility, and stretches the video container and texture view to fill the window.
     *
     * Exit: restores the hidden children and re-applies the stored video bounds.
     */
    @Override
    public void onPictureInPictureModeChanged(
        boolean isInPictureInPictureMode,
        Configuration newConfig
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        Iterable empty = CollectionsKt.emptyList();
        FrameLayout container = VideoPresentation.layout;
        if (container == null) return;
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);

        if (isInPictureInPictureMode) {
            // Snapshot every visible direct child of content except the video
            // container itself, so they can be hidden and later restored.
            ArrayList lock;
            if (content != null) {
                IntRange range = MathUtils.until(0, content.getChildCount());
                ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator it = range.iterator();
                while (it.hasNext) {
                    children.add(content.getChildAt(it.nextInt()));
                }
                ArrayList<View> visibleTargets =
                    new ArrayList<View>();
                for (Object child : children) {
                    View visibleTarget = (View) child;
                    if (visibleTarget == container) continue;
                    if (visibleTarget.getVisibility() != View.VISIBLE) continue;
                    visibleTargets.add(visibleTarget);
                }

                // Capture each sibling's visibility before hiding it.
                lock = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleTargets, 10));
                for (View visibleTarget : visibleTargets) {
                    lock.add(new Pair2(visibleTarget, visibleTarget.getVisibility()));
                }
            } else {
                lock = null;
            }
            Iterable hidden = empty;
            if (lock != null) {
                hidden = lock;
            }
            VideoPresentation.lock = hidden;
            for (Pair2 s : (Iterable<Pair2>) hidden) {
                ((View) s.first).setVisibility(View.GONE);
            }

            // Let the video container fill the picture-in-picture window.
            container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ));
            View textureView = VideoPresentation.textureView;
            if (textureView != null) {
                textureView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.Gravity.CENTER
                ));
            }
            container.requestLayout();

            return;
        }

        // Exit

        // Restore the hidden children to their prior visibilities.
        for (Iterator iterator = ((Iterable) VideoPresentation.lock).iterator(); iterator.hasNext();) {
            Pair2 s = (Pair2) iterator.next();
            ((View) s.first).setVisibility(((Number) s.second).intValue());
        }
        VideoPresentation.lock = empty;

        // Re-apply the stored geometry.
        Bounds bounds = VideoPresentation.bounds;
        if (bounds != null) {
            VideoPresentation.layoutFrame(container, bounds);
        }
        TextureView tv = VideoPresentation.textureView;
        if (tv != null) {
            VideoPresentation.fitTextureView(tv);
        }

    }

    /**
     * Enters picture-in-picture when leaving the app while video is active and supported.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (
            !VideoPresentation.isVideoMode()
            || !VideoPresentation.videoActive
            || !VideoPresentation.supportsPictureInPicture(this)
        ) return;

        VideoPresentation.enterPictureInPicture(this);
    }

}

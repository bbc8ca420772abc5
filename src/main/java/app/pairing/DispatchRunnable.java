/*
 * Packs the arguments for one of several queued actions into five untyped slots plus a variant
 * number, and when run casts the slots back to the types that variant needs. Each constructor
 * fixes the variant: 1 for the widget play action, 2 for the string message forwarded to the
 * bridge, and 5, 6 and 7 for the media session requests. The general constructor takes any
 * variant. The slot names do not match their contents in most variants; for example, variant 1
 * keeps the controller future in methodName and the broadcast result in bridge.
 */
package app.pairing;

import app.widget.ControllerReleaseTask;

import android.content.BroadcastReceiver;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.bridge.s0_2;

import com.getcapacitor.PluginCall;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import app.playback.MediaIds;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;



import app.preview.a1_2;
import app.preview.b1_2;
import app.preview.c1_2;
import app.preview.d1_2;
import app.preview.e1_2;
import app.preview.i1_2;
import app.preview.q1_2;
import app.preview.r1_2;
import app.preview.r3_2;
import app.preview.y0_2;

/** Runnable whose action is selected by {@code variant}; the other fields hold that action's arguments. */
public final class DispatchRunnable implements Runnable {
  public final int variant;
  public final Object bridge;
  public final Object callbackId;
  public final Object pluginId;
  public final Object methodName;
  public final Object data;

  public DispatchRunnable(com.getcapacitor.y_2 bridge, String callbackId, String pluginId,
      String methodName, String data) {
    this.variant = 2;
    this.bridge = bridge;
    this.callbackId = callbackId;
    this.pluginId = pluginId;
    this.methodName = methodName;
    this.data = data;
  }

  @Override public void run() {
    // Slot contents are cast without checks, so a runnable built with the wrong slot types fails
    // here with a ClassCastException.
    switch (variant) {
      case 0:
        StatocystRelayPlugin.runPairOt((String) callbackId, (String) pluginId,
            (String) methodName, (String) data, (PluginCall) bridge);
        return;
      case 1: {
        ListenableFuture controllerFuture = (ListenableFuture) methodName;
        String firstId = (String) callbackId;
        String secondId = (String) pluginId;
        Handler handler = (Handler) data;
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) bridge;
        try {
          // Blocks on get() until the controller connects. A failure there, or a null media id,
          // ends in the catch below.
          MediaController controller = (MediaController) controllerFuture.get();
          MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
          MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
          MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
          String mediaId = MediaIds.trackMediaId(firstId, secondId);
          Objects.requireNonNull(mediaId);
          controller.setMediaItem(new MediaItem.Builder().setMediaId(mediaId)
              .setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(liveBuilder.build())
              .setRequestMetadata(requestMetadata).build());
          controller.prepare();
          controller.play();
          // On success the pending broadcast result passes to ControllerReleaseTask, which runs
          // after 1500 ms, so playback can start before that task runs.
          handler.postDelayed(new ControllerReleaseTask(13, controller, pendingResult), 1500L);
        } catch (Exception e) {
          Log.w("WidgetAction", "play track failed", e);
          // Completes the asynchronous broadcast on failure; without this call it would stay
          // pending.
          pendingResult.finish();
        }
        return;
      }
      case 2: {
        com.getcapacitor.y_2 bridge = (com.getcapacitor.y_2) this.bridge;
        // Passes the four strings unchanged to bridge.c.a.
        bridge.c.a((String) callbackId, (String) pluginId, (String) methodName, (String) data);
        return;
      }
      case 3: {
        s0_2 listener = (s0_2) callbackId;
        z5.e_2 task = (z5.e_2) pluginId;
        AtomicBoolean firstFlag = (AtomicBoolean) methodName;
        z5.f_2 callback = (z5.f_2) data;
        AtomicBoolean secondFlag = (AtomicBoolean) bridge;
        // Runs the task and attaches a CompletionRunnable of kind 4 that holds the listener, both
        // flags and the callback.
        task.run().a(new CompletionRunnable(listener, firstFlag, callback, secondFlag, 4),
            t7.r_2.INSTANCE);
        return;
      }
      case 4: {
        e1_2 owner = (e1_2) callbackId;
        AtomicReference resultRef = (AtomicReference) pluginId;
        r1_2 caller = (r1_2) methodName;
        y0_2 params = (y0_2) data;
        u3.g_2 condition = (u3.g_2) bridge;
        // The result is stored before condition.e() runs, so it is already in resultRef by then.
        resultRef.set(owner.u.t(caller, params));
        condition.e();
        return;
      }
      case 5: {
        e1_2 owner = (e1_2) pluginId;
        String action = (String) callbackId;
        r1_2 caller = (r1_2) methodName;
        a6.b0_2 result = (a6.q_2) data;
        Bundle extras = (Bundle) bridge;
        r3_2 command = new r3_2(action, Bundle.EMPTY);
        // The command is built from the action with an empty bundle; the extras go only to
        // owner.u.r. If owner.s.M rejects it, only result.e() runs.
        if (!owner.s.M(caller, command)) {
          result.e();
        } else {
          t7.v_2 future = owner.u.r(caller, command, extras);
          future.a(new u3.v_2(18, future, result), t7.r_2.INSTANCE);
        }
        return;
      }
      case 6: {
        t7.r_2 executor = t7.r_2.INSTANCE;
        e1_2 owner = (e1_2) pluginId;
        r1_2 caller = (r1_2) methodName;
        a6.b0_2 result = (a6.b0_2) data;
        Bundle options = (Bundle) bridge;
        String parentId = (String) callbackId;
        i1_2 session = owner.u;
        if (!owner.s.L(caller, 50003)) {
          result.f(null);
        } else {
          if (options != null) {
            // Sets the session's class loader on the options so that parceled values in them can
            // be read.
            options.setClassLoader(session.f.getClassLoader());
            try {
              int page = options.getInt("android.media.browse.extra.PAGE");
              int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE");
              // Bundle.getInt returns 0 for an absent key, so a missing page size leaves pageSize
              // at 0 and the code falls through to the unpaged request. With page 2 and pageSize
              // 20 the paged request is sent and this method returns early.
              if (page >= 0 && pageSize > 0) {
                y0_2 params = z5.r_2.i(session.f, options);
                t7.e0_2 future = u3.f0_2.S(owner.u.s(caller, parentId, page, pageSize, params),
                    new a1_2(owner, 1));
                future.a(new b1_2(future, result, 1), executor);
                return;
              }
            } catch (BadParcelableException e) {
              // Unreadable paging extras fall back to an unpaged request.
            }
          }
          // Requests the whole list as one page: page 0, size Integer.MAX_VALUE, and no
          // parameters.
          t7.e0_2 future = u3.f0_2.S(owner.u.s(caller, parentId, 0, Integer.MAX_VALUE, null),
              new a1_2(owner, 1));
          future.a(new b1_2(future, result, 1), executor);
        }
        return;
      }
      // Handles variant 7, which only the constructor with the String in fourth place creates.
      default: {
        e1_2 owner = (e1_2) pluginId;
        r1_2 caller = (r1_2) methodName;
        a6.q_2 result = (a6.q_2) data;
        String query = (String) callbackId;
        Bundle extras = (Bundle) bridge;
        if (!owner.s.L(caller, 50005)) {
          result.f(null);
        } else {
          q1_2 callback = caller.e;
          u3.a_2.m(callback);
          c1_2 pending = (c1_2) callback;
          // The pending record is added under pending.h before owner.u.y runs, so the record is in
          // the list by the time that call returns.
          synchronized (pending.h) {
            pending.j.add(new d1_2(caller, caller.a, query, extras, result));
          }
          y0_2 params = z5.r_2.i(owner.u.f, extras);
          owner.u.y(caller, query, params);
        }
        return;
      }
    }
  }

  public DispatchRunnable(Object callbackId, Object pluginId, Object methodName, Object data,
      Object bridge, int variant) {
    this.variant = variant;
    this.callbackId = callbackId;
    this.pluginId = pluginId;
    this.methodName = methodName;
    this.data = data;
    this.bridge = bridge;
  }

  public DispatchRunnable(ListenableFuture methodName, String callbackId, String pluginId, Handler data,
      BroadcastReceiver.PendingResult bridge) {
    this.variant = 1;
    this.methodName = methodName;
    this.callbackId = callbackId;
    this.pluginId = pluginId;
    this.data = data;
    this.bridge = bridge;
  }

  /**
   * Has the same parameter types as the variant 7 constructor below; the order of the arguments
   * alone decides which variant is built.
   */
  public DispatchRunnable(e1_2 pluginId, String callbackId, r1_2 methodName, a6.q_2 data,
      Bundle bridge) {
    this.variant = 5;
    this.pluginId = pluginId;
    this.callbackId = callbackId;
    this.methodName = methodName;
    this.data = data;
    this.bridge = bridge;
  }

  public DispatchRunnable(e1_2 pluginId, r1_2 methodName, a6.q_2 data, String callbackId,
      Bundle bridge) {
    this.variant = 7;
    this.pluginId = pluginId;
    this.methodName = methodName;
    this.data = data;
    this.callbackId = callbackId;
    this.bridge = bridge;
  }

  public DispatchRunnable(e1_2 pluginId, r1_2 methodName, a6.b0_2 data, Bundle bridge,
      String callbackId) {
    this.variant = 6;
    this.pluginId = pluginId;
    this.methodName = methodName;
    this.data = data;
    this.bridge = bridge;
    this.callbackId = callbackId;
  }
}

package app.widget;

import android.content.BroadcastReceiver;

import androidx.media3.session.MediaController;

/**
 * Runnable posted by the widget's play-track dispatch (app.pairing.DispatchRunnable variant 1) 1500 ms after
 * play: releases the controller and finishes the broadcast. Kind 13 is the only kind.
 */
public final class ControllerReleaseTask implements Runnable {
  public final int kind;
  public final Object controller;
  public final Object pendingResult;

  public ControllerReleaseTask(int kind, Object controller, Object pendingResult) {
    this.kind = kind;
    this.controller = controller;
    this.pendingResult = pendingResult;
  }

  @Override public void run() {
    ((MediaController) controller).release();
    ((BroadcastReceiver.PendingResult) pendingResult).finish();
  }
}

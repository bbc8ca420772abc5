/*
 * Holds the saved locals of a suspended WidgetDataLoader.loadData call (database, resolver, key,
 * item list, seen set, iterator, index, flag) and its resume label.
 */
package app.widget;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.evvenia.statocyst.db.StatocystDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.playback.ArtworkResolver;

/**
 * Continuation state of a suspended {@code WidgetDataLoader.loadData} call.
 */
public final class WidgetSyncContinuation extends ContinuationImpl {
  public StatocystDatabase database;

  public ArtworkResolver source;

  public String key;

  public List items;

  public Set seen;

  public Iterator iterator;

  public int index;

  public boolean done;

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    // Stores the result, sets the label's top bit and re-enters loadData with empty arguments,
    // passing this object with the saved values.
    return WidgetDataLoader.loadData(null, null, null, null, 0, false, this);
  }

  public WidgetSyncContinuation(Continuation completion) {
    super(completion);
  }
}

/*
 * Runs eight different coroutine bodies from one suspend-lambda class, choosing the body by the
 * integer kind fixed at construction. create copies the captured fields into a fresh instance, and
 * apply3 (also reached through g) calls create and then invokeSuspend with Unit, so a body always
 * starts at label 0. invokeSuspend is a resumable state machine: before each suspension a body
 * stores its next label and any live locals in the stash, owner and pending fields, then returns
 * COROUTINE_SUSPENDED, and on resume reads them back. The bodies run a block under a mutex, switch
 * to the main dispatcher, run a Room transaction block, drive a state flow from an upstream, load
 * four DAO queries, bridge a block into a settable future, and probe a playback candidate with a
 * timeout.
 */
package androidx.lifecycle

import android.util.Log
import androidx.room.RoomDatabase
import transaction.TransactionElement
import androidx.room.q_2
import channels.BufferOverflow
import kotlin.jvm.internal.Intrinsics
import contexts.ContextSupport
import coroutines.AbstractContextElement
import coroutines.Continuation
import coroutines.ContinuationInterceptor
import coroutines.ContinuationInterceptors
import coroutines.EmptyContext
import app.playback.Candidate
import app.playback.StreamFailover
import flowimpl.NopCollector
import flowimpl.TransformFlow
import flowops.OperatorFlow
import flows.ActionLambda
import flows.CommandLambda
import flows.CountPredicate
import flows.Flow
import flows.FlowConstants
import flows.FlowOps
import flows.SharedStateFlow
import flows.SharingCommand
import flows.SharingStarted
import flows.SharingStrategies
import app.function.BinaryFunction
import app.function.Provider
import app.function.UnaryFunction
import futures.BaseFuture
import futures.SettableFuture
import intrinsics.CoroutineSingletons
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.ArityLambda
import lang.UnitValue
import lang.ValuePair
import lang.ValueTriple
import net.evvenia.statocyst.db.UserDao
import net.evvenia.statocyst.media.PlaybackService
import results.Results
import runtime.ThreadLocalElement
import steps.StepLambda
import sync.Mutex
import sync.MutexImpl
import tasks.Builders
import tasks.CancellableContinuation
import tasks.CompletableDeferred
import tasks.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Suspend lambda whose body is selected by [kind]. */
class d0_2 : q8.i_2, BinaryFunction, x8.e_2 {
    /**
     * Picks the body in create and invokeSuspend: 0 mutex, 1 main dispatch, 2 Room transaction, 3
     * sharing command, 4 sharing start, 5 library load, 6 future bridge, and any other value runs
     * the candidate probe.
     */
    @JvmField
    val kind: Int
    /**
     * Captured argument that is never overwritten; its type depends on kind, for example a
     * MutexImpl for 0, a Float initial value for 3 and 4, a log name for 6.
     */
    @JvmField
    val input: Any?
    @JvmField
    var stash: Any? = null
    /**
     * Captured value or spill slot, like stash; kind 5 keeps the fetched playlists here while
     * waiting for the track query.
     */
    @JvmField
    var owner: Any? = null
    /**
     * For kinds 1, 2 and 3 create puts the lambda's first argument here (scope or sharing
     * command); other kinds use it for captures or saved locals.
     */
    @JvmField
    var pending: Any? = null
    /**
     * Resume point of the state machine; 0 means the body has not yet run, and any label a body
     * does not expect makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 6: the future to complete, the block whose result fills it, and a name used only in the
     * failure log message.
     */
    constructor(
        _job: SettableFuture?,
        _block: UnaryFunction?,
        name: String?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 6
        this.stash = _job
        this.owner = _block as ArityLambda?
        this.input = name
    }

    /**
     * Kind 5 captures only the service whose libraryDao supplies the four queries.
     */
    constructor(
        _service: PlaybackService?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 5
        this.input = _service
    }

    /**
     * Four-capture form; create uses it with markerTag 4 (strategy, upstream, shared flow, initial
     * value) and 7 (candidate, provider, deferred, probe function).
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        markerTag: Int
    ) : super(2, completion) {
        kind = markerTag
        this.pending = first
        this.stash = second
        this.owner = third
        this.input = fourth
    }

    /**
     * Three-capture form; create uses it with markerTag 2 and 3, leaving pending null until create
     * stores the lambda argument there.
     */
    constructor(
        first: Any?,
        second: Any?,
        serializable: Any?,
        completion: Continuation?,
        markerTag: Int
    ) : super(2, completion) {
        kind = markerTag
        this.stash = first
        this.owner = second
        this.input = serializable
    }

    /**
     * Kind 1: the block goes to stash, and the scope arrives later through create into pending.
     */
    constructor(
        source: p_2?,
        state: o_2?,
        block: q_2?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 1
        this.owner = source
        this.input = state
        this.stash = block
    }

    /**
     * Kind 0: the mutex to hold and the block to run while holding it.
     */
    constructor(
        mutex: MutexImpl?,
        block: q_2?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 0
        this.input = mutex
        this.owner = block
    }

    /**
     * Builds a fresh instance per invocation so label and spill fields never leak between runs;
     * value is kept only for kinds 1, 2 and 3, and kinds 4 and 7 copy pending because it is a
     * capture there, not a saved local.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        when (kind) {
            0 -> return d0_2(input as MutexImpl?, owner as q_2?, completion)
            1 -> {
                val result = d0_2(owner as p_2?, input as o_2?, stash as q_2?, completion)
                result.pending = value
                return result
            }
            2 -> {
                val result = d0_2(stash as RoomDatabase?, owner as CancellableContinuation?, input as q_2?, completion, 2)
                result.pending = value
                return result
            }
            3 -> {
                val result = d0_2(stash as Flow?, owner as SharedStateFlow?, input as Float?, completion, 3)
                result.pending = value
                return result
            }
            4 -> return d0_2(pending as SharingStarted?, stash as Flow?, owner as SharedStateFlow?, input as Float?, completion, 4)
            5 -> return d0_2(input as PlaybackService?, completion)
            6 -> return d0_2(stash as SettableFuture?, (owner as ArityLambda?) as UnaryFunction?, input as String?, completion)
            else -> return d0_2(pending as Candidate?, stash as Provider?, owner as CompletableDeferred?, input as BinaryFunction?, completion, 7)
        }
    }

    /** The Function2 entry (launch, withContext) is the same as apply3. */
    override fun g(p1: Any?, p2: Any?): Any? = apply3(p1, p2)

    /**
     * Kind 3 takes a SharingCommand as first argument; every other kind takes a CoroutineScope,
     * which only kinds 1 and 2 read back from pending.
     */
    override fun apply3(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            3 -> (create(arg1 as SharingCommand?, arg2 as Continuation) as d0_2).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(arg1 as CoroutineScope?, arg2 as Continuation) as d0_2).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Each branch checks the resumed result with throwOnFailure before using it, so a failed
     * suspension rethrows at the point where the body resumes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Label 0 acquires the lock, label 1 resumes after the lock was acquired, label 2
                // resumes after the scoped block finished.
                val state = label
                val mutex: Mutex?
                val block: q_2?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // At label 2 the block is done; the mutex is unlocked whether the resumed
                        // result carries a value or a failure.
                        mutex = pending as Mutex?
                        try {
                            Results.throwOnFailure(result)
                        } catch (e: Throwable) {
                            (mutex as MutexImpl).unlock(null)
                            throw e
                        }
                        (mutex as MutexImpl).unlock(null)
                        return unit
                    }
                    block = stash as q_2?
                    mutex = pending as Mutex?
                    Results.throwOnFailure(result)
                } else {
                    // Lock and block are saved to pending and stash before suspending on lock, so
                    // the label 1 resume can restore them.
                    Results.throwOnFailure(result)
                    val lock = input as MutexImpl
                    block = owner as q_2?
                    pending = lock
                    stash = block
                    label = 1
                    if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    // Lock was acquired without suspending, so execution continues directly into
                    // the scoped block.
                    mutex = lock
                }
                // The catch releases the mutex if starting the scoped block throws synchronously,
                // so a failure never leaves it locked.
                try {
                    val scoped = c0_2(block, null, 0)
                    pending = mutex
                    // The block is no longer needed after this point; only the mutex must survive
                    // the next suspension.
                    stash = null
                    label = 2
                    if (Builders.coroutineScope(scoped, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    (mutex as MutexImpl).unlock(null)
                    throw e
                }
                (mutex as MutexImpl).unlock(null)
                return unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The scope passed to the lambda is handed on to f0_2 together with the
                    // captured values.
                    val scope = pending as CoroutineScope?
                    val defaultScheduler = Dispatchers.Default
                    val immediate = Dispatchers.Main.immediate
                    val body = f0_2(owner as p_2?, input as o_2?, scope, stash as q_2?, null)
                    label = 1
                    // Runs the body on Dispatchers.Main.immediate and suspends until it ends; the
                    // label 1 resume has nothing left to do but check for failure.
                    if (Builders.withContext(immediate, body, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = label
                val continuation: Continuation?
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    continuation = pending as Continuation?
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    // The caller's scope must carry a continuation interceptor; checkNotNull
                    // throws if it has none.
                    val element = (pending as CoroutineScope).coroutineContext.get(ContinuationInterceptors.KEY)
                    Intrinsics.checkNotNull(element)
                    val interceptor = element as ContinuationInterceptor
                    val database = stash as RoomDatabase
                    // The new context keeps the caller's interceptor and adds the transaction
                    // element plus a thread-local element that sets
                    // database.suspendingTransactionId to the element's identity hash while the
                    // block runs on a thread.
                    val transactionElement = TransactionElement(interceptor)
                    val suspendingTransactionId: ThreadLocal<Int> = database.suspendingTransactionId
                    val id: Int? = System.identityHashCode(transactionElement)
                    val threadLocal = ThreadLocalElement(id, suspendingTransactionId)
                    val context = ContextSupport.combine(interceptor as AbstractContextElement, transactionElement).plus(threadLocal)
                    continuation = owner as CancellableContinuation?
                    val block = input as q_2?
                    pending = continuation
                    label = 1
                    outcome = Builders.withContext(context, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only a successful result reaches the waiting continuation here; a failure thrown
                // by the block or by throwOnFailure leaves invokeSuspend before this line.
                continuation!!.resumeWith(Result.success(outcome))
                return unit
            }
            3 -> {
                val shared = owner as SharedStateFlow?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Ordinal 0 starts collecting upstream into the shared flow, ordinal 2 writes
                    // the initial value back, and any other ordinal does nothing here.
                    val ordinal = (pending as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            val initial = input as Float?
                            if ((initial as Any?) === FlowOps.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared!!.value = initial
                        }
                    } else {
                        val upstream = stash as Flow
                        label = 1
                        // Collection suspends for as long as upstream keeps emitting; label 1 only
                        // marks that it ended.
                        if (suspend { upstream.collect(shared!!) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            4 -> {
                val upstream = stash as Flow?
                val shared = owner as SharedStateFlow?
                val state = label
                // Labels 1, 3 and 4 are terminal resumes that just check failure; label 2 means
                // the subscription wait finished and falls through to collection.
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val started = pending as SharingStarted?
                    if (started === SharingStrategies.EAGERLY) {
                        label = 1
                        if (suspend { upstream!!.collect(shared!!) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Any strategy other than EAGERLY and LAZILY is driven by commands derived
                    // from the shared flow's subscriptionCount.
                    if (started !== SharingStrategies.LAZILY) {
                        val subscriptions = shared!!.subscriptionCount
                        val command = CommandLambda(started, null)
                        val concurrency = FlowConstants.DEFAULT_CONCURRENCY
                        val context = EmptyContext.INSTANCE
                        val overflow = BufferOverflow.SUSPEND
                        val commands = TransformFlow(command, subscriptions, context, -2, overflow)
                        val step = StepLambda(2, null, 1)
                        // Duplicate commands are dropped before each one is mapped to a kind 3
                        // action built with the same upstream, shared flow and initial value.
                        val distinct = FlowOps.distinctUntilChanged(FlowOps.distinctUntilChanged(OperatorFlow(1, commands, step)))
                        val action = d0_2(upstream, shared, input as Float?, null, 3)
                        label = 4
                        val mapper = ActionLambda(action, null)
                        // The mapped flow is collected into NopCollector, so only the actions'
                        // side effects matter; label 4 marks this suspension.
                        var outcome = TransformFlow(mapper, distinct, context, -2, overflow).fuse(context, 0, overflow).collect(NopCollector.INSTANCE, this)
                        // Any finished result is replaced by Unit, so this path returns either
                        // COROUTINE_SUSPENDED or Unit.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // LAZILY first suspends until subscriptionCount yields a value accepted by
                    // CountPredicate, then starts collecting at label 3.
                    val subscriptions = shared!!.subscriptionCount
                    val predicate = CountPredicate(2, null)
                    label = 2
                    if (FlowOps.first(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Shared by the LAZILY path on first run and on its label 2 resume: collect
                // upstream into the shared flow.
                label = 3
                if (suspend { upstream!!.collect(shared!!) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            5 -> {
                // lazyOf wraps the already read libraryDao, so every c.value below returns that
                // same DAO.
                val c = lazyOf((input as PlaybackService).libraryDao)
                val state = label
                val favorites: Any?
                var recents: Any? = null
                var playlists: Any? = null
                var tracks: Any? = null
                // Each label restores the results already fetched from the spill fields and takes
                // the newest one from result; the state < n checks then run only the queries still
                // missing.
                when (state) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val dao = (c.value as UserDao)
                        label = 1
                        favorites = suspend { dao.favorites() }.startCoroutineUninterceptedOrReturn(this)
                        if (favorites === suspended) return suspended
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        favorites = result
                    }
                    2 -> {
                        // Example: resuming at label 3 restores favorites from pending and recents
                        // from stash, takes playlists from result, skips the first two query
                        // blocks and runs only playlistTracks.
                        favorites = pending
                        Results.throwOnFailure(result)
                        recents = result
                    }
                    3 -> {
                        recents = stash
                        favorites = pending
                        Results.throwOnFailure(result)
                        playlists = result
                    }
                    4 -> {
                        playlists = owner
                        recents = stash
                        favorites = pending
                        Results.throwOnFailure(result)
                        tracks = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state < 2) {
                    val dao = (c.value as UserDao)
                    // Results so far are stored before each suspension because the locals are lost
                    // when invokeSuspend returns.
                    pending = favorites
                    label = 2
                    // Recents are requested with an argument of 100.
                    recents = suspend { dao.recents(100) }.startCoroutineUninterceptedOrReturn(this)
                    if (recents === suspended) return suspended
                }
                if (state < 3) {
                    val dao = (c.value as UserDao)
                    pending = favorites
                    stash = recents
                    label = 3
                    playlists = suspend { dao.playlists() }.startCoroutineUninterceptedOrReturn(this)
                    if (playlists === suspended) return suspended
                }
                if (state < 4) {
                    val dao = (c.value as UserDao)
                    pending = favorites
                    stash = recents
                    owner = playlists
                    label = 4
                    tracks = suspend { dao.playlistTracks() }.startCoroutineUninterceptedOrReturn(this)
                    if (tracks === suspended) return suspended
                }
                // The result is Triple(favorites, recents, Pair(playlists, tracks)).
                val lists = ValuePair(playlists, tracks)
                return ValueTriple(favorites, recents, lists)
            }
            6 -> {
                val task: BaseFuture? = stash as SettableFuture?
                val state = label
                var target: BaseFuture? = null
                // On resume at label 1 the future comes back from pending; on first run
                // throwOnFailure is checked outside the try below.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = pending as SettableFuture?
                } else {
                    Results.throwOnFailure(result)
                }
                // The value comes from the block on first run or from result on resume, and it
                // completes the future; on resume throwOnFailure runs inside the try, so a failed
                // result goes to the exception handlers below.
                val failure: Exception = try {
                    val value: Any?
                    if (state != 0) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        val block = owner as ArityLambda?
                        pending = task
                        label = 1
                        value = (block as UnaryFunction).apply2(this)
                        if (value === suspended) return suspended
                        target = task
                    }
                    target!!.set(value)
                    return unit
                } catch (ex: CancellationException) {
                    task!!.cancel(false)
                    throw ex
                } catch (ex: Exception) {
                    ex
                }
                // The failure is logged with the captured name and set as the future's exception,
                // and the body still returns Unit.
                Log.w("PlaybackService", (input as String?) + " failed", failure)
                task!!.setException(failure)
                return unit
            }
            else -> {
                val inputCandidate = pending as Candidate?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    // The probe runs under withTimeoutOrNull with 4000 ms; a timeout yields null.
                    val probe = c0_2(input as x8.e_2, inputCandidate, null)
                    label = 1
                    outcome = Builders.withTimeoutOrNull(4000L, probe, this)
                    if (outcome === suspended) return suspended
                }
                // Only an outcome equal to true counts as accepted, so null from a timeout and
                // false both mean rejected.
                val accepted = Intrinsics.areEqual(outcome, true)
                val probeResults = StreamFailover.probeCache
                val key = inputCandidate!!.track.key
                val flag: Boolean? = accepted
                // The provider's value is stored with the flag in probeCache under the candidate's
                // track key, for accepted and rejected candidates alike.
                val recorded = (stash as Provider).get()
                probeResults.put(key, ValuePair(flag, recorded) as Pair<Boolean, Long>)
                // The deferred is completed with the candidate only when the probe accepted it.
                if (accepted) (owner as CompletableDeferred).complete(inputCandidate)
                return unit
            }
        }
    }
}

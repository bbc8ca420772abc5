/*
 * Packs twenty-three coroutine bodies into one suspend-lambda class, where the integer kind picks
 * the body that invokeSuspend runs and two untyped slots, firstArg and secondArg, carry that
 * body's inputs. A caller invokes g, which calls create to build a fresh instance and then starts
 * invokeSuspend with Unit; create decides per kind whether the invocation argument becomes
 * firstArg or both stored arguments are copied. Each body uses the same two-step label protocol:
 * with label 0 it works up to one suspending call after setting label to 1, and a resume enters
 * again with label 1 to finish. The bodies cover database calls, flow collection, image request
 * building, a periodic tick, gesture and animation effects, and loading the favorites and saved
 * queue of PlaybackService. Any kind not matched in 0 through 21 runs the final block, which calls
 * a stored block on a Candidate receiver.
 */
package androidx.lifecycle

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import com.hopefulaspirationsindustries.statocyst.R

import h9.a1_2

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import k0.h1_2
import k0.n1_2
import k0.o1_2
import k0.r1_2

import net.evvenia.statocyst.db.MediaItemDao
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.UserDao
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.widget.NowPlayingWidget

import app.playback.Candidate
import app.playback.PlaybackSuspendLambda
import app.playback.SavedQueue
import androidx.media3.session.MediaSession

import r1.k1_2
import androidx.compose.ui.platform.compositionContext

import app.media.importer.LocalMediaImporter

import w.b1_2
import w.l1_2

import app.widget.WidgetUtils
import kotlin.jvm.internal.Intrinsics


/** Suspend lambda that runs one of several coroutine bodies, chosen by [kind]. */
class c0_2 : q8.i_2, x8.e_2 {
    /**
     * Resume point of the state machine: 0 on first entry and 1 after a suspending call has been
     * started; any other value makes the running body throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body and never changes after construction; create passes it on, so every
     * instance built from one lambda runs the same body, and the third constructor always sets 22.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because kinds 9, 10, 19 and 20 overwrite it before suspending to keep a local value,
     * then read it back in the label 1 branch.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second input, cast differently per kind: a block, DAO argument, spec, collector, view, node,
     * file, entity, service or channel.
     */
    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: o8.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null; create fills it for kinds 0, 4, 9-12 and 14-16, while kinds 19 and 20
     * only use it to hold a value across suspension.
     */
    constructor(secondArg: Any?, completion: o8.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
    }

    /**
     * Form for kind 22, which calls block with receiver as its first argument.
     */
    constructor(block: x8.e_2, receiver: Candidate?, completion: o8.d_2?) : super(2, completion) {
        this.kind = 22
        this.secondArg = block
        this.firstArg = receiver
    }

    /**
     * Builds the instance that actually runs, so each invocation starts at label 0 with its own
     * firstArg. Example: kind 4 invoked with value x gives a new instance whose firstArg is x and
     * whose secondArg is the same collector, while kind 2 invoked with x copies the stored dao and
     * id and ignores x.
     */
    override fun create(value: Any?, completion: o8.d_2): o8.d_2 {
        return when (kind) {
            // These bodies receive their first argument when invoked
            0, 4, 9, 10, 11, 12, 14, 15, 16 -> {
                val task = c0_2(secondArg, completion, kind)
                task.firstArg = value
                task
            }

            // The invocation value is ignored here; both stored inputs are copied.
            1, 2, 3, 5, 6, 7, 8, 13, 17, 18, 21 -> c0_2(firstArg, secondArg, completion, kind)
            // firstArg starts null and is filled later by the body itself.
            19, 20 -> c0_2(secondArg, completion, kind)
            else -> c0_2(secondArg as x8.e_2, firstArg as Candidate, completion)
        }
    }

    /**
     * Entry point with a scope or value and a continuation; the fresh instance runs until its
     * first suspension or to completion, and its return value goes back to the caller.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        // For kind 8 the value from invokeSuspend is discarded and the caller always receives
        // COROUTINE_SUSPENDED.
        if (kind == 8) {
            (create(scope, completion as o8.d_2) as c0_2).invokeSuspend(Unit)
            return p8.a_2.COROUTINE_SUSPENDED
        }
        return (create(scope, completion as o8.d_2) as c0_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Runs the stored block with the scope passed at invocation and completes with Unit
            // once the block returns.
            0 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val scope = firstArg as h9.x_2
                        val block = secondArg as x8.e_2
                        label = 1
                        // label is already 1 here, so a later resume enters the branch that only
                        // checks the result.
                        if (block.g(scope, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    // On resume the body only checks the result and then completes.
                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val unit = Unit
                val scope = firstArg as b0.j_2
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        // Takes the element stored under b0.c_2.a in the scope's context and falls
                        // back to scope.u when there is none.
                        val dispatcher = scope.t(b0.c_2.a) as b0.d_2? ?: scope.u
                        // scope.v is used only when its t() returns true; otherwise nothing is
                        // dispatched and the body returns Unit without suspending.
                        var startWork: o1.m_2? = scope.v
                        if (startWork != null && !startWork.t()) {
                            startWork = null
                        }
                        if (startWork != null) {
                            val block = secondArg as b0.i_2
                            label = 1
                            if (dispatcher.N(startWork, block, this) == p8.a_2.COROUTINE_SUSPENDED) {
                                return p8.a_2.COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Calls UserDao.toggleFavorite for the id and returns its value, at once when the call
            // does not suspend, or through result after a resume.
            2 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val dao = firstArg as UserDao
                        val id = secondArg as String
                        label = 1
                        val r = suspend { dao.toggleFavorite(id) }.startCoroutineUninterceptedOrReturn(this)
                        if (r == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                        return r
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After a resume the DAO's value arrives as result and is returned unchanged.
                return result
            }

            // Animates the value held in field c of the b3.r_2 input toward 0f with the stored
            // spec and completes with Unit.
            3 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val animatable = (firstArg as b3.r_2).c as u.b_2
                        val target = 0.0f
                        val spec = secondArg as u.g_2
                        label = 1
                        if (u.b_2.b(animatable, target, spec, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Emits the invocation value to the stored collector exactly once.
            4 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val item = firstArg
                        val collector = secondArg as k9.e_2
                        label = 1
                        if (collector.e(item, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects the flow into the h1_2 target wrapped by m3.a_2 with mode 1.
            5 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val flow = firstArg as k9.d_2
                        val collector = m3.a_2(secondArg as h1_2, 1)
                        label = 1
                        if (flow.a(collector, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls q6.f_2.a with the loader, the request and flag 1, returning its value as is;
            // kind 9 starts this body to run a rebuilt image request.
            6 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val a = firstArg as q6.f_2
                        val b = secondArg as a7.i_2
                        label = 1
                        val r = q6.f_2.a(a, b, 1, this)
                        if (r == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                        return r
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            7 -> {
                val unit = Unit
                val scope = firstArg as r1_2
                val view = secondArg as View
                // Holds a throw from either the first run or the resume so that the tag cleanup
                // below still runs before the failure is rethrown.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        try {
                            label = 1
                            // Collects scope.r with a new n1_2 collector, so the body stays
                            // suspended for as long as that collection lasts.
                            val r = k9.u_2.f(scope.r, n1_2(2, null, 0), this)
                            if (r == p8.a_2.COROUTINE_SUSPENDED) {
                                return p8.a_2.COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> {
                        try {
                            la.d_2.L(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Detach the composition context once the work ends, also on failure
                if (view.compositionContext === scope) {
                    // The tag is cleared only when the view still points at this scope, so a
                    // context that other code installed in the meantime is left in place.
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // Rethrown only after the cleanup, so callers still see the original failure.
                if (failure != null) {
                    throw failure
                }
                return unit
            }

            // Collects the flow into a k9.k_2 built from the k1_2 target.
            8 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val flow: k9.d_2 = firstArg as k9.b0_2
                        val collector = k9.k_2(1, secondArg as k1_2)
                        label = 1
                        if (flow.a(collector, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw androidx.fragment.app.d_2()
            }

            // Copies the image request into a builder, adjusts it for the painter, runs it through
            // kind 6, and wraps the outcome for the painter.
            9 -> {
                var painter = secondArg as r6.p_2
                var value = result
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val request = firstArg as a7.i_2
                        // The loader is read from the painter's z state before suspending; only
                        // the painter is kept across the suspension.
                        val imageLoader = painter.z.value as q6.f_2
                        val builder = a7.i_2.a(request)
                        // Fields d, n, o and p are overwritten for every request, while l_2 is set
                        // only when the request's defined options leave field a null.
                        builder.d = r6.l(painter)
                        builder.n = null
                        builder.o = null
                        builder.p = null
                        val defined = request.y
                        if (defined.a == null) {
                            builder.l_2 = r6.l(painter)
                            builder.n = null
                            builder.o = null
                            builder.p = null
                        }
                        // Only when the request defines no b value is m chosen from the painter's
                        // content scale: FIT when it equals o1.i_2.b or o1.i_2.c, and FILL for any
                        // other scale.
                        if (defined.b == null) {
                            val contentScale = painter.u
                            val defaultSize = r6.z_2.b
                            builder.m = if (!Intrinsics.areEqual(contentScale, o1.i_2.b) && !Intrinsics.areEqual(contentScale, o1.i_2.c)) {
                                b7.f_2.FILL
                            } else {
                                b7.f_2.FIT
                            }
                        }
                        // Any c other than EXACT, including null, becomes INEXACT in the new
                        // request.
                        if (defined.c != b7.d_2.EXACT) {
                            builder.e = b7.d_2.INEXACT
                        }
                        val newRequest = builder.a()
                        // The painter replaces the request in firstArg so that the resume branch
                        // can read it back.
                        firstArg = painter
                        label = 1
                        val defaultDispatcher = h9.g0.a
                        // Runs kind 6 with the loader and the rebuilt request in the context
                        // m9.o_2.a.m and waits for its value.
                        value = h9.a0_2.C(m9.o_2.a.m, c0_2(imageLoader, newRequest, null, 6), this)
                        if (value == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        painter = firstArg as r6.p_2
                        la.d_2.L(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Two result types are accepted: a7.p_2 has its drawable converted by painter.h
                // and is wrapped in r6.h_2, and a7.e_2 is wrapped in r6.f_2 with a null image when
                // it carries no drawable; any other type throws.
                val imageResult = value as a7.j_2
                if (imageResult is a7.p_2) {
                    return r6.h_2(painter.h(imageResult.a), imageResult)
                }
                if (imageResult !is a7.e_2) {
                    throw androidx.fragment.app.d_2()
                }
                val drawable: Drawable? = imageResult.a
                return r6.f_2(if (drawable != null) painter.h(drawable) else null, imageResult)
            }

            10 -> {
                val scope: h9.x_2
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        scope = firstArg as h9.x_2
                    }

                    1 -> {
                        scope = firstArg as h9.x_2
                        la.d_2.L(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Repeat once a second while the scope is active
                while (h9.a0_2.p(scope)) {
                    // Each pass calls i() before the delay, so the first call happens at once;
                    // after 1000 ms the loop checks the scope again and ends with Unit once the
                    // scope is no longer active.
                    val channel = secondArg as r9.e0_2
                    channel.i()
                    // The scope is stored again before each suspension so that the label 1 branch
                    // can restore it.
                    firstArg = scope
                    label = 1
                    if (h9.a0_2.f(1000L, this) == p8.a_2.COROUTINE_SUSPENDED) {
                        return p8.a_2.COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            11 -> {
                val unit = Unit
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val scope = firstArg as l1.r_2
                        val node = secondArg as v.t_2
                        label = 1
                        val target = node.z
                        // scope.A holds the width in its high 32 bits and the height in its low 32
                        // bits.
                        val size = scope.A
                        // Half of the packed width and height
                        val half = a9.a_2.a((size shr 32).toInt() / 2, (size and 0xffffffffL).toInt() / 2)
                        val offsetConstant = j2.i_2.c
                        // For a width of 1080 and a height of 2400, the halves 540 and 1200 are
                        // unpacked again and written into target.c before the effect starts.
                        target.c = s3.c_2.d((half shr 32).toInt(), (half and 0xffffffffL).toInt())
                        val effect = v.r_2(node, null)
                        val key = v.s_2(0, node)
                        val context = l1_2.a
                        val clock = w.k0_2(scope)
                        // Runs the o1_2 effect built from the scope, the effect, the key and the
                        // clock through h9.a0_2.e and completes when it returns.
                        if (h9.a0_2.e(o1_2(scope, effect, key, clock, null, 3), this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            12 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val scope = firstArg as l1.r_2
                        // Runs the v.d_2 effect built from the e_2 input through w.y_2.f on the
                        // l1.r_2 scope.
                        val effect = v.d_2(secondArg as v.e_2, null, 0)
                        label = 1
                        if (w.y_2.f(scope, effect, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        // Collects the x.k_2 flow into the stored x.j_2 collector.
                        val flow = firstArg as x.k_2
                        val collector = secondArg as x.j_2
                        label = 1
                        if (flow.a(collector, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            14 -> {
                val unit = Unit
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val scope = firstArg as l1.r_2
                        val node = secondArg as w.a0_2
                        // Does nothing unless node.x is true; in that case it runs the q_2 effect
                        // with mode 9 through h9.a0_2.e.
                        if (node.x) {
                            val effect = androidx.room.q_2(scope, node, null, 9)
                            label = 1
                            if (h9.a0_2.e(effect, this) == p8.a_2.COROUTINE_SUSPENDED) {
                                return p8.a_2.COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            15 -> {
                // Sets E on the node, runs an effect on layer v with priority Default, and once
                // that has started, every exit clears E and C and calls c on the node's y object.
                val node = secondArg as w.k_2
                val mutex = node.y
                var job: a1_2? = null
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        // The job is taken from the invocation scope's context and is only needed
                        // to build the effect; on resume it stays null and is not read.
                        job = h9.a0_2.k((firstArg as h9.x_2).l())
                    }

                    // Nothing to restore here: the try block below checks the resumed result.
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        node.E = true
                        val layer: b1_2 = node.v
                        val effect = androidx.room.q_2(node, job, null, 10)
                        label = 1
                        if (layer.g(v.t0_2.Default, effect, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    } else {
                        // Checking the resumed result inside try means a failed effect still goes
                        // through the reset in the handlers.
                        la.d_2.L(result)
                    }
                    // f() runs only after the effect has completed normally, before the same reset
                    // that the failure paths perform.
                    mutex.f()
                } catch (e: CancellationException) {
                    node.E = false
                    mutex.c(e)
                    node.C = false
                    throw e
                } catch (e: Throwable) {
                    node.E = false
                    mutex.c(null)
                    node.C = false
                    throw e
                }
                node.E = false
                mutex.c(null)
                node.C = false
                return Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val scope = firstArg as l1.r_2
                        // Runs the v.d_2 effect built from the g0 input with mode 1 through the
                        // scope's q0.
                        val effect = v.d_2(
                            secondArg as w.g0,
                            null,
                            1
                        )
                        label = 1
                        if (scope.q0(effect, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            17 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val dao: MediaItemDao = (firstArg as LocalMediaImporter).mediaItemDao
                        // The lookup key comes from p_2.v with the prefix file: and the file's
                        // absolute path; the body returns the DAO's value.
                        val s = androidx.fragment.app.p_2.v("file:", (secondArg as File).getAbsolutePath())
                        label = 1
                        val r = suspend { dao.getByPathKey(s) }.startCoroutineUninterceptedOrReturn(this)
                        if (r == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                        return r
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            18 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val dao: MediaItemDao = (firstArg as LocalMediaImporter).mediaItemDao
                        val entity = secondArg as MediaItemEntity
                        label = 1
                        // Writes the entity through MediaItemDao.upsert and returns the DAO's
                        // value.
                        val r = suspend { dao.upsert(entity) }.startCoroutineUninterceptedOrReturn(this)
                        if (r == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                        return r
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            19 -> {
                val service: PlaybackService
                var value = result
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        try {
                            // Loads the favorite ids through PlaybackSuspendLambda on the h9.g0.b
                            // context, stores them on the service, then refreshes the custom
                            // layout and the widgets.
                            service = secondArg as PlaybackService
                            val dispatcher = h9.g0.b
                            val block = PlaybackSuspendLambda(service, 0) as (Any?, Any?) -> Any?
                            firstArg = service
                            label = 1
                            val r = h9.a0_2.C(dispatcher, block, this)
                            if (r == p8.a_2.COROUTINE_SUSPENDED) {
                                return p8.a_2.COROUTINE_SUSPENDED
                            }
                            value = r
                        } catch (e: Exception) {
                            // A failure while starting the load is logged and ends the body with
                            // Unit, leaving favoriteIds unchanged.
                            Log.w("PlaybackService", "loadFavorites failed", e)
                            return Unit
                        }
                    }

                    1 -> {
                        // On resume the service comes back from firstArg; a failed load is logged
                        // and ends the body the same way.
                        service = firstArg as PlaybackService
                        try {
                            la.d_2.L(result)
                        } catch (e: Exception) {
                            Log.w("PlaybackService", "loadFavorites failed", e)
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure while applying the set, refreshing the layout or updating the widgets
                // is logged, and the steps done before it stay applied.
                try {
                    service.favoriteIds = value as Set<String>
                    (secondArg as PlaybackService).refreshCustomLayout()
                    val updater = NowPlayingWidget.nowPlayingUpdater
                    WidgetUtils.updateWidgets(secondArg as PlaybackService, null)
                } catch (e: Exception) {
                    Log.w("PlaybackService", "loadFavorites failed", e)
                }
                return Unit
            }

            20 -> {
                val unit = Unit
                // Restores the saved queue into the player; every early exit leaves the player
                // unchanged: no saved queue, a null restore result, items already present, or an
                // exception.
                val service = secondArg as PlaybackService
                val state: SavedQueue
                var value = result
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        try {
                            val companion = PlaybackService.Companion
                            // A null from loadQueue ends the body before any suspension.
                            state = service.queueStore.loadQueue() ?: return unit
                            // The saved state is kept in firstArg because its shuffle and repeat
                            // values are applied only after the resume.
                            firstArg = state
                            label = 1
                            val r = suspend { service.restoreQueue() }.startCoroutineUninterceptedOrReturn(this)
                            if (r == p8.a_2.COROUTINE_SUSPENDED) {
                                return p8.a_2.COROUTINE_SUSPENDED
                            }
                            value = r
                        } catch (e: Exception) {
                            Log.w("PlaybackService", "restoreQueue failed", e)
                            return unit
                        }
                    }

                    1 -> {
                        // On resume the saved state comes back from firstArg before the result is
                        // checked.
                        state = firstArg as SavedQueue
                        try {
                            la.d_2.L(result)
                        } catch (e: Exception) {
                            Log.w("PlaybackService", "restoreQueue failed", e)
                            return unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // A null restore result leaves nothing to apply.
                    val position = value as MediaSession.MediaItemsWithStartPosition? ?: return unit
                    val companion = PlaybackService.Companion
                    // Leave a queue that is already loaded untouched
                    if (service.player.mediaItemCount > 0) {
                        return unit
                    }
                    // Shuffle and repeat are set before the position is applied with setMediaItems and
                    // before prepare() is called. The calls keep this order.
                    var player = service.player
                    player.setShuffleModeEnabled(state.shuffle)
                    player = service.player
                    player.setRepeatMode(state.repeatMode)
                    player = service.player
                    player.setMediaItems(position.mediaItems, position.startIndex, position.startPositionMs)
                    player = service.player
                    player.prepare()
                } catch (e: Exception) {
                    Log.w("PlaybackService", "restoreQueue failed", e)
                }
                return unit
            }

            21 -> {
                when (label) {
                    0 -> {
                        la.d_2.L(result)
                        val tasks = firstArg as ArrayList<*>
                        label = 1
                        // Waits on the task list through h9.a0_2.r before the channel below is
                        // touched.
                        if (h9.a0_2.r(tasks, this) == p8.a_2.COROUTINE_SUSPENDED) {
                            return p8.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> la.d_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val channel = secondArg as h9.m_2
                // O(null) runs only after the wait has returned normally; a failed wait throws
                // before reaching it.
                channel.O(null)
                return Unit
            }
        }

        // Kind 22 and any kind outside 0-21 end here: the stored block runs with the Candidate
        // receiver and its value is returned, directly or through result after a resume.
        when (label) {
            0 -> {
                la.d_2.L(result)
                val block = secondArg as x8.e_2
                val receiver = firstArg as Candidate
                label = 1
                val r = block.g(receiver, this)
                if (r == p8.a_2.COROUTINE_SUSPENDED) {
                    return p8.a_2.COROUTINE_SUSPENDED
                }
                return r
            }

            1 -> la.d_2.L(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}

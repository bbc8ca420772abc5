// Stand-ins: the listener pair (dispatch an event, mark a slot released) that the decompiled player listener copy in
// app/dispatch2/ObjectWrapper implements.
package stream

class StreamEvent

interface StreamListener {
    fun dispatch(event: StreamEvent)

    fun markReleased()
}

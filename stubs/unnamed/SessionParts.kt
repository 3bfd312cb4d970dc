// Stands for the session pieces the session mode of SwitchingContinuation drives: a host that starts a session
// for an owner while active and stops it otherwise.
package unnamed

interface SessionOwner

fun interface SessionCallback {
    fun onSession(state: Any?)
}

/** Where a session's state and options come from. */
class SessionSource(@JvmField val options: Any?, private val read: () -> Any?) {
    fun state() = read()
}

interface SessionHost {
    fun canStart(): Boolean
    fun start(owner: SessionOwner, state: Any?, callback: SessionCallback, options: Any?)
    fun stop()
}

fun startSession(owner: SessionOwner, host: SessionHost, state: Any?, callback: SessionCallback, options: Any?) =
    host.start(owner, state, callback, options)

fun stopSession(host: SessionHost) = host.stop()

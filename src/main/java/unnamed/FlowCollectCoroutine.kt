/*
 * Both functions call prepare inside runner.run before running the block. collectFlow derives
 * prepare's first flag from runner state, and collectFlowByKey passes its flags straight through.
 */
package unnamed

internal suspend fun collectFlow(
    runner: FlowRunner,
    packKey: Boolean,
    type: Boolean,
    block: suspend () -> Unit
): Any? {
    // This is true only when packKey is set and the runner is either not running or not idle.
    val u = (!runner.isRunning() || !runner.isIdle()) && packKey
    return runner.run(type) {
        runner.prepare(u, type)
        block()
    }
}

internal suspend fun collectFlowByKey(
    runner: FlowRunner,
    packKey: Boolean,
    type: Boolean,
    block: suspend () -> Unit
): Any? = runner.run(packKey) {
    runner.prepare(type, packKey)
    block()
}

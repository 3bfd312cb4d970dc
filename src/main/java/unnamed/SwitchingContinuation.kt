/*
 * A single FlowCollector whose emit branches on mode, reading the four untyped fields differently
 * in each branch. Mode 0 cancels and joins the previous transform job before launching a new one
 * for the latest value. Mode 1 starts or stops a session. Mode 2 counts press, hover and focus
 * events into flags on an indication node. Mode 3 handles pager page changes. Any other mode,
 * which the secondary constructor sets as 4, compares table version arrays and emits the names
 * that changed. The fields are cast on every emit, so a mismatch between mode and field types only
 * fails at emit time.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class serving several flows; mode selects which collection logic runs.
internal class SwitchingContinuation : FlowCollector<Any?> {

    val mode: Byte
    val payload: Any?
    val value: Any?
    val target: Any?
    val extra: Any?

    constructor(payload2: Any?, value2: Any?, target2: Any?, extra2: Any?, mode2: Byte) {
        this.mode = mode2
        this.payload = payload2
        this.value = value2
        this.target = target2
        this.extra = extra2
    }

    /**
     * Maps previousVersions to payload, tableNames to value, tableIds to target and collector to
     * extra, which is the layout onVersions reads.
     */
    constructor(
        previousVersions: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        tableNames: Array<String>,
        tableIds: IntArray,
    ) : this(previousVersions, tableNames, tableIds, collector, 4)

    suspend fun onPage(page: Int) {
        val pager = this.value as PagerController
        val loop = (payload as PagerContent).loop
        // When not looping, min(3, count) - 1 is the last page allowed. For example, count 5 gives
        // index 2, so page 3 is pushed back to 2 and the callback runs.
        if (!loop.looping && page > min(3, loop.count) - 1) {
            pager.moveToPage(min(3, loop.count) - 1)
            (target as PageCallback).call()
        } else {
            val viewModel = extra as PagerViewModel
            val content = viewModel.content.value
            if (content != null) {
                val contentLoop = content.loop
                val index = contentLoop.realIndex(page)
                val last = viewModel.lastIndex
                // A page is loaded only when its real index differs from the one loaded last, and
                // only if it is looping or within the allowed range.
                if ((last == null || index != last) && (contentLoop.looping || page <= min(3, contentLoop.count) - 1)) {
                    viewModel.lastIndex = index
                    scopeOf(viewModel).launch { viewModel.loadPage(index) }
                }
            }
            var jumpTarget: Int? = null
            val count = loop.count
            val looping = loop.looping
            if (looping && count > 1) {
                var offset = 0
                // Inside this branch looping is true and count is above 1, so total is always
                // count * 200. For example, count 5 gives 1000.
                val total = if (count == 0) 0 else if (looping && count > 1) count * 200 else if (looping) count else min(count, 4)
                // Near either end of the looped range: jump to the same item in the middle.
                if (page < count || page >= total - count) {
                    if (looping) {
                        val loopCount = loop.count
                        if (loopCount > 1) {
                            offset = loopCount * 100
                        }
                    }
                    jumpTarget = loop.realIndex(page) + offset
                }
            }
            if (jumpTarget != null) {
                pager.jumpToPage(jumpTarget)
            }
        }
    }

    /**
     * The first emission reports every table name. Later emissions report only names whose version
     * at tableIds[index] changed. For example, with ids [0, 3], old versions [1, _, _, 2] and new
     * versions [1, _, _, 5], only the second name is emitted.
     */
    suspend fun onVersions(versions: IntArray) {
        @Suppress("UNCHECKED_CAST")
        val tableNames = this.value as Array<String>
        @Suppress("UNCHECKED_CAST")
        val collector = extra as FlowCollector<Set<String>>
        @Suppress("UNCHECKED_CAST")
        val previous = payload as Ref.ObjectRef<IntArray?>
        if (previous.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = target as IntArray
            val changed = ArrayList<String>()
            tableNames.forEachIndexed { index, name ->
                val last = checkNotNull(previous.element)
                val id = tableIds[index]
                if (last[id] != versions[id]) {
                    changed.add(name)
                }
            }
            // No emission when nothing changed.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The array passed in is stored as the baseline. It is set only after emit returns, so a
        // failed emit leaves the old baseline in place.
        previous.element = versions
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val previousJob = payload as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // The previous transform is fully finished before the next one starts, so at most
                // one runs at a time.
                if (job != null) {
                    job.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val scope = this.value as CoroutineScope
                val flow = target as LatestTransformFlow
                @Suppress("UNCHECKED_CAST")
                val collector = extra as FlowCollector<Any?>
                // UNDISPATCHED runs the transform in the current thread up to its first
                // suspension, before emit returns.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.applyTransform(collector, value)
                }
            }
            1 -> {
                val active = value as Boolean
                val source = target as SessionSource
                val host = payload as SessionHost
                // When active is true but the host cannot start, the session is stopped as well.
                if (active && host.canStart()) {
                    startSession(this.value as SessionOwner, host, source.state(), extra as SessionCallback, source.options)
                } else {
                    stopSession(host)
                }
            }
            2 -> {
                val interaction = value as UiInteraction
                val focusCount = target as Ref.IntRef
                val hoverCount = this.value as Ref.IntRef
                val pressCount = payload as Ref.IntRef
                // Release and cancel both decrement the press count. A flag stays true while its
                // count is above 0, so two presses followed by one release still leave the node
                // pressed.
                when (interaction) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGain -> focusCount.element++
                    is FocusLoss -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = extra as StateIndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Redraws at most once per event, and only if a flag changed.
                if (changed) {
                    invalidateDraw(node)
                }
            }
            3 -> onPage((value as Number).toInt())
            else -> onVersions(value as IntArray)
        }
    }
}

// Stands for Compose runtime's internal composition types under the names the first commit uses; the runtime keeps them internal, so these are the smallest own types the callers need.
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext

/** Stands for Compose's ControlledComposition. */
interface CompositionHandle : Composition

/** Stands for Compose's MovableContentStateReference; only passed on. */
interface ContentReference

/** Stands for Compose's MovableContentState; only passed on. */
interface ContentState

/** Stands for the reference of a movable content; only passed on. */
interface MovableReference

/** Stands for the state of a movable content; only passed on. */
interface MovableState

/** Stands for the inspection tables a parent records; only passed on. */
interface InspectionData

/** Stands for a recorded inspection table; only passed on. */
interface TableResult

/** Stands for Compose's CompositionObserverHolder; only passed on. */
interface ObserverRegistry

/** Stands for the effect coroutine context of a composition. */
interface EffectContext : CoroutineContext

/** Stands for Compose's RecomposeScopeImpl. */
interface InvalidationScope : RecomposeScope

/** Stands for the slot table writer an operation edits; only passed on. */
interface SlotEditor

/** Stands for the error context of an operation; only passed on. */
interface OperationContext

/** Stands for a state saved while a scope is paused. */
interface PausedState

/** Stands for Compose's Applier as the operations receive it. */
interface NodeApplier : Applier<Any?>

/** Stands for the node a tracked entry points at; only stored. */
interface NodeRef

/** Defaults of a composition parent: the empty locals map is Compose's own. */
object ParentDefaults {
    @JvmField
    val EMPTY_LOCALS = LocalsMap(CompositionLocalMap.Empty)
}

/** Global switches: DEBUG_ENABLED reads Compose's inspector debug switch on every get. */
object RuntimeSwitches {
    @JvmField
    val DEBUG_ENABLED = Supplier<Any> { isDebugInspectorInfoEnabled }
}

/** Stands for Compose's change-list Operation: counts of int and object arguments and a kind. */
abstract class ChangeOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    abstract fun execute(args: OperationArgs, applier: NodeApplier?, slots: SlotEditor?, tracker: RememberTracker, context: OperationContext?)
}

/** Stands for the argument scope of an operation. */
class OperationArgs(vararg val values: Any?) {
    fun getObject(index: Int): Any? = values[index]
}

/** Stands for the scopes registered while remembering: each maps to its marker. */
class ScopeMap : HashMap<Any?, Any?>()

/** Stands for Compose's RememberEventDispatcher as far as the operations use it. */
class RememberTracker {
    @JvmField var scopeMap: ScopeMap? = null
    @JvmField var savedStates: ArrayList<Any?>? = null
    @JvmField var current: PausedState? = null
}

/** Default value factories of a composition local; DEFAULT gives null. */
class DefaultProviders private constructor(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val DEFAULT = DefaultProviders(0)
    }
}

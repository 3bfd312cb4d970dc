// Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl (an activity's lifecycleScope, ke1) under the name the first commit uses.
package unnamed

class ActivityScope(holder: LifecycleHolder, context: ScopeContext) : ke1(holder, context.context)

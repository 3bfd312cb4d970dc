// Stands for the rule set's parts whose library is not served: a source, a parser over it, and tagged rules.
package unnamed

/** What rules are read from. */
interface RuleSource

/** Reads rules from [source]. */
class RuleParser(@JvmField val source: RuleSource)

/** One rule, told apart by its [tag] like the library's merged lambda classes. */
class RuleLambda(@JvmField val tag: Byte)

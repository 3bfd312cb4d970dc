// Stands for kotlin's Intrinsics.areEqual under a second first-commit name; see ObjectChecks.
package unnamed;

public class ValueEquality extends ObjectChecks {
}

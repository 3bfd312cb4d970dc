// Stands for kotlinx.coroutines' Job() factory (JobKt) under the name the first commit uses.
package unnamed;

import kotlinx.coroutines.JobKt;

public final class Coroutines {
    public static JobHandle newJob() {
        return new JobHandle(JobKt.Job(null));
    }
}

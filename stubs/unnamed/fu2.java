// Stands for the Job that launch returns (kotlinx.coroutines' StandaloneCoroutine) under the name the first commit uses.
package unnamed;

import kotlinx.coroutines.Job;

public final class fu2 extends d51 {
    public fu2(Job job) {
        super(job);
    }
}

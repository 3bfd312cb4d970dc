// Stands for kotlinx.coroutines.Job under the name the first commit uses; job is the library's own.
package unnamed;

import kotlinx.coroutines.Job;

public class d51 {
    public final Job job;

    public d51(Job job) {
        this.job = job;
    }
}

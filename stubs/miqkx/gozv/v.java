// Stand-in for kotlinx.coroutines.Job under its short name: wraps a launched job.
package miqkx.gozv;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class v {
    public static final Job.Key co_3 = Job.Key;
    public final Job job;

    public v(Job job) {
        this.job = job;
    }

    public boolean gozv() {
        return job.isActive();
    }

    public void fyoq(CancellationException cause) {
        job.cancel(cause);
    }
}

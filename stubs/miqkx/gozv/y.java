// Stand-in for kotlinx.coroutines.Job(parent) under its short name.
package miqkx.gozv;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import pb.pm_.tnkmq_2;

public final class y extends tnkmq_2 {
    public y(Job parent) {
        super(JobKt.Job(parent));
    }
}

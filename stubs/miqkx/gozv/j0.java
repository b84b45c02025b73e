// Stand-in for kotlinx.coroutines.SupervisorJob(parent) under its short name.
package miqkx.gozv;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import pb.pm_.tnkmq_2;

public final class j0 extends tnkmq_2 {
    public j0(Job parent) {
        super(SupervisorKt.SupervisorJob(parent));
    }
}

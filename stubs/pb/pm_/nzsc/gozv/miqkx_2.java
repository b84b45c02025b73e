// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under its short name.
package pb.pm_.nzsc.gozv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface miqkx_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}

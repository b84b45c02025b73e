package app.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which call types each method has had.
 */
public class MethodCallsLogger {
    private final Map<String, Integer> calls = new HashMap<>();

    /** True the first time this name is seen with this call type. */
    public boolean approveCall(String name, int type) {
        Integer mask = calls.get(name);
        int old = mask != null ? mask : 0;
        calls.put(name, old | type);
        return (old & type) == 0;
    }
}

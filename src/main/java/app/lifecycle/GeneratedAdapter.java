/*
 * Declares one callback taking an owner, lifecycle event, any-event flag and logger.
 */
package app.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}

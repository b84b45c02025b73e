package app.lifecycle;

/**
 * Handed to GeneratedAdapter.callMethods alongside each event.
 */
public class MethodCallsLogger {
}

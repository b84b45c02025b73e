package app.lifecycle;

/**
 * Deprecated; declares getLifecycle as returning an OwnerLifecycle.
 */
@Deprecated
public interface LifecycleOwnerLegacy extends LifecycleOwner{

    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    OwnerLifecycle getLifecycle();
}

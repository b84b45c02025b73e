package app.lifecycle;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewModelBase {
    /**
     * A plain HashMap, so callers on several threads must lock around it themselves.
     */
    public final Map<String, Object> tags = new HashMap<>();

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onCleared() {
    }
}

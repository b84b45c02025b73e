/*
 * Click handler that opens a detail screen for one of the first four flows of an OvActivity,
 * chosen by the index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.belvelix.theme.june.DetailActivity;
import com.belvelix.theme.june.OvActivity;

public final class DetailClickListener implements android.view.View.OnClickListener {
    /**
     * Picks which list element to open; only the values 0 to 3 are handled.
     */
    public final int index;
    public final Object owner;


    /**
     * Target is stored as Object and only cast on click, so a wrong type fails then with
     * ClassCastException, not here.
     */
    public DetailClickListener(int index, Object target) {
        this.index = index;
        this.owner = target;
    }


    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 open the element of getFlows() at that same position, so the list
        // needs at least index+1 elements.
        switch (index) {
            case 0: {
                // owner must be an OvActivity.
                OvActivity activity = (OvActivity) owner;
                DetailActivity.startDetail(activity, activity.getFlows().get(0));
                break;
            }
            case 1: {
                OvActivity activity = (OvActivity) owner;
                DetailActivity.startDetail(activity, activity.getFlows().get(1));
                break;
            }
            case 2: {
                OvActivity activity = (OvActivity) owner;
                DetailActivity.startDetail(activity, activity.getFlows().get(2));
                break;
            }
            case 3: {
                OvActivity activity = (OvActivity) owner;
                DetailActivity.startDetail(activity, activity.getFlows().get(3));
                break;
            }
            default:
                // Any other index, such as 4, throws a NullPointerException, because throwing null
                // raises one.
                throw null;
        }

    }
}

package unnamed;

import android.view.View;

import com.belvelix.theme.june.DetailActivity;
import com.belvelix.theme.june.OvActivity;

public final class DetailClickListener implements android.view.View.OnClickListener {
    public final int indexs;
    public final Object thisArg;


    public DetailClickListener(int index, Object target) {
        this.indexs = index;
        this.thisArg = target;
    }


    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 open the element of getFlows() at that same position, so the list
        // needs at least index+1 elements.
        switch (indexs) {
            case 0: {
                // thisArg must be an OvActivity.
                OvActivity activity = (OvActivity) thisArg;
                DetailActivity.startDetail(activity, activity.getFlows().get(0));
                break;
            }
            case 1: {
                OvActivity activity = (OvActivity) thisArg;
                DetailActivity.startDetail(activity, activity.getFlows().get(1));
                break;
            }
            case 2: {
                OvActivity activity = (OvActivity) thisArg;
                DetailActivity.startDetail(activity, activity.getFlows().get(2));
                break;
            }
            case 3: {
                OvActivity activity = (OvActivity) thisArg;
                DetailActivity.startDetail(activity, activity.getFlows().get(3));
                break;
            }
            default:
                // An unknown index fails with NullPointerException on click, not at construction.
                throw null;
        }

    }
}

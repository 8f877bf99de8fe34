/*
 * Resets a list adapter to its empty state: it clears the backing data, installs the given
 * placeholder view and asks the list to redraw so the placeholder appears.
 */
package feng.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdapterUtils {
    static View emptyView;

    public static void setAdapterView(View emptyView, Activity context, BaseQuickAdapter adapter) {
        adapter.getData().clear();
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

}

/*
 * Shared BaseAdapter state for the app's lists. The count and the items come straight from the
 * given list, item ids are positions, and subclasses read selectedPosition to highlight one row.
 */
package app.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** Base of the list adapters: the items, and the highlighted row (-1 for none). */
public abstract class ListAdapterBase<T> extends BaseAdapter {
    public final Context context;
    public final List<T> items;
    public int selectedPosition = -1;

    public ListAdapterBase(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever items are inserted or removed.
        return position;
    }
}

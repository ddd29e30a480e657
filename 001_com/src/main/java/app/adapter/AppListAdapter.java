/*
 * Binds a list of AppItem to rows showing icon, label and an added mark, and reports a tapped
 * row's position through IGameItemBtClick. setData must come before the list is drawn, since
 * getView inflates with the stored context. The list is kept by reference, so clear() empties the
 * caller's own list too.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.IGameItemBtClick;
import com.pelriren.geekgamer.R;

import java.util.List;

/**
 * The installed apps to pick from: icon, label, and the added mark; a tap on a row reports its
 * position.
 */
public class AppListAdapter extends BaseAdapter {
    protected List<AppItem> items;
    protected Context context;
    protected IGameItemBtClick listener;

    public void setData(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItemClickListener(IGameItemBtClick listener) {
        this.listener = listener;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public AppItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view below is set again and no earlier row's
        // data is left showing.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false);
        AppItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.iv_app_icon)).setImageDrawable(item.icon);
        ((TextView) view.findViewById(R.id.tv_app_label)).setText(item.label);
        view.findViewById(R.id.tv_app_added).setVisibility(item.added ? View.VISIBLE : View.GONE);
        // The listener is read when the row is tapped, so a listener set after binding still
        // receives the position.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGameItemBtClick(position);
            }
        });
        return view;
    }
}

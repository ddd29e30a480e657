/*
 * Shows the added games on the home screen plus one trailing row that offers to add a game, using
 * the items, context and listener inherited from AppListAdapter. Positions below items.size() bind
 * an AppItem. The trailing row gets a null item, so its icon is cleared, its label is the add-game
 * text and its start button is hidden.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelriren.geekgamer.R;

/**
 * The home screen's games: icon, label and a start button that reports the row's position; the
 * last row is the entry that adds a game.
 */
public class AppDataAdapter extends AppListAdapter {
    @Override
    public int getCount() {
        // The count is one more than the games, for the add-game row: three games give four rows.
        return (items == null ? 0 : items.size()) + 1;
    }

    @Override
    public AppItem getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_home_game, parent, false);
        AppItem item = getItem(position);
        View start = view.findViewById(R.id.bt_game_start);
        ((ImageView) view.findViewById(R.id.iv_game_icon)).setImageDrawable(item == null ? null : item.icon);
        ((TextView) view.findViewById(R.id.tv_game_label)).setText(item == null ? context.getString(R.string.home_add_game) : item.label);
        start.setVisibility(item == null ? View.GONE : View.VISIBLE);
        start.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGameItemBtClick(position);
            }
        });
        return view;
    }
}

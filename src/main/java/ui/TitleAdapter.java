/*
 * Adapts the main hymn list for a ListView. The count comes from items, but each row's icon and
 * both titles are read by position from the activity's iconIds, titlesHindi and titles lists, so
 * those must be at least as long as items. Rows are recycled through convertView.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellania.omjaijagdish.MainActivity;
import com.pellania.omjaijagdish.R;

import java.util.ArrayList;

/** The main list's rows: icon, Devanagari title and Latin title of the hymn at each position. */
public final class TitleAdapter extends BaseAdapter {

    public final MainActivity activity;
    public final ArrayList items;

    public TitleAdapter(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids are stable only while the list order is unchanged.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but attach set to false applies the row's layout params and
        // leaves adding the row to the ListView itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.title_row, parent, false);
        ((ImageView) row.findViewById(R.id.ivIcon)).setImageResource((Integer) activity.iconIds.get(position));
        ((TextView) row.findViewById(R.id.tvTitleHindi)).setText((CharSequence) activity.titlesHindi.get(position));
        ((TextView) row.findViewById(R.id.tvTitle)).setText((CharSequence) activity.titles.get(position));
        return row;
    }
}

package app.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pellania.omjaijagdish.R;

import java.util.ArrayList;

import app.model.AppEntry;

import common.HandlerHolder;

/**
 * Shows one row per AppEntry. The title comes from primaryText, and the icon is loaded through
 * Glide from the URL in secondaryText.
 */
public final class MoreAppsAdapter extends BaseAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList items = new ArrayList();

    public MoreAppsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HandlerHolder holder = new HandlerHolder(this);
        View row = inflater.inflate(R.layout.moreapps_list, null);
        holder.title = row.findViewById(R.id.tvTitle);
        holder.icon = row.findViewById(R.id.ivIcon);
        row.setTag(holder);

        // Set App Name.
        ((TextView) holder.title).setText(((AppEntry) items.get(position)).primaryText);

        // Load the app icon from its URL with a center-crop transform
        String url = ((AppEntry) items.get(position)).secondaryText.toString();
        ImageView iv = (ImageView) holder.icon;
        // into(ImageView) picks the scale transform matching the view's ScaleType and makes the
        // view target itself. It must be called on the main thread, where adapters are called.
        Glide.with(context).load(url).transform(new CenterCrop()).into(iv);

        return row;
    }
}

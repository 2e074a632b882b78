package app.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pellania.omjaijagdish.R;

import java.util.ArrayList;

import app.model.AppEntry;

import app.ads.CropCenterTransform;
import app.ads.FitCenterTransform;
import app.ads.InsideCenterTransform;
import app.ads.OutsideScaleStrategy;
import app.ads.ScaleStrategy;

import checks.Checks;
import common.HandlerHolder;
import executor.MainExecutors;
import request.OptionsBase;
import target.ImageTarget;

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
        return (AppEntry) items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HandlerHolder holder = new HandlerHolder(this);
        View row = inflater.inflate(R.layout.moreapps_list, null);
        holder.title = (TextView) row.findViewById(R.id.tvTitle);
        holder.icon = (ImageView) row.findViewById(R.id.ivIcon);
        row.setTag(holder);

        // Set App Name.
        ((TextView) holder.title).setText(((AppEntry) items.get(position)).primaryText);

        // Load the app icon from its URL with a center-crop transform
        String url = ((AppEntry) items.get(position)).secondaryText.toString();
        RequestManager manager = Glide.with(context);
        RequestBuilder requestBuilder = new RequestBuilder(manager.glide, manager, Drawable.class, manager.context);
        requestBuilder.model = url;
        requestBuilder.isModelSet = true;
        OutsideScaleStrategy centerOutside = ScaleStrategy.centerOutside;
        RequestBuilder transformed = (RequestBuilder) ((RequestBuilder) requestBuilder.transform(new CropCenterTransform())).finishOptions();
        ImageView iv = (ImageView) holder.icon;
        // Glide view targets must be set on the main thread. Adapters are normally called there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Checks.requireNonNull(iv);
        // Apply a scale transform matching the view's ScaleType unless a transform is already set
        OptionsBase result;
        // clone() leaves the cropped builder's options unchanged for each branch.
        if (!OptionsBase.isSet(transformed.fields, 2048) && transformed.isTransformationAllowed && iv.getScaleType() != null) {
            switch (iv.getScaleType()) {
                case CENTER_CROP:
                    result = transformed.clone().optionalTransform(centerOutside, new CropCenterTransform());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    // FIT_XY gets the same center-inside transform as CENTER_INSIDE.
                    result = transformed.clone().optionalTransform(ScaleStrategy.centerInside, new InsideCenterTransform());
                    result.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    result = transformed.clone().optionalTransform(ScaleStrategy.fitCenter, new FitCenterTransform());
                    result.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    // Other scale types, such as CENTER and MATRIX, keep the cropped options.
                    result = transformed;
                    break;
            }
        } else {
            result = transformed;
        }
        // View target based on transcode class: Bitmap -> kind 0, Drawable -> kind 1
        Class<Bitmap> bitmapClass = Bitmap.class;
        // The builder was created with Drawable.class, so the kind 1 target is the one used here.
        Class transcodeClass = transformed.transcodeClass;
        ImageTarget target;
        if (bitmapClass.equals(transcodeClass)) {
            target = new ImageTarget(iv, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageTarget(iv, 1);
        }
        // Starts the request with the chosen options. Callbacks run on the main executor.
        transformed.t(target, result, MainExecutors.main);

        return row;
    }
}

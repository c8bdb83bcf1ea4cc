/*
 * Shows a list of FavoriteModels in a RecyclerView, one favorite_data_list row each, with title,
 * sub-group name, subtitle and a round image. The list is held by reference, so every count and
 * bind reads it as it stands, and callers must notify the adapter after changing it. Images whose
 * host is in the service domain are fetched through Glide with the authorization and device
 * headers built in load. Other URLs go through Picasso, and an empty URL shows the nontrue
 * drawable. Tapping a row's delete icon passes that row's position to the ClickPTUFavorite
 * callback.
 */
package kh.com.truemoney.truemoneymobile.favorites;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.phonetopupnew.ClickPTUFavorite;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller rather than copied; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<FavoriteModels> operatorModels;
    private ClickPTUFavorite clickPTUFavorite;


    public FavoriteListAdapter(Context context, List<FavoriteModels> operatorModels, ClickPTUFavorite clickPTUFavorite) {
        this.operatorModels = operatorModels;
        this.context = context;
        this.clickPTUFavorite = clickPTUFavorite;
    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }

    @Override
    public FavoriteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.favorite_data_list, parent, false);
        FavoriteListAdapter.ViewHolder viewHolder = new FavoriteListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FavoriteListAdapter.ViewHolder holder, int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        final FavoriteModels operatorModelses = operatorModels.get(position);
        holder.title.setText(operatorModelses.getTitle());
        holder.serviceGroup.setText(operatorModelses.getSubGroupName());
        holder.uniqueId.setText(operatorModelses.getSubTitle());
        // getImageUrl must return non-null. An empty URL shows the placeholder image.
        if (!operatorModelses.getImageUrl().equalsIgnoreCase("")) {
            // A URL whose host ends with the service suffix takes the header path. Any other host,
            // or a URL with no host, goes to Picasso, which uses nontrue as both placeholder and
            // error image.
            if (isServiceHost(operatorModelses.getImageUrl())) {
                load(context, holder.circleImageView, operatorModelses.getImageUrl());
            } else {
                Picasso.with(FacebookSdk.getApplicationContext())
                        .load(operatorModelses.getImageUrl())
                        .placeholder(R.drawable.nontrue)
                        .error(R.drawable.nontrue)
                        .into(holder.circleImageView);
            }
        } else {
            // Cancelling first stops an earlier Picasso load for this recycled view from landing
            // after the placeholder is set.
            Picasso.with(FacebookSdk.getApplicationContext()).cancelRequest(holder.circleImageView);
            Glide.with(context)
                    .load(R.drawable.nontrue)
                    .dontAnimate()
                    .into(holder.circleImageView);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the position captured when the row was bound.
                clickPTUFavorite.clickFavorite(position);
            }
        });
    }

    private static boolean isServiceHost(String url) {
        // getHost returns null for a string with no host part, such as a bare path, and that
        // counts as no match.
        String host = Uri.parse(url).getHost();
        // Lowercasing with Locale.ROOT makes the match ignore case, and the leading dot means the
        // bare domain itself does not match.
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".payments-app.example");
    }

    public void load(Context context, ImageView img, String image) {

        // If reading the token fails, accessToken stays null and is still handed to the
        // Authorization header helper.
        TrueToken token = new TrueToken(context);
        String accessToken = null;
        try {
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // LazyHeaders attaches the headers to this single request: bearer token, device reference,
        // app version, grant type, client id and secret, and device model.
        LazyHeaders.Builder builder = BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName());
        builder = BankTransferHelpers.addGrandTypeHeader(builder,"grant_type");
        builder = builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder = builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder.addHeader("device_model",MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(image,builder.build());

        // Memory and disk caching are both off, so every bind fetches the image again;
        // thumbnail(0.2f) shows a copy at 20% of the target size first.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);

    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView title,uniqueId,serviceGroup;
        public CircleImageView circleImageView;
        private ImageView delete;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            title = (TextView) v.findViewById(R.id.title);
            circleImageView = (CircleImageView) v.findViewById(R.id.img);
            uniqueId = (TextView) v.findViewById(R.id.uniqueId);
            serviceGroup = (TextView) v.findViewById(R.id.serviceGroup);
            delete = (ImageView) v.findViewById(R.id.delete);
        }
    }
}

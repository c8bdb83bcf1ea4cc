/*
 * Shows FavoriteServiceModel entries in a RecyclerView, one operator_data_list row each, with a
 * subtitle text, a round image and a clickable container. The subtitle is the initiator note when
 * there is one. Otherwise it is the unique id, which is split into digit groups for money_transfer
 * ids starting with 0. Image loading is split three ways: URLs on the service domain go through
 * Glide with auth and device headers, other URLs go through Picasso, and an empty URL shows a
 * local drawable. A tap on the row passes the bound position to ClickPTUFavorite.
 */
package kh.com.truemoney.truemoneymobile.favorites;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class FavoriteListAdapterForService  extends RecyclerView.Adapter<FavoriteListAdapterForService.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied, so callers must notify the adapter after changing it.
     */
    private List<FavoriteServiceModel> operatorModels;
    private ClickPTUFavorite clickPTUFavorite;


    public FavoriteListAdapterForService(Context context, List<FavoriteServiceModel> operatorModels, ClickPTUFavorite clickPTUFavorite) {
        this.operatorModels = operatorModels;
        this.context = context;
        this.clickPTUFavorite = clickPTUFavorite;
    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }

    @Override
    public FavoriteListAdapterForService.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.operator_data_list, parent, false);
        FavoriteListAdapterForService.ViewHolder viewHolder = new FavoriteListAdapterForService.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FavoriteListAdapterForService.ViewHolder holder, int position) {
        final FavoriteServiceModel operatorModelses = operatorModels.get(position);
        // uniqueId must be non-null and non-empty; an empty string makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        char firstChar = operatorModelses.getUniqueId().substring(0, 1).charAt(0);
        // A non-empty initiator note always wins over the unique id; getInitiatorNote must not
        // return null.
        if ((operatorModelses.getInitiatorNote()).equalsIgnoreCase("")) {
            if ((String.valueOf(firstChar)).equalsIgnoreCase("0")) {
                if (operatorModelses.getSubGroupName().equalsIgnoreCase("money_transfer")) {
                    // Example: "012345678" matches as 012, 345 and 678 and becomes "012 345 678".
                    // An id with fewer than seven digits in a row does not match and is shown
                    // unchanged.
                    holder.uniqueId.setText(operatorModelses.getUniqueId().replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));
                } else {
                    // Ids starting with 0 in any other sub-group, and every id not starting with
                    // 0, are shown as stored.
                    holder.uniqueId.setText(operatorModelses.getUniqueId());
                }
            } else {
                holder.uniqueId.setText(operatorModelses.getUniqueId());
            }
        } else {
            holder.uniqueId.setText(operatorModelses.getInitiatorNote());
        }
        String image = (operatorModelses.getImageUrl());
        if (!operatorModelses.getImageUrl().equalsIgnoreCase("")) {
            // A URL whose host ends with the service suffix needs the header path; any other URL
            // goes to Picasso, with nontrue as both placeholder and error image.
            if (isServiceHost(operatorModelses.getImageUrl())) {
                load(context, holder.circleImageView, image);
            } else {
                Picasso.with(FacebookSdk.getApplicationContext())
                        .load(operatorModelses.getImageUrl())
                        .placeholder(R.drawable.nontrue)
                        .error(R.drawable.nontrue)
                        .into(holder.circleImageView);
            }
        }else {
            // An empty URL sets the drawable directly, without going through Glide or Picasso.
            holder.circleImageView.setImageResource(R.drawable.nontrue);

        }

        holder.cilck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the position captured at bind time.
                clickPTUFavorite.clickFavorite(position);
            }
        });
    }

    private static boolean isServiceHost(String url) {
        // getHost returns null for input with no host part, which counts as no match. The match
        // ignores case and requires the leading dot.
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".payments-app.example");
    }

    public void load(Context context, ImageView img, String image) {

        TrueToken token = new TrueToken(context);
        String accessToken = null;
        // If reading the token fails, accessToken stays null and is still passed to the
        // Authorization header helper.
        try {
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // The headers travel with this single request only: bearer token, device reference, app
        // version, grant type, client credentials and device model.
        LazyHeaders.Builder builder = BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName());
        builder = BankTransferHelpers.addGrandTypeHeader(builder,"grant_type");
        builder = builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder = builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder.addHeader("device_model",MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(image,builder.build());

        // With memory and disk caching both disabled, every bind fetches the image again;
        // thumbnail(0.2f) shows a copy at 20% size first.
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
     * Only the image, the subtitle text and the clickable row container are looked up here; the
     * other fields keep their default values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView title,uniqueId,serviceGroup;
        public CircleImageView circleImageView;
        public RelativeLayout cilck;
        private ImageView delete;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            circleImageView = (CircleImageView) v.findViewById(R.id.img);
            // The uniqueId field holds the view with id Sub_title, which shows either the
            // initiator note or the unique id.
            uniqueId = (TextView) v.findViewById(R.id.Sub_title);
            cilck = (RelativeLayout) v.findViewById(R.id.cilck);
        }
    }
}

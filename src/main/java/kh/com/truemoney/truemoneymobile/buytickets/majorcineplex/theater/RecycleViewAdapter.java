/*
 * Shows theater names as selectable cards and fills one shared detail panel with the selected
 * theater's phone, email, opening hours and description. onBindViewHolder reads each name from
 * list and that theater's details from slideTheaterModels at the same index, so the two lists must
 * line up. selectedPosition, shared by all rows, decides which card is highlighted and whose
 * details are shown. The detail icons start a call, an email chooser or a map view through the
 * helper methods, and a call first asks for CALL_PHONE permission when it is missing. The context
 * must be an Activity, because the view holders and several helpers cast it.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.MenuView> {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final static int REQUEST_CALL = 1;
    private List<takeSlidTitle> list;
    Context context;
    /**
     * Starts at 0, so the first row is shown as selected before any tap; only the card click
     * listener changes it.
     */
    int selectedPosition;
    /**
     * Indexed by the same position as list, so it needs an entry for every index the selected row
     * can take.
     */
    List<SlideTheaterModel> slideTheaterModels;
    private final static String TAG = "RecycleViewAdapter";
    CardView mcardView;

    public RecycleViewAdapter(List<takeSlidTitle> list, Context context, List<SlideTheaterModel> slideTheaterModels){
        this.list = list;
        this.context = context;
        this.slideTheaterModels = slideTheaterModels;
    }

    @SuppressLint("ResourceAsColor")
    @NonNull
    @Override
    public MenuView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_recycler_view, parent, false);
        return new MenuView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuView holder, final int i) {
        holder.textView.setText(list.get(i).getName());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, so the old card loses its highlight and
                // the new one gains it and rewrites the detail panel.
                selectedPosition = i;
                notifyDataSetChanged();
            }
        });
        // Only the selected row takes this branch; after a tap on row 2, only row 2's binding
        // writes the detail views and sets the icon listeners.
        if(selectedPosition == i){
            holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            holder.textView.setTextColor(Color.WHITE);

            // These views were looked up in the activity layout, not in the row, so every holder
            // points at the same panel and the selected row's binding decides its contents.
            holder.txv_phone.setText(slideTheaterModels.get(i).getPhone());
            holder.txv_email.setText(slideTheaterModels.get(i).getEmail());
            holder.txv_locate.setText(list.get(i).getName());
            holder.txv_openHour.setText(slideTheaterModels.get(i).getOpeningHours());
            holder.txv_describtion.setText(slideTheaterModels.get(i).getDescription());



            //listeners
            holder.imv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A string of 19 or more characters is taken to hold two numbers, and the
                    // user picks one.
                    if(slideTheaterModels.get(i).getPhone().length()>18){
                        ShowAlertDialogWithListview(slideTheaterModels.get(i).getPhone());
                    }else {
                        makePhoneCall(context,slideTheaterModels.get(i).getPhone());
                    }
                }
            });

            // The listeners capture i on every bind of the selected row, so the icons always act
            // on the current selection.
            holder.imv_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendEmail(context,slideTheaterModels.get(i).getEmail());
                }
            });
            holder.imv_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    findLocation(context,slideTheaterModels.get(i).getLocation());
                }
            });

        }else{
            // Unselected rows only change colors and leave the shared detail panel alone.
            holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.textView.setTextColor(Color.DKGRAY);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * EXTRA_EMAIL takes an array of addresses; the message/rfc822 type narrows the chooser to apps
     * that accept email.
     */
    public void sendEmail(Context context,String email){
        String[] toEmail = {email};
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL,toEmail);
        intent.setType("message/rfc822");
        context.startActivity(Intent.createChooser(intent,"Choose an Email Client"));
    }
    /**
     * Without the permission it only asks for it and returns, so no call is placed until the user
     * taps again after granting; the cast needs an Activity context.
     */
    public void makePhoneCall(Context context,String phone){
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.CALL_PHONE},REQUEST_CALL);
        }else {
            String dialUri = "tel:"+ phone;
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dialUri)));
        }
    }
    /**
     * The string is appended after "geo:" as is, so it must already be a payload the geo URI
     * scheme accepts, such as a latitude,longitude pair.
     */
    public void findLocation(Context context,String location){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("geo:"+location));

        context.startActivity(intent);
    }
    /**
     * Not called by the framework on an adapter, so it only runs if the host activity forwards its
     * result here; an empty grantResults, as on a cancelled request, also counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode,@NonNull String permission[],@NonNull int[] grantResults){
        if(requestCode == REQUEST_CALL){
            if(grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(context,"Permission DENIED",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * For a 19-character string, cut1 takes indexes 0 to 8 and cut2 indexes 10 to 18; the
     * character at index 9 is dropped and anything after index 18 is ignored.
     */
    public void ShowAlertDialogWithListview(String phone){
        String cut1 = phone.substring(0, 9);
        String cut2 = phone.substring(10, 19);
        // Set up ListView items
        List<String> list = new ArrayList<>();
        list.add(cut1);
        list.add(cut2);

        final CharSequence[] items = list.toArray(new String[list.size()]);


        // Alert Dialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose Phone Number");
        // which is the tapped index in items, and the chosen number goes through the same
        // permission check in makePhoneCall.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String item = items[which].toString();
                makePhoneCall(context,item);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Diagonal in inches is the hypotenuse of width and height in inches; 1200x1920 pixels at 240
     * dpi gives 5 and 8 inches, sqrt(25+64) ≈ 9.4, so 50 pixels of padding go left and right.
     */
    public void CheckScreenSize(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // screen diagonal in inches
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);
        CardView cardView = ((Activity) context).findViewById(R.id.mcardView);

        if (screenInches > 7) {
            cardView.setPadding(50,0,50,0);
        }else{
            cardView.setPadding(0,0,0,0);
        }
    }

    /**
     * Holds the row's own card and name, plus the shared detail views and icons found in the
     * activity layout rather than in itemView.
     */
    public class MenuView extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txv_phone,txv_email,txv_locate,txv_openHour,txv_describtion;
        ImageView imv_phone,imv_email,imv_location;
        TextView textView;
        public MenuView(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt1);
            cardView = itemView.findViewById(R.id.mcardView);

            mcardView = ((Activity) context).findViewById(R.id.mcardView);


            txv_phone = ((Activity) context).findViewById(R.id.txv_phone);
            txv_email = ((Activity) context).findViewById(R.id.txv_email);
            txv_locate = ((Activity) context).findViewById(R.id.txv_location);
            txv_openHour = ((Activity) context).findViewById(R.id.txv_openHour);
            txv_describtion = ((Activity) context).findViewById(R.id.txv_discription);

            imv_email = ((Activity) context).findViewById(R.id.imv_email);
            imv_phone = ((Activity) context).findViewById(R.id.imv_phone);
            imv_location = ((Activity) context).findViewById(R.id.imv_location);


            cardView.getResources().getColor(R.color.menuInactive);

            // Same diagonal measurement as CheckScreenSize; on screens over 7 inches each card
            // gets a fixed 450 by 90 pixel size with 1-pixel margins.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

            // screen diagonal in inches
            double x = Math.pow(dm.widthPixels/dm.xdpi,2);
            double y = Math.pow(dm.heightPixels/dm.ydpi,2);
            double screenInches = Math.sqrt(x+y);

            if (screenInches > 7) {
                cardView.setLayoutParams(new RecyclerView.LayoutParams(
                        450,
                        90
                ));
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        450,
                        90
                );
                params.setMargins(1, 1, 1, 1);
                cardView.setLayoutParams(params);
            }
        }
    }

}

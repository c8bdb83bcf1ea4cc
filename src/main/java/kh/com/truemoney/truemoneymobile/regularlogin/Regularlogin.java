/*
 * Shows a full-screen image loaded from the imageUrl extra with a countdown of interval seconds,
 * then opens LoginLockScreen when the countdown ends or the user skips. onCreate reads every extra
 * up front, and the timer callbacks and click listeners use that captured intent and those fields
 * later. Both exits build the same kind of intent, branching on whether the is_from_restrict extra
 * was present, and both finish this activity. The pause control toggles one Hourglass instance
 * through the shared isPause flag.
 */
package kh.com.truemoney.truemoneymobile.regularlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ankushgrover.hourglass.Hourglass;
import com.bumptech.glide.Glide;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen;

public class Regularlogin extends TrueActivityNoActionBar
{
    private TextView txtPause;
    private TextView txtTimeRun;
    private Hourglass hourglass;
    ImageView imageView;
    String imageUrl;
    String interval;
    Context context;
    /**
     * Tracks whether the countdown is paused; it decides which way the pause control toggles and
     * which label it shows.
     */
    private boolean isPause;
    NotificationResponse notificationResponse;
    String merchantOnline;
    String deeplinkPromoKeys;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regularlogin);

        txtPause         = findViewById(R.id.txt_pause);
        txtTimeRun       = findViewById(R.id.txt_timerun);
        TextView txtSkip = findViewById(R.id.txt_skip);

        imageView        = findViewById(R.id.imge_screen_shot);
        context          = this;
        isPause          = false;

        Intent         i = getIntent();
        imageUrl         = i.getStringExtra("imageUrl");
        interval         = i.getStringExtra("interval");
        merchantOnline   = i.getStringExtra("MerchantPayment");
        deeplinkPromoKeys= i.getStringExtra("deeplinkPromoKeys");
        // The interval extra must hold a base-10 integer: Integer.parseInt throws
        // NumberFormatException if it is absent or not numeric, which ends onCreate before the
        // timer is created.
        int second       = Integer.parseInt(interval);

        // The notification payload is optional; both exits forward it only when it arrived here,
        // which is why they null-check it.
        if (i.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
            notificationResponse = (NotificationResponse) i.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);
            notificationResponse.getTitle();
        }

        Glide.with(context).load(imageUrl).into(imageView);

        // The interval is turned into milliseconds, with one-second ticks, so an interval of "5"
        // gives a 5000 ms countdown.
        hourglass = new Hourglass(second* 1000, 1000L) {
            @Override
            public void onTimerTick(long timeRemaining) {
                // Integer division drops the sub-second part, so 4999 ms remaining shows "4 S".
                txtTimeRun.setText((String.valueOf(timeRemaining/1000)+" S"));
            }
            @Override
            public void onTimerFinish() {
                // Coming from the restrict flow, the merchant payment value is forwarded;
                // otherwise the regularlogin flag set to ok is sent instead. The promo keys go
                // along in both cases.
                if (i.hasExtra("is_from_restrict")) {
                    Intent intent = new Intent(Regularlogin.this, LoginLockScreen.class);
                    intent.putExtra("MerchantPayment",merchantOnline);
                    intent.putExtra("deeplinkPromoKeys",deeplinkPromoKeys);
                    if(notificationResponse!= null){
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES,notificationResponse);
                    }
                    startActivity(intent);
                    // Finishing removes this screen, so going back from LoginLockScreen does not
                    // return to the countdown.
                    finish();
                } else {
                    Intent intent = new Intent(Regularlogin.this, LoginLockScreen.class);
                    intent.putExtra("regularlogin","ok");
                    intent.putExtra("deeplinkPromoKeys",deeplinkPromoKeys);
                    if(notificationResponse!= null){
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES,notificationResponse);
                    }
                    startActivity(intent);
                    finish();
                }
            }}.startTimer();

        txtPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing swaps the label to the play string and resuming restores the pause
                // string, so the label names the action the next tap will take.
                if(!isPause){
                    txtPause.setText(context.getText(R.string.play));
                    isPause=true;
                    hourglass.pauseTimer();
                }else {
                    isPause=false;
                    hourglass.resumeTimer();
                    txtPause.setText(context.getText(R.string.pause));

                }

            }
        });

        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses the countdown before navigating away, so it no longer runs while this
                // screen switches to LoginLockScreen.
                hourglass.pauseTimer();
                // Same branching as the timer finish, including forwarding MerchantPayment
                // here.
                if (i.hasExtra("is_from_restrict")) {
                    Intent intent = new Intent(Regularlogin.this, LoginLockScreen.class);
                    intent.putExtra("MerchantPayment",merchantOnline);
                    intent.putExtra("deeplinkPromoKeys",deeplinkPromoKeys);
                    if(notificationResponse!= null){
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES,notificationResponse);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Regularlogin.this, LoginLockScreen.class);
                    intent.putExtra("regularlogin","ok");
                    intent.putExtra("deeplinkPromoKeys",deeplinkPromoKeys);
                    if(notificationResponse!= null){
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES,notificationResponse);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });

    }
}

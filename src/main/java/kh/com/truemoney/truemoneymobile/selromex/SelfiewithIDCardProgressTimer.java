/*
 * Countdown timer that drives the shared progress dialog while the selfie upload runs.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.os.CountDownTimer;

/**
 * Always counts 90 s in 1 s ticks, whatever millisInFuture and countDownInterval are.
 */
class SelfiewithIDCardProgressTimer extends CountDownTimer {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardProgressTimer(SelfiewithIDCard selfiewithIDCard, long millisInFuture, long countDownInterval) {
        super(90000L, 1000L);
        this.selfieCard = selfiewithIDCard;
    }

    public void onTick(long millisUntilFinished) {
        // Progress rises by 7 for each whole elapsed second: with 89000 ms left, 90-89 = 1 gives
        // 7; with 76000 ms left, 14 gives 98.
        SelfiewithIDCard.progressDialog.setProgress((int) (((long) 7) * (((long) 90) - (millisUntilFinished / 1000))));
    }

    public void onFinish() {
    }
}

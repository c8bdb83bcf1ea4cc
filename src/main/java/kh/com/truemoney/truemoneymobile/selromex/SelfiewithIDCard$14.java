package kh.com.truemoney.truemoneymobile.selromex;

import android.os.CountDownTimer;

/**
 * Always counts 90 s in 1 s ticks, whatever j and j2 are.
 */
class SelfiewithIDCard$14 extends CountDownTimer {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCard$14(SelfiewithIDCard selfiewithIDCard, long j, long j2) {
        super(90000L, 1000L);
        this.selfieCard = selfiewithIDCard;
    }

    public void onTick(long millisUntilFinished) {
        // Seven per elapsed second: 30 s left gives 7 × 60 = 420.
        SelfiewithIDCard.progressDialog.setProgress((int) (((long) 7) * (((long) 90) - (millisUntilFinished / 1000))));
    }

    public void onFinish() {
    }
}

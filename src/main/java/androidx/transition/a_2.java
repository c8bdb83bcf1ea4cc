package androidx.transition;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.Q)
public final class a_2 {

    /** The system's tick vibration. */
    public static VibrationEffect B() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
    }

    /** The system's click vibration. */
    public static VibrationEffect g() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }
}

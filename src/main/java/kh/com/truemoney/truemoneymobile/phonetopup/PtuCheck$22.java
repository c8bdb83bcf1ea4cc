/*
 * Dialog button handler that opens the confirmation screen for a checked top-up, passing the JSON
 * response as a string extra. A ptu of 1 goes to PinlessConfirm. Any other value goes to
 * PinConfirm, with extra details taken from the selected plan.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.models.PtuModel;

import org.json.JSONObject;

class PtuCheck$22 implements DialogInterface.OnClickListener {
    private PtuCheck ptuCheck;
    private int ptu;
    private JSONObject jsonObject;

    PtuCheck$22(PtuCheck ptuCheck, int ptu, JSONObject jsonObject) {
        this.ptuCheck = ptuCheck;
        this.ptu = ptu;
        this.jsonObject = jsonObject;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intentPinConfirm;
        // 1 is the only value routed to PinlessConfirm; 0, 2 or any other number takes the
        // PinConfirm path.
        if (this.ptu == 1) {
            intentPinConfirm = new Intent(ptuCheck, PinlessConfirm.class);
            intentPinConfirm.putExtra("jsonObject", this.jsonObject.toString());
            ptuCheck.startActivity(intentPinConfirm);
            return;
        }
        intentPinConfirm = new Intent(ptuCheck, PinConfirm.class);
        intentPinConfirm.putExtra("jsonObject", this.jsonObject.toString());
        // selectedPtuMode must be a valid index into ptuModeArrayList here. A value of -1 or an
        // index past the end throws IndexOutOfBoundsException before the screen starts.
        intentPinConfirm.putExtra("Instruction", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getInstruction());
        intentPinConfirm.putExtra("Instructionkh", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getInstruction());
        intentPinConfirm.putExtra("Slug", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getSlug());
        ptuCheck.startActivity(intentPinConfirm);
    }
}

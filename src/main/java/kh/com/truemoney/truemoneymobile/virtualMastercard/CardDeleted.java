/*
 * Shows the card-deleted confirmation screen from its view binding. The back button only finishes
 * this activity, returning to the screen below it on the stack.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.databinding.ActivityCardDeletedBinding;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

/**
 * Confirms that the virtual card was deleted; the button closes the screen.
 */
public class CardDeleted extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardDeletedBinding binding = ActivityCardDeletedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
    }
}

/*
 * Forwards a switch's checked-state change to a static handler picked by position, passing the
 * stored target cast to the type that handler needs.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.widget.CompoundButton;

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueCell;

/**
 * Checked-change listener for {@link CompoundButton} targets; positions 0 and 1
 * expect a {@link ProfileFragment}, any other position a {@link TrueCell}.
 */
public final class ProfileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    /**
     * Held as Object so one class can serve both target types; a target that does not match its
     * position's type makes the cast in onCheckedChanged throw ClassCastException on the first
     * toggle.
     */
    public final Object target;

    public ProfileCheckedChangeListener(Object target, int position) {
        this.position = position;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (position) {
            case 0:
                ProfileFragment.onTouchIdCheckedChanged((ProfileFragment) target, buttonView, isChecked);
                break;
            case 1:
                ProfileFragment.onVanndaModeCheckedChanged((ProfileFragment) target, buttonView, isChecked);
                break;
            default:
                TrueCell.dispatchSwitchChanged((TrueCell) target, buttonView, isChecked);
                break;
        }
    }
}

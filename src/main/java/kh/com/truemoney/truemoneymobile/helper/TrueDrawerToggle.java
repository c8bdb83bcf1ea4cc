/*
 * Drawer toggle that shows the ic_togle drawable instead of the animated drawer indicator and
 * opens the left drawer itself.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import kh.com.truemoney.truemoneymobile.R;

public class TrueDrawerToggle extends ActionBarDrawerToggle {

    public TrueDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        setHomeAsUpIndicator(R.drawable.ic_togle);
        setDrawerIndicatorEnabled(false);
        // With the drawer indicator disabled, the toggle no longer reacts to navigation clicks
        // itself, so this listener is what opens the drawer. It only opens the drawer and never
        // closes it.
        setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

    }
}

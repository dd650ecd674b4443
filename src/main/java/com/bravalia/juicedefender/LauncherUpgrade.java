/*
 * Routes a launch either to an installed main app or to its download page. onCreate probes the
 * package manager for the store app and for two target packages. When one is found it starts that
 * package's Main activity with a check extra and finishes; otherwise it shows a layout whose
 * button leads to openDownloadPage.
 */
package com.bravalia.juicedefender;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class LauncherUpgrade extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Stays true only if the store app is installed, and later picks which form of download
        // link is used.
        boolean useMarket = true;
        
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            useMarket = false;
        }
        String otherPackage = null;
        try {
            // The beta package is probed first, so it wins when both are installed.
            pm.getPackageInfo("com.bravalia.juicedefender.beta", 0);
            otherPackage = "com.bravalia.juicedefender.beta"; 
        } catch (PackageManager.NameNotFoundException e) {
            try {
                pm.getPackageInfo("com.bravalia.juicedefender", 0);
                otherPackage = "com.bravalia.juicedefender"; 
            } catch (PackageManager.NameNotFoundException e2) {
            }
        }
        
        if (otherPackage == null) {
            setContentView(LayoutIds.upgradeLayout);
            View button = findViewById(ButtonIds.button);
            
            button.setOnClickListener(new UpgradeClickListener(this, useMarket));
        } else {
            try {
                // If this launch throws, the download page is opened instead, which also finishes
                // this activity.
                startActivity(new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(otherPackage, "com.bravalia.juicedefender.Main")).putExtra("check", true));
                finish();
            } catch (final Exception e) {
                e.printStackTrace();
                // Just open the download page.
                openDownloadPage(useMarket);
            }
        }
        
    }

    final void openDownloadPage(boolean useMarket) {
        try {
            // The market scheme needs the store app, so without it the web URL is used.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(useMarket ? "market://details?id=com.bravalia.juicedefender" : "http://market.android.com/details?id=com.bravalia.juicedefender"));
            startActivity(intent);
        } catch (final Exception e) {
            Toast.makeText(this, "This is just an _addon_, it requires JuiceDefender to work! Please download it from the Market", Toast.LENGTH_LONG).show();
        }
        // Runs whether or not the view intent started, so the activity closes either way.
        finish();
    }  
}

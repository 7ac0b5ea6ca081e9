/*
 * Launch screen: it parses a bundled JSON ad configuration into RemoteConfig.config, starts
 * HomeActivity, finishes itself and then initializes PrefManager.
 */
package com.pelronex.lighting.pro.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.Window;

import com.pelronex.lighting.pro.ads.RemoteConfig;
import com.pelronex.lighting.prefs.PrefManager;
import com.google.gson.Gson;

import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.datamodel.AppStructureBase;

public class SplashActivity extends Activity {

    @Override
    public void onBackPressed() {
        // After the default finish, the task is moved back and the process is ended, so back on
        // this screen exits the whole app.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Parse the bundled ad configuration
        RemoteConfig.config = new Gson().fromJson("{\n\t\"version_code\": \"1\",\n\t\"fb_native_id\":\"YOUR_PLACEMENT_ID\",\n\t\"fb_inter_id\": \"YOUR_PLACEMENT_ID\",\n\t\"fb_banner_id\": \"YOUR_PLACEMENT_ID\",\n\t\"inter_id\": \"YOUR_INTER_AD_UNIT_ID\",\n\t\"native_id\": \"YOUR_NATIVE_AD_UNIT_ID\",\n\t\"banner_id\": \"YOUR_BANNER_AD_UNIT_ID\",\n\n\t\"fb_native_home\": \"0\",\n\t\"google_native_home\": \"1\",\n\t\"fb_banner_magical_border\": \"0\",\n\t\"google_banner_magical_border\": \"1\",\n\t\"fb_banner_edge_lighting\": \"0\",\n\t\"google_banner_edge_lighting\": \"1\",\n\t\n\t\"fb_inter_edge_lighting_button\": \"0\",\n    \t\"google_inter_edge_lighting_button\": \"1\",\n\t\n    \t\"fb_inter_magical_border_button\": \"0\",\n\t\"google_inter_magical_border_button\": \"1\",\n\t\n\t\n\t\n\t\"privacy_link\": \"https://www.google.com\"\n}\t\t\n\t\t\n\t\t\n",
                AppStructureBase.class);

        // RemoteConfig.config is already assigned here, so screens started from now on can read
        // it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();

        // startActivity and finish only queue the switch, so this call still runs before
        // HomeActivity is created.
        PrefManager.initialize(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

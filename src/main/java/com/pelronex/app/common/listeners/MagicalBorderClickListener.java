package com.pelronex.app.common.listeners;

import android.content.Intent;
import android.view.View;

import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.SetWallVideoActivity;

/**
 * Opens the Magical Border screen, behind an interstitial when the configuration says so.
 */
public class MagicalBorderClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public MagicalBorderClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchMagicalBorderWithAd(activity, new Intent(activity, SetWallVideoActivity.class));
    }
}

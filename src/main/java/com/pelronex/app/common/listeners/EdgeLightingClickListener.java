package com.pelronex.app.common.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelronex.lighting.pro.Activity.HomeActivity;
import com.pelronex.lighting.pro.Activity.MainActivity;

import app.settings.ads.util.Prefs;

/**
 * Opens the Edge Lighting editor with the theme it saved last (defaults before the first save),
 * behind an interstitial when the configuration says so.
 */
public class EdgeLightingClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public EdgeLightingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme", Prefs.getTheme(activity));
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("bundle", bundle);
        activity.launchEdgeLightingWithAd(activity, intent);
    }
}

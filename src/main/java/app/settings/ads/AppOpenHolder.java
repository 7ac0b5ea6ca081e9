/*
 * Full-screen ad content callback that keeps a reference to an AppOpenManager and overrides none
 * of the callback methods.
 */
package app.settings.ads;

import com.pelronex.lighting.pro.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenHolder extends FullScreenContentCallback {

        public final AppOpenManager appOpenManager;

        public AppOpenHolder(AppOpenManager manager) {
            appOpenManager = manager;

        }
    }

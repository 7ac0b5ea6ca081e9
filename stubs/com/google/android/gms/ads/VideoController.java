// Stand-in for the Google mobile ads SDK's VideoController, which can't be had here. The stand-in
// ads carry no video, so the callbacks are never called and are not kept.

package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}

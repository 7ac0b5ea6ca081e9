/*
 * Turns each loaded native ad into a UnifiedNativeAdView: it inflates the ad layout, registers
 * each asset view with the ad view, fills text, icon and rating from the ad, then swaps the result
 * into the container. The ad is also stored on SettingsActivity or SetWallVideoActivity, whichever
 * the activity is, and its video controller gets a NativeAdVideoCallback.
 */
package app.settings.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.SettingsActivity;
import com.pelronex.lighting.pro.Activity.SetWallVideoActivity;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the native ad layout when an ad loads. It replaces whatever its container, the activity's
 * native_ad_layout unless another is given, held.
 */
public class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity activity;
    public final ViewGroup container;

    public NativeAdBinder(Activity activity) {
        // Looks up the container by id, so the activity's content view must already contain
        // native_ad_layout when this constructor runs.
        this(activity, (ViewGroup) activity.findViewById(R.id.native_ad_layout));
    }

    public NativeAdBinder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        ViewGroup frameLayout = container;
        // Inflated without a parent, so layout attributes on the inflated root are not applied
        // until the view is added to the container.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
        // The ad is kept only for these two activity types; for any other activity it is not
        // stored anywhere.
        if (activity instanceof SettingsActivity) ((SettingsActivity) activity).nativeAd = ad;
        else if (activity instanceof SetWallVideoActivity) ((SetWallVideoActivity) activity).nativeAd = ad;
        VideoController vc =  ad.getVideoController();
        vc.setVideoLifecycleCallbacks(new NativeAdVideoCallback(activity));

        View adAppIcon = adView.findViewById(R.id.ad_app_icon);
        View adHeadline = adView.findViewById(R.id.ad_headline);
        View adBody = adView.findViewById(R.id.ad_body);
        View adStars = adView.findViewById(R.id.ad_stars);
        View adPrice = adView.findViewById(R.id.ad_price);
        View adStore = adView.findViewById(R.id.ad_store);
        View adAdvertiser = adView.findViewById(R.id.ad_advertiser);
        View adCta = adView.findViewById(R.id.ad_call_to_action);

        // Registering each asset view tells the ad view which child shows which asset.
        adView.setIconView(adAppIcon);
        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBody);
        adView.setStarRatingView(adStars);
        adView.setPriceView(adPrice);
        adView.setStoreView(adStore);
        adView.setAdvertiserView(adAdvertiser);
        adView.setCallToActionView(adCta);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        ((TextView)adHeadline).setText(ad.getHeadline());
        ((TextView)adBody).setText(ad.getBody());
        ((Button)adCta).setText(ad.getCallToAction());


        // Optional assets are hidden when the ad lacks them: a missing icon is GONE and frees its
        // space, while missing price, store, rating or advertiser views are INVISIBLE and keep it.
        NativeAd.Image icon = ad.getIcon();
        if(icon == null)
            adAppIcon.setVisibility(View.GONE);
        else {
            ((ImageView)adAppIcon).setImageDrawable(icon.getDrawable());
            adAppIcon.setVisibility(View.VISIBLE);
        }

        if(ad.getPrice()==null)
            adPrice.setVisibility(View.INVISIBLE);
        else {
            adPrice.setVisibility(View.VISIBLE);
            ((TextView)adPrice).setText(ad.getPrice());
        }

        if(ad.getStore()==null)
            adStore.setVisibility(View.INVISIBLE);
        else {
            adStore.setVisibility(View.VISIBLE);
            ((TextView)adStore).setText(ad.getStore());
        }

        if(ad.getStarRating()==null)
            adStars.setVisibility(View.INVISIBLE);
        else {
            ((RatingBar)adStars).setRating(ad.getStarRating().floatValue());
            adStars.setVisibility(View.VISIBLE);
        }

        if(ad.getAdvertiser()==null)
            adAdvertiser.setVisibility(View.INVISIBLE);
        else {
            ((TextView)adAdvertiser).setText(ad.getAdvertiser());
            adAdvertiser.setVisibility(View.VISIBLE);
        }

        // These fixed settings override the visibility chosen above: body, store and price always
        // end GONE, and rating and advertiser always end VISIBLE, even when the ad has no value
        // for them.
        adBody.setVisibility(View.GONE);

        adStars.setVisibility(View.VISIBLE);

        adAdvertiser.setVisibility(View.VISIBLE);

        adStore.setVisibility(View.GONE);

        adPrice.setVisibility(View.GONE);

        // Comes after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(ad);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}

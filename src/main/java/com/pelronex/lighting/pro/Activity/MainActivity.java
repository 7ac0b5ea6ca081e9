/*
 * Runs the edge-lighting editor screen. It reads a Theme from the launching intent and copies its
 * colors, border shape, size, speed, corner widths, notch geometry and background into public
 * fields and into Prefs. It then shows them on a live EdgeLightView preview and on a set of seek
 * bars, switches and thumbnails. Most controls get a listener object from
 * app.settings.ads.listener that is built with this activity and works on its public fields. The
 * color picker, updateShapeSelection and applyNotch follow one pattern: change the state, write
 * the matching Prefs key, push the value to edgeLightView or its renderer, and broadcast
 * actionChangeWindowManager with a ControlWindow tag when the ChangeWindowManager flag is set. Ads
 * are chosen from RemoteConfig and PrefManager flags, and a picked photo is loaded with Glide into
 * a crop view locked to the preview's measured aspect ratio.
 */
package com.pelronex.lighting.pro.Activity;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.settings.ads.AppHelper;
import app.settings.ads.listener.Bg1ClickListener;
import app.settings.ads.listener.Bg2ClickListener;
import app.settings.ads.listener.Bg3ClickListener;
import app.settings.ads.listener.Bg4ClickListener;
import app.settings.ads.listener.Bg5ClickListener;
import app.settings.ads.listener.Bg6ClickListener;
import app.settings.ads.listener.Bg7ClickListener;
import app.settings.ads.listener.Bg8ClickListener;
import app.settings.ads.listener.Bg9ClickListener;
import app.settings.ads.listener.Bg10ClickListener;
import app.settings.ads.listener.Bg11ClickListener;
import app.settings.ads.listener.Bg12ClickListener;
import app.settings.ads.listener.Bg13ClickListener;
import app.settings.ads.listener.Bg14ClickListener;
import app.settings.ads.listener.Bg15ClickListener;
import app.settings.ads.listener.Bg16ClickListener;
import app.settings.ads.listener.Bg17ClickListener;
import app.settings.ads.listener.Bg18ClickListener;
import app.settings.ads.listener.Bg19ClickListener;
import app.settings.ads.listener.Bg20ClickListener;
import app.settings.ads.listener.Bg21ClickListener;
import app.settings.ads.listener.Bg22ClickListener;
import app.settings.ads.listener.Bg23ClickListener;
import app.settings.ads.listener.Bg24ClickListener;
import app.settings.ads.listener.Bg25ClickListener;
import app.settings.ads.listener.Bg26ClickListener;
import app.settings.ads.listener.Bg27ClickListener;
import app.settings.ads.listener.Bg28ClickListener;
import app.settings.ads.listener.Bg29ClickListener;
import app.settings.ads.listener.Bg30ClickListener;
import app.settings.ads.listener.Color1ClickListener;
import app.settings.ads.listener.Color2ClickListener;
import app.settings.ads.listener.Color3ClickListener;
import app.settings.ads.listener.Color4ClickListener;
import app.settings.ads.listener.Color5ClickListener;
import app.settings.ads.listener.Color6ClickListener;
import app.settings.ads.FinishOnAdListener;
import app.settings.ads.listener.LineClickListener;
import app.settings.ads.listener.MoreTypeListener;
import app.settings.ads.listener.NoCropListener;
import app.settings.ads.listener.NotchHeightSeekListener;
import app.settings.ads.listener.NotchRadiusBottomSeekListener;
import app.settings.ads.listener.NotchRadiusTopSeekListener;
import app.settings.ads.listener.NotchSwitchListener;
import app.settings.ads.listener.PreviewSwitchListener;
import app.settings.ads.listener.RadiusBottomSeekListener;
import app.settings.ads.listener.RadiusTopSeekListener;
import app.settings.ads.listener.SizeSeekListener;
import app.settings.ads.listener.SpeedSeekListener;
import app.settings.ads.listener.WallpaperSwitchListener;
import app.settings.ads.listener.WidthBottomSeekListener;
import app.settings.ads.listener.WidthTopSeekListener;
import app.settings.ads.listener.YesCropListener;
import app.settings.ads.model.Theme;
import app.settings.ads.model.WallpaperItem;
import app.settings.ads.util.Prefs;
import app.settings.ads.target.BitmapLoadCallback;
import com.pelronex.lighting.pro.ads.AdManager;
import com.pelronex.lighting.pro.ads.RemoteConfig;
import com.pelronex.lighting.prefs.PrefManager;
import app.settings.ads.adapter.WallpaperAdapter;
import app.settings.ads.database.DbHelper;
import app.settings.ads.database.ThemeDbHelper;

import com.pelronex.lighting.pro.R;
import com.pelronex.lighting.pro.livewallpaper.MyWallpaperWindowMService;
import com.pelronex.lighting.pro.views.CustomImage;
import com.pelronex.lighting.pro.views.EdgeLightView;
import com.pelronex.lighting.pro.views.SquareImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.skydoves.colorpickerview.ColorPickerView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Edge colors. After every edit the same array instance is passed to renderer.setColors again.
     * The picker writes indices 0 to 5 and also index 6 together with index 0, so the array must
     * hold at least seven entries.
     */
    public int[] colors;
    /**
     * Corner widths from the theme. They are shown on radiusTopSeek and radiusBottomSeek, passed
     * together to renderer.setWidths, and saved under the keys top and bottom.
     */
    public int topSize;
    public int bottomSize;
    /**
     * Border shape key: line, imgbg1 to imgbg30 for bundled drawables, or any other string whose
     * text after the fifth character parses as an index into edgeLightView.imageUrls.
     * updateShapeSelection calls equals on it, so it must not be null there.
     */
    public String shape;
    /**
     * Picks the slot that the next color-picker result is written to: color1 to color6, or colorBG
     * for the background. The initial empty string matches no branch, so a pick then only re-sends
     * the unchanged colors to the renderer.
     */
    public String selectedColorKey = "";
    /**
     * Theme speed in renderer units. speedSeek shows twice this value, so speed 5 appears as
     * progress 10.
     */
    public int speedValue;
    public int sizeValue;
    /**
     * Decides what applyBackgroundImage and a granted storage permission do. When true, the
     * current background fields are reapplied to backgroundImage. When false, the image picker
     * opens.
     */
    public boolean useWallpaperMode = false;
    /**
     * Set in onResume: false only when the system's current live wallpaper comes from this app's
     * package, true otherwise.
     */
    public boolean wallpaperInactive = true;
    /**
     * While true, onStop broadcasts the live-wallpaper stop action. No code in this class changes
     * it from its initial true.
     */
    public boolean stopWallpaperOnStop = true;
    public boolean notchEnabled = false;
    /**
     * Set by applyNotch when a top-width change has already moved notchBottom, which skips the
     * bottom-width step in the same call. It is cleared when the requested bottom width is at
     * least the current notchBottom.
     */
    public boolean notchAdjusted = false;
    /**
     * Background source passed to backgroundImage.setBackground and saved under background. This
     * class uses 0 for a color chosen in the picker, 1 for wallpaper and 2 for a picked photo.
     */
    public int backgroundType;
    public String backgroundColor;
    public String backgroundLink;

    /**
     * Holds the Facebook banner when its RemoteConfig flag is on; hidden otherwise.
     */
    public NativeAdLayout adContainer;

    /**
     * Outer ad frame. It is visible when either banner type is used and hidden when neither is.
     */
    public FrameLayout adRelative;
    /**
     * Static so the Glide target created in onActivityResult can reach the crop views as
     * MainActivity.cropImage. Both hold the views of the activity that last ran onCreate.
     */
    public static LinearLayout cropLayout;
    public static CropImageView cropImage;
    /**
     * Replaced with a new instance on every loadInterstial run. It stays null until the first run
     * creates it, which is why onBackPressed checks for null.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * Four-column grid of wallpaper thumbnails read from the wallpaperdb table. It is only shown
     * after onClickWallbg.
     */
    public RecyclerView wallpaperList;
    /**
     * Shared DbHelper singleton. Its database is opened in onCreate and closed again once the list
     * has been read.
     */
    public DbHelper dbHelper;
    public EdgeLightView edgeLightView;

    public CustomImage backgroundImage;
    public SquareImageView colorView1;

    public SquareImageView colorView2;
    public SquareImageView colorView3;
    public SquareImageView colorView4;
    public SquareImageView colorView5;
    public SquareImageView colorView6;
    public LinearLayout colorLayout;
    public LinearLayout photoLayout;
    public LinearLayout wallpaperLayout;
    public LinearLayout wallpaperBgLayout;
    public LinearLayout borderDefaultLayout;
    public LinearLayout borderNotchLayout;
    public LinearLayout borderHoleLayout;
    public LinearLayout borderInfinityLayout;

    public LinearLayout previewLayout;
    public ImageView lineImage;
    public ImageView bgImage1;
    public ImageView bgImage2;
    public ImageView bgImage3;
    public ImageView bgImage4;
    public ImageView bgImage5;
    public ImageView bgImage6;
    public ImageView bgImage7;
    public ImageView bgImage8;
    public ImageView bgImage9;
    public ImageView bgImage10;
    public ImageView bgImage11;
    public ImageView bgImage12;
    public ImageView bgImage13;
    public ImageView bgImage14;
    public ImageView bgImage15;
    public ImageView bgImage16;
    public ImageView bgImage17;
    public ImageView bgImage18;
    public ImageView bgImage19;
    public ImageView bgImage20;
    public ImageView bgImage21;
    public ImageView bgImage22;
    public ImageView bgImage23;
    public ImageView bgImage24;
    public ImageView bgImage25;
    public ImageView bgImage26;
    public ImageView bgImage27;
    public ImageView bgImage28;
    public ImageView bgImage29;
    public ImageView bgImage30;
    public LinearLayout controlLayout;

    public LinearLayout notchControlLayout;
    public Switch wallpaperSwitch;
    public Switch notchSwitch;
    public Switch previewSwitch;
    public SeekBar widthTopSeek;
    public SeekBar widthBottomSeek;
    public SeekBar notchHeightSeek;
    public SeekBar notchRadiusTopSeek;
    public SeekBar notchRadiusBottomSeek;
    public SeekBar radiusTopSeek;
    public SeekBar radiusBottomSeek;
    public SeekBar speedSeek;
    public SeekBar sizeSeek;
    public TextView yesCropText;
    public TextView noCropText;
    public TextView moreTypeText;
    /**
     * Notch geometry, in the same units as the seek bars. notchRadiusBottom is kept as notchBottom
     * minus the bottom-radius seek progress: with notchBottom 242, progress 40 stands for 202.
     */
    public int notchTop;
    public int notchBottom;
    public int notchHeight;
    public int notchRadiusTop;
    public int notchRadiusBottom;

    /**
     * While ads are not removed, a loaded interstitial is shown instead of leaving, but only if
     * the process is at least STARTED, and the activity is then not finished here. With ads
     * removed, no ad object, an ad that has not loaded, or the app in the background, the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        BackPressTracker.track();
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false)) {
            InterstitialAd ad = interstitialAd;
            if (ad != null && ad.isLoaded()) {
                // Only show the interstitial while the app process is at least started
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    interstitialAd.show();
                    return;
                }
                Log.d("AppInBackground", "App Is In Background Ad Is Not Going To Show");
            }
            // Reached when the ad is missing, not loaded, or the app is in the background: leave
            // without showing an ad.
            finish();
            return;
        }
        finish();
    }

    /**
     * Builds the whole editor in a fixed order. First the banner and wallpaper list, then every
     * view lookup, then the theme copied into fields and Prefs, then the preview and controls
     * filled from those fields, and last the listeners. Listeners are attached only after the seek
     * bars have their initial progress, so that setup does not go through them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.adContainer = (NativeAdLayout) findViewById(R.id.fbnative_banner_ad_container);
        this.adRelative = (FrameLayout) findViewById(R.id.adrelative);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adViewAdaptiveBanner);
        // The Facebook banner takes priority when both RemoteConfig flags are 1. When neither flag
        // is 1, all three ad containers are set to GONE so they take no layout space.
        if (RemoteConfig.config.getFb_banner_edge_lighting() == 1) {
            this.adContainer.setVisibility(View.VISIBLE);
            this.adRelative.setVisibility(View.VISIBLE);
            AdView adView2 = new AdView(this, RemoteConfig.config.getFb_banner_id(), AdSize.BANNER_HEIGHT_50);
            this.adView = adView2;
            this.adContainer.addView(adView2);
            this.adView.loadAd();
        } else if (RemoteConfig.config.getGoogle_banner_edge_lighting() == 1) {
            AdManager.getInstance().showBanner(this, frameLayout, AdManager.getInstance().createBanner(this, frameLayout));
            frameLayout.setVisibility(View.VISIBLE);
            this.adRelative.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
            this.adContainer.setVisibility(View.GONE);
            this.adRelative.setVisibility(View.GONE);
        }
        wallpaperList = (RecyclerView) findViewById(R.id.recWall);
        Context applicationContext = getApplicationContext();
        // The singleton is created lazily from the application context, so it does not keep a
        // reference to this activity.
        if (DbHelper.instance == null) {
            DbHelper.instance = new DbHelper(applicationContext);
        }
        dbHelper = DbHelper.instance;
        // A writable database is opened here and closed again after the query, and the database
        // field is then left pointing at the closed instance.
        dbHelper.database = dbHelper.openHelper.getWritableDatabase();
        new ArrayList<>();
        wallpaperList.setHasFixedSize(true);

        wallpaperList.setLayoutManager(
                new GridLayoutManager(getApplicationContext(), 4));
        DbHelper dbHelper = MainActivity.this.dbHelper;
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("wallpaperdb");
        // Only rows whose wl_text is 'bg' are listed. Each one becomes a WallpaperItem that
        // carries just the wl_img blob, so every image's bytes stay in memory in the adapter's
        // list.
        Cursor rawQuery = dbHelper.database.rawQuery("SELECT * FROM wallpaperdb where wl_text='bg'", null);
        ArrayList<WallpaperItem> arrayList = new ArrayList<>();
        // moveToFirst returns false on an empty result, so an empty table gives an empty adapter
        // instead of entering the do-while.
        if (rawQuery.moveToFirst()) {
            do {
                WallpaperItem item = new WallpaperItem();
                String string = rawQuery.getString(rawQuery.getColumnIndex("id"));
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("wl_text"));
                item.image = rawQuery.getBlob(rawQuery.getColumnIndex("wl_img"));
                arrayList.add(item);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(arrayList, this);
        wallpaperList.setAdapter(wallpaperAdapter);
        // The database can be closed here because everything the adapter shows has already been
        // copied into arrayList.
        SQLiteDatabase sQLiteDatabase = dbHelper.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }

        previewSwitch = (Switch) findViewById(R.id.checkPreview);
        edgeLightView = (EdgeLightView) findViewById(R.id.elvColorLight);
        backgroundImage = (CustomImage) findViewById(R.id.imgBackground);
        colorView1 = (SquareImageView) findViewById(R.id.imgColor1);
        colorView2 = (SquareImageView) findViewById(R.id.imgColor2);
        colorView3 = (SquareImageView) findViewById(R.id.imgColor3);
        colorView4 = (SquareImageView) findViewById(R.id.imgColor4);
        colorView5 = (SquareImageView) findViewById(R.id.imgColor5);
        colorView6 = (SquareImageView) findViewById(R.id.imgColor6);
        colorLayout = (LinearLayout) findViewById(R.id.ll_color);
        photoLayout = (LinearLayout) findViewById(R.id.ll_photo);
        wallpaperLayout = (LinearLayout) findViewById(R.id.ll_wallpaper);
        wallpaperBgLayout = (LinearLayout) findViewById(R.id.ll_wallpaper_bg);

        cropImage = (CropImageView) findViewById(R.id.imgCrop);
        bgImage1 = (ImageView) findViewById(R.id.imgbg1);
        bgImage2 = (ImageView) findViewById(R.id.imgbg2);
        bgImage3 = (ImageView) findViewById(R.id.imgbg3);
        bgImage4 = (ImageView) findViewById(R.id.imgbg4);
        bgImage5 = (ImageView) findViewById(R.id.imgbg5);
        bgImage6 = (ImageView) findViewById(R.id.imgbg6);
        bgImage7 = (ImageView) findViewById(R.id.imgbg7);
        bgImage8 = (ImageView) findViewById(R.id.imgbg8);
        bgImage9 = (ImageView) findViewById(R.id.imgbg9);
        bgImage10 = (ImageView) findViewById(R.id.imgbg10);
        bgImage11 = (ImageView) findViewById(R.id.imgbg11);
        bgImage12 = (ImageView) findViewById(R.id.imgbg12);
        bgImage13 = (ImageView) findViewById(R.id.imgbg13);
        bgImage14 = (ImageView) findViewById(R.id.imgbg14);
        bgImage15 = (ImageView) findViewById(R.id.imgbg15);
        bgImage16 = (ImageView) findViewById(R.id.imgbg16);
        bgImage17 = (ImageView) findViewById(R.id.imgbg17);
        bgImage18 = (ImageView) findViewById(R.id.imgbg18);
        bgImage19 = (ImageView) findViewById(R.id.imgbg19);
        bgImage20 = (ImageView) findViewById(R.id.imgbg20);
        bgImage21 = (ImageView) findViewById(R.id.imgbg21);
        bgImage22 = (ImageView) findViewById(R.id.imgbg22);
        bgImage23 = (ImageView) findViewById(R.id.imgbg23);
        bgImage24 = (ImageView) findViewById(R.id.imgbg24);
        bgImage25 = (ImageView) findViewById(R.id.imgbg25);
        bgImage26 = (ImageView) findViewById(R.id.imgbg26);
        bgImage27 = (ImageView) findViewById(R.id.imgbg27);
        bgImage28 = (ImageView) findViewById(R.id.imgbg28);
        bgImage29 = (ImageView) findViewById(R.id.imgbg29);
        bgImage30 = (ImageView) findViewById(R.id.imgbg30);
        lineImage = (ImageView) findViewById(R.id.imgTypeLine);
        controlLayout = (LinearLayout) findViewById(R.id.lnControl);

        notchControlLayout = (LinearLayout) findViewById(R.id.lnControlNotch);
        cropLayout = (LinearLayout) findViewById(R.id.lnCrop);
        LinearLayout notchLayout = (LinearLayout) findViewById(R.id.lnNotch);
        previewLayout = (LinearLayout) findViewById(R.id.lnPreview);
        notchHeightSeek = (SeekBar) findViewById(R.id.sbHeightNotch);
        notchRadiusBottomSeek = (SeekBar) findViewById(R.id.sbNotchRadiusBottom);
        notchRadiusTopSeek = (SeekBar) findViewById(R.id.sbNotchRadiusTop);
        radiusBottomSeek = (SeekBar) findViewById(R.id.sbRadiusBottom);
        radiusTopSeek = (SeekBar) findViewById(R.id.sbRadiusTop);
        sizeSeek = (SeekBar) findViewById(R.id.sbSize);
        speedSeek = (SeekBar) findViewById(R.id.sbSpeed);
        widthBottomSeek = (SeekBar) findViewById(R.id.sbWidthBottom);
        widthTopSeek = (SeekBar) findViewById(R.id.sbWidthTop);
        ScrollView contentScrollView = (ScrollView) findViewById(R.id.svControl);
        wallpaperSwitch = (Switch) findViewById(R.id.swEnableWallpaper);
        notchSwitch = (Switch) findViewById(R.id.swNotch);
        moreTypeText = (TextView) findViewById(R.id.txtMoreType);
        noCropText = (TextView) findViewById(R.id.txtNoCrop);
        yesCropText = (TextView) findViewById(R.id.txtYesCrop);

        // The theme is expected in the intent's 'bundle' extra under the key 'theme'. Every
        // editing field below is copied from it.
        Theme theme = null;
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (bundleExtra != null) {
            theme = (Theme) bundleExtra.getSerializable("theme");
            int themeId = theme.id;
        }
        // Theme values become the editing state. They are mirrored into Prefs under the same keys
        // that applyNotch and the pickers update later, so the stored settings match the preview
        // from the start.
        this.notchEnabled = theme.notchEnabled;
        this.notchTop = theme.notchTop;
        this.notchBottom = theme.notchBottom;
        this.notchRadiusTop = theme.notchRadiusTop;
        this.notchRadiusBottom = theme.notchRadiusBottom;
        this.notchHeight = theme.notchHeight;
        this.sizeValue = theme.size;
        this.speedValue = theme.speed;
        this.topSize = theme.top;
        this.bottomSize = theme.bottom;
        this.colors = theme.colors;
        this.shape = theme.shape;
        this.backgroundType = theme.background;
        this.backgroundColor = theme.backgroundColor;
        this.backgroundLink = theme.backgroundLink;
        Prefs.putInt("size", this.sizeValue, this);
        Prefs.putInt("top", this.topSize, this);
        Prefs.putInt("bottom", this.bottomSize, this);
        Prefs.putInt("notchtop", this.notchTop, this);
        Prefs.putInt("notchradiustop", this.notchRadiusTop, this);
        Prefs.putInt("notchradiusbottom", this.notchRadiusBottom, this);
        Prefs.putInt("notchbottom", this.notchBottom, this);
        Prefs.putInt("notchheight", this.notchHeight, this);
        Prefs.putInt("speed", this.speedValue, this);
        Prefs.putBoolean("checknotch", this.notchEnabled, this);

        Prefs.putString(this, "shape", this.shape);
        Prefs.putInt("background", this.backgroundType, this);
        Prefs.putString(this, "backgroundcolor", this.backgroundColor);
        Prefs.putString(this, "backgroundlink", this.backgroundLink);
        this.backgroundImage.setBackground(this.backgroundType, this.backgroundColor, this.backgroundLink);
        // The broadcast goes out only while MyWallpaperWindowMService is running, and only after
        // every theme key above has been written, so a receiver that reads Prefs sees the new
        // theme. ControlWindow 'All' marks a full change, while the other senders in this class
        // name a single part.
        if (isServiceRunning(MyWallpaperWindowMService.class)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "All");
            sendBroadcast(intent);
        }
        // toHexColor drops the alpha byte, so each swatch is painted opaque. For example,
        // 0x8000FF00 becomes "#00FF00".
        this.colorView1.setBackgroundColor(Color.parseColor(toHexColor(this.colors[0])));
        this.colorView2.setBackgroundColor(Color.parseColor(toHexColor(this.colors[1])));
        this.colorView3.setBackgroundColor(Color.parseColor(toHexColor(this.colors[2])));
        this.colorView4.setBackgroundColor(Color.parseColor(toHexColor(this.colors[3])));
        this.colorView5.setBackgroundColor(Color.parseColor(toHexColor(this.colors[4])));
        this.colorView6.setBackgroundColor(Color.parseColor(toHexColor(this.colors[5])));
        // Slot to key mapping: colors[0] to [2] go to color1 to color3, colors[3] goes to color5,
        // colors[4] to color6 and colors[5] to color4. The color picker writes the same keys for
        // the same slots, so both writers agree.
        Prefs.putString(this, "color1", toHexColor(this.colors[0]));
        Prefs.putString(this, "color2", toHexColor(this.colors[1]));
        Prefs.putString(this, "color3", toHexColor(this.colors[2]));
        Prefs.putString(this, "color5", toHexColor(this.colors[3]));
        Prefs.putString(this, "color6", toHexColor(this.colors[4]));
        Prefs.putString(this, "color4", toHexColor(this.colors[5]));

        this.edgeLightView.renderer.setColors(this.colors);
        updateShapeSelection();

        // notchControlLayout is made visible first and then set from notchEnabled a few steps
        // later. The final visibility therefore follows the theme's notch flag.
        this.notchSwitch.setChecked(this.notchEnabled);
        this.notchControlLayout.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Both notch-width seek bars top out at half the screen width minus 200. A 1080-pixel-wide
        // display gives 540 - 200 = 340.
        int i2 = displayMetrics.widthPixels / 2;
        this.widthTopSeek.setMax(i2 - 200);
        this.widthBottomSeek.setMax(i2 - 200);
        this.notchHeightSeek.setMax(150);
        this.widthTopSeek.setProgress(this.notchTop);
        this.widthBottomSeek.setProgress(this.notchBottom);
        this.notchRadiusTopSeek.setProgress(this.notchRadiusTop);
        // The bottom-radius seek bar shows the distance from notchBottom, not the radius itself.
        // With notchBottom 242 and notchRadiusBottom 202 it starts at 40. applyNotch's last step
        // turns such a distance back into notchBottom - progress.
        this.notchRadiusBottomSeek.setProgress(this.notchBottom - this.notchRadiusBottom);
        this.notchHeightSeek.setProgress(this.notchHeight);
        this.notchControlLayout.setVisibility(this.notchEnabled ? View.VISIBLE : View.GONE);
        this.edgeLightView.setNotch(this.notchEnabled, this.notchTop, this.notchBottom, this.notchHeight, this.notchRadiusTop, this.notchRadiusBottom);
        this.sizeSeek.setProgress(this.sizeValue);
        // The speed seek bar holds twice the theme speed. The renderer below still gets the plain
        // speedValue.
        this.speedSeek.setProgress(this.speedValue * 2);
        this.radiusTopSeek.setProgress(this.topSize);
        this.radiusBottomSeek.setProgress(this.bottomSize);

        this.edgeLightView.renderer.setSize(this.sizeValue);
        this.edgeLightView.renderer.setSpeed(this.speedValue);
        this.edgeLightView.renderer.setWidths(this.topSize, this.bottomSize);
        ThemeDbHelper themeDbHelper = new ThemeDbHelper(this, "ThemeDataBase", null, 1);
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int identifier2 = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        getResources().getDimensionPixelSize(identifier);
        getResources().getDimensionPixelSize(identifier2);

        // Counts how many times this screen has been created, stored under time_counter_rate. Each
        // onCreate adds 1 to the stored count.
        Prefs.putInt("time_counter_rate", Prefs.getInt("time_counter_rate", this) + 1, this);

        // Each listener is built with this activity and works through its public fields and
        // methods. That is why so much of this class's state is public.
        this.wallpaperSwitch.setOnCheckedChangeListener(new WallpaperSwitchListener(this));
        this.previewSwitch.setOnCheckedChangeListener(new PreviewSwitchListener(this));
        this.noCropText.setOnClickListener(new NoCropListener(this));
        this.yesCropText.setOnClickListener(new YesCropListener(this));
        this.moreTypeText.setOnClickListener(new MoreTypeListener(this));
        this.notchSwitch.setOnCheckedChangeListener(new NotchSwitchListener(this));
        this.widthTopSeek.setOnSeekBarChangeListener(new WidthTopSeekListener(this));
        this.widthBottomSeek.setOnSeekBarChangeListener(new WidthBottomSeekListener(this));
        this.notchHeightSeek.setOnSeekBarChangeListener(new NotchHeightSeekListener(this));
        this.notchRadiusTopSeek.setOnSeekBarChangeListener(new NotchRadiusTopSeekListener(this));
        this.notchRadiusBottomSeek.setOnSeekBarChangeListener(new NotchRadiusBottomSeekListener(this));
        this.speedSeek.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        this.sizeSeek.setOnSeekBarChangeListener(new SizeSeekListener(this));
        this.radiusTopSeek.setOnSeekBarChangeListener(new RadiusTopSeekListener(this));
        this.radiusBottomSeek.setOnSeekBarChangeListener(new RadiusBottomSeekListener(this));
        this.colorView1.setOnClickListener(new Color1ClickListener(this));
        this.colorView2.setOnClickListener(new Color2ClickListener(this));
        this.colorView3.setOnClickListener(new Color3ClickListener(this));
        this.colorView4.setOnClickListener(new Color4ClickListener(this));
        this.colorView5.setOnClickListener(new Color5ClickListener(this));
        this.colorView6.setOnClickListener(new Color6ClickListener(this));
        this.lineImage.setOnClickListener(new LineClickListener(this));
        this.bgImage1.setOnClickListener(new Bg1ClickListener(this));
        this.bgImage2.setOnClickListener(new Bg2ClickListener(this));
        this.bgImage3.setOnClickListener(new Bg3ClickListener(this));
        this.bgImage4.setOnClickListener(new Bg4ClickListener(this));
        this.bgImage5.setOnClickListener(new Bg5ClickListener(this));
        this.bgImage6.setOnClickListener(new Bg6ClickListener(this));
        this.bgImage7.setOnClickListener(new Bg7ClickListener(this));
        this.bgImage8.setOnClickListener(new Bg8ClickListener(this));
        this.bgImage9.setOnClickListener(new Bg9ClickListener(this));
        this.bgImage10.setOnClickListener(new Bg10ClickListener(this));
        this.bgImage11.setOnClickListener(new Bg11ClickListener(this));
        this.bgImage12.setOnClickListener(new Bg12ClickListener(this));
        this.bgImage13.setOnClickListener(new Bg13ClickListener(this));
        this.bgImage14.setOnClickListener(new Bg14ClickListener(this));
        this.bgImage15.setOnClickListener(new Bg15ClickListener(this));
        this.bgImage16.setOnClickListener(new Bg16ClickListener(this));
        this.bgImage17.setOnClickListener(new Bg17ClickListener(this));
        this.bgImage18.setOnClickListener(new Bg18ClickListener(this));
        this.bgImage19.setOnClickListener(new Bg19ClickListener(this));
        this.bgImage20.setOnClickListener(new Bg20ClickListener(this));
        this.bgImage21.setOnClickListener(new Bg21ClickListener(this));
        this.bgImage22.setOnClickListener(new Bg22ClickListener(this));
        this.bgImage23.setOnClickListener(new Bg23ClickListener(this));
        this.bgImage24.setOnClickListener(new Bg24ClickListener(this));
        this.bgImage25.setOnClickListener(new Bg25ClickListener(this));
        this.bgImage26.setOnClickListener(new Bg26ClickListener(this));
        this.bgImage27.setOnClickListener(new Bg27ClickListener(this));
        this.bgImage28.setOnClickListener(new Bg28ClickListener(this));
        this.bgImage29.setOnClickListener(new Bg29ClickListener(this));
        this.bgImage30.setOnClickListener(new Bg30ClickListener(this));

        borderDefaultLayout = (LinearLayout) findViewById(R.id.ll_border_default);
        borderNotchLayout = (LinearLayout) findViewById(R.id.ll_border_notch);
        borderHoleLayout = (LinearLayout) findViewById(R.id.ll_border_hole);
        borderInfinityLayout = (LinearLayout) findViewById(R.id.ll_border_infinity);

        // Only the default border option is reset to the unselected look here. The other three
        // keep whatever background the layout gives them until one of these handlers runs.
        borderDefaultLayout.setBackgroundResource(R.drawable.unselected);
        borderDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                borderDefaultLayout.setBackgroundResource(R.drawable.selected);
                borderNotchLayout.setBackgroundResource(R.drawable.unselected);
                borderHoleLayout.setBackgroundResource(R.drawable.unselected);
                borderInfinityLayout.setBackgroundResource(R.drawable.unselected);
                // With all zeros, both widths are below applyNotch's thresholds of 55 and 50, so
                // notchTop and notchBottom keep their values. The height and top radius become 0,
                // and a bottom-radius distance of 0 sets notchRadiusBottom equal to notchBottom
                // whenever notchBottom is not negative.
                applyNotch(MainActivity.this, true, 0, 0, 0, 0, 0);
            }
        });

        borderNotchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayMetrics d = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(d);
                int w = d.widthPixels / 2;
                // Fixed geometry is pushed straight to the view, and the notch fields and Prefs
                // are left as they were. The next applyNotch call redraws from those fields, which
                // replaces these values on the preview.
                edgeLightView.setNotch(true, 254, 242, 113, 0, 202);
                borderDefaultLayout.setBackgroundResource(R.drawable.unselected);
                borderNotchLayout.setBackgroundResource(R.drawable.selected);
                borderHoleLayout.setBackgroundResource(R.drawable.unselected);
                borderInfinityLayout.setBackgroundResource(R.drawable.unselected);
            }
        });

        borderInfinityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayMetrics d = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(d);
                int w = d.widthPixels / 2;
                // Same as the notch option: fixed values go to the view only, while the fields and
                // Prefs are not changed.
                edgeLightView.setNotch(true, 55, 55, 106, 40, 15);
                borderDefaultLayout.setBackgroundResource(R.drawable.unselected);
                borderNotchLayout.setBackgroundResource(R.drawable.unselected);
                borderHoleLayout.setBackgroundResource(R.drawable.unselected);
                borderInfinityLayout.setBackgroundResource(R.drawable.selected);
            }
        });

        borderHoleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace, starting from notchTop 254, notchBottom 242, notchRadiusBottom 202 and
                // notchAdjusted false. Top width 50 is below 55 and is skipped. Bottom width 50
                // passes the 50-to-notchTop check and is at most 202, so notchBottom and
                // notchRadiusBottom both become 50. The height and top radius become 50. Finally,
                // the distance 50 gives notchRadiusBottom 50 - 50 = 0.
                applyNotch(MainActivity.this, true, 50, 50, 50, 50, 50);
                borderDefaultLayout.setBackgroundResource(R.drawable.unselected);
                borderNotchLayout.setBackgroundResource(R.drawable.unselected);
                borderHoleLayout.setBackgroundResource(R.drawable.selected);
                borderInfinityLayout.setBackgroundResource(R.drawable.unselected);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Interstitials are loaded only when ads are not removed and a network is available. An
        // EEA user who has not yet given consent is shown the consent form instead of getting an
        // ad load.
        if (!PrefManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(this)) {
            if (!PrefManager.getInstance().getBoolean("EEA_USER", false) || PrefManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                loadInterstial();
            } else {
                AppHelper.showConsentForm(this, this);
            }
        }

        // The switch follows whether this package currently provides the live wallpaper. If the
        // checked state actually changes, the WallpaperSwitchListener attached in onCreate fires
        // as well.
        WallpaperInfo currentWallpaper = WallpaperManager.getInstance(MainActivity.this).getWallpaperInfo();
        if (currentWallpaper != null && currentWallpaper.getPackageName().equals(getPackageName())) {
            this.wallpaperInactive = false;
            wallpaperSwitch.setChecked(true);
        } else {
            this.wallpaperInactive = true;
            wallpaperSwitch.setChecked(false);
        }
        // Lấy chiều rộng và chiều cao của edgeLightView sau khi giao diện được vẽ xong
        edgeLightView.post(new Runnable() {
            @Override
            public void run() {
                // onActivityResult reads these two values back to fix the crop frame's aspect
                // ratio. Each resume overwrites them with the current measured size.
                int width = edgeLightView.getWidth();
                int height = edgeLightView.getHeight();
                Prefs.putInt("width", width, MainActivity.this);
                Prefs.putInt("height", height, MainActivity.this);
                Log.d("edgeprefs", "run: "+width+" :"+height);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the stop action on every stop while the flag stays at its default true.
        if (this.stopWallpaperOnStop) {
            Intent intent = new Intent("actionsetlivewallpaper");
            intent.putExtra("actionStoplivewallpaper", "run");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues only for request 56789 with its first result granted (0); a denial or an empty
        // result does nothing. The branch repeats applyBackgroundImage's decision: reapply the
        // background in wallpaper mode, otherwise open the picker.
        if (requestCode == 56789 && grantResults.length > 0 && grantResults[0] == 0) {
            if (useWallpaperMode) {
                backgroundImage.setBackground(this.backgroundType, this.backgroundColor, this.backgroundLink);
            } else {
                pickImage();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Immersive sticky mode with the navigation bar hidden is set again on every start,
        // because these flags belong to the decor view's current state.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public AdRequest adRequest;

    /**
     * Does nothing unless GOOGLE_PLAY_STORE_USERS_ONLY is true. Each run builds a new request and
     * a new InterstitialAd, replacing the previous one, so onBackPressed only sees the most recent
     * load.
     */
    public final void loadInterstial() {
        if (PrefManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                // The npa extra is attached only when SHOW_NON_PERSONALIZE_ADS is set. Otherwise a
                // plain request is built and the extras bundle goes unused.
                if (PrefManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    adRequest = requestBuilder.build();
                } else {
                    adRequest = new AdRequest.Builder().build();
                }
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(null);
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new FinishOnAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a chooser for any image type. The result returns through onActivityResult under
     * request code 1234.
     */
    public final void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.PICK");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs only for the image-pick request when the result is RESULT_OK (-1). A cancelled pick
        // leaves the crop layout hidden.
        if (requestCode == 1234 && resultCode == -1) {
            String uri = intent.getData().toString();
            cropLayout.setVisibility(View.VISIBLE);
            cropImage.setShowCropOverlay(true);
            // The crop frame is locked to the width and height that onResume stored for the edge
            // view. A 1080 by 2100 preview gives a 1080:2100 frame, so the crop matches the
            // preview's shape.
            int width = Prefs.getInt("width", this);
            int height = Prefs.getInt("height", this);
            CropImageView cropImageView = cropImage;
            cropImageView.d.setAspectRatioX(width);
            cropImageView.d.setAspectRatioY(height);
            cropImageView.setFixedAspectRatio(true);
            Log.d("edgeprefs", "onActivityResult: "+width+" :"+height);

            // Glide decodes the URI off the main thread. The bitmap reaches the static cropImage
            // only when loading finishes, so the crop overlay may be visible briefly with no
            // image.
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(uri);
            request.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
                    Bitmap bitmap = (Bitmap) obj;
                    MainActivity.cropImage.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Builds and shows a color picker dialog. The color chosen goes to the slot named by
     * selectedColorKey at the moment of choosing. The preference name lets the picker library
     * remember its last position between openings.
     */
    public void showColorPicker() {
        ColorPickerDialog.Builder dialogBuilder = new ColorPickerDialog.Builder(this, 4);
        dialogBuilder.setTitle("Choose color");
        ColorPickerView colorPickerView = dialogBuilder.getColorPickerView();
        if (colorPickerView != null) {
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }
        ColorEnvelopeListener colorListener = new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                // Each color slot updates its swatch, its Prefs key and its array entry. colorBG
                // instead switches the background to a plain color.
                if (selectedColorKey.equals("color1")) {
                    colorView1.setBackgroundColor(envelope.getColor());
                    Prefs.putString(MainActivity.this, "color1", "#" + envelope.getHexCode());
                    // Slot 1 is written to both index 0 and index 6, which keeps those two entries
                    // equal after each pick.
                    colors[6] = colors[0] = envelope.getColor();
                } else if (selectedColorKey.equals("color2")) {
                    colorView2.setBackgroundColor(envelope.getColor());
                    Prefs.putString(MainActivity.this, "color2", "#" + envelope.getHexCode());
                    colors[1] = envelope.getColor();
                } else if (selectedColorKey.equals("color3")) {
                    colorView3.setBackgroundColor(envelope.getColor());
                    Prefs.putString(MainActivity.this, "color3", "#" + envelope.getHexCode());
                    colors[2] = envelope.getColor();
                } else if (selectedColorKey.equals("color4")) {
                    colorView4.setBackgroundColor(envelope.getColor());
                    // Swatch 4 is saved under key color5, swatch 5 under color6 and swatch 6 under
                    // color4, the same mapping onCreate uses.
                    Prefs.putString(MainActivity.this, "color5", "#" + envelope.getHexCode());
                    colors[3] = envelope.getColor();
                } else if (selectedColorKey.equals("color5")) {
                    colorView5.setBackgroundColor(envelope.getColor());
                    Prefs.putString(MainActivity.this, "color6", "#" + envelope.getHexCode());
                    colors[4] = envelope.getColor();
                } else if (selectedColorKey.equals("color6")) {
                    colorView6.setBackgroundColor(envelope.getColor());
                    Prefs.putString(MainActivity.this, "color4", "#" + envelope.getHexCode());
                    colors[5] = envelope.getColor();
                } else if (selectedColorKey.equals("colorBG")) {
                    Prefs.putString(MainActivity.this, "backgroundcolor", "#" + envelope.getHexCode());
                    Prefs.putInt("background", 0, MainActivity.this);
                    backgroundType = 0;
                    backgroundColor = "#" + envelope.getHexCode();
                    backgroundImage.setBackground(MainActivity.this.backgroundType, MainActivity.this.backgroundColor, MainActivity.this.backgroundLink);
                }
                // Runs after every pick, whichever branch matched. Here the ChangeWindowManager
                // flag is read through Prefs, while applyNotch and updateShapeSelection read it
                // directly from the EDGEPREFS preferences file.
                edgeLightView.renderer.setColors(MainActivity.this.colors);
                if (Prefs.getBoolean("ChangeWindowManager", MainActivity.this)) {
                    Intent intent = new Intent("actionChangeWindowManager");
                    intent.putExtra("ControlWindow", "Color");
                    sendBroadcast(intent);
                }
            }
        };
        dialogBuilder.setPositiveButton("Choose", colorListener);
        // Closes the dialog without changing any color.
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        dialogBuilder.setNegativeButton("Dismiss", dismissListener);
        dialogBuilder.attachAlphaSlideBar(true);
        dialogBuilder.attachBrightnessSlideBar(true);
        dialogBuilder.create().show();
    }

    /**
     * On API 23 and above without read access, it requests both storage permissions, and
     * onRequestPermissionsResult continues once they are granted. With access already in place, or
     * on older versions, it acts at once: reapply the current background in wallpaper mode, or
     * open the image picker.
     */
    public void applyBackgroundImage() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            if (sdkInt >= 23) {
                // Request code 56789 is below 65536, the limit this check enforces for activity
                // permission requests.
                validateRequestPermissionsRequestCode(56789);
                requestPermissions(permissions, 56789);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 56789);
            }
        } else if (this.useWallpaperMode) {
            this.backgroundImage.setBackground(this.backgroundType, this.backgroundColor, this.backgroundLink);
        } else {
            pickImage();
        }
    }

    /**
     * Syncs the thumbnails and the preview to the current shape field, then saves it. The
     * wallpaper switch is unchecked first; if it was checked, that fires its listener before the
     * shape is applied.
     */
    public void updateShapeSelection() {
        wallpaperSwitch.setChecked(false);
        String shape = this.shape;
        // Every thumbnail is reset to the plain frame before one is highlighted. A shape that
        // matches none of the 31 keys leaves all of them plain.
        lineImage.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage1.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage2.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage3.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage4.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage5.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage6.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage7.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage8.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage9.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage10.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage11.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage12.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage13.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage14.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage15.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage16.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage17.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage18.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage19.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage20.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage21.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage22.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage23.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage24.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage25.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage26.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage27.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage28.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage29.setBackgroundResource(R.drawable.rectangle_bg_tr);
        bgImage30.setBackgroundResource(R.drawable.rectangle_bg_tr);
        if (shape.equals("line")) {
            lineImage.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg1")) {
            bgImage1.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg2")) {
            bgImage2.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg3")) {
            bgImage3.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg4")) {
            bgImage4.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg5")) {
            bgImage5.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg6")) {
            bgImage6.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg7")) {
            bgImage7.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg8")) {
            bgImage8.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg9")) {
            bgImage9.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg10")) {
            bgImage10.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg11")) {
            bgImage11.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg12")) {
            bgImage12.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg13")) {
            bgImage13.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg14")) {
            bgImage14.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg15")) {
            bgImage15.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg16")) {
            bgImage16.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg17")) {
            bgImage17.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg18")) {
            bgImage18.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg19")) {
            bgImage19.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg20")) {
            bgImage20.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg21")) {
            bgImage21.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg22")) {
            bgImage22.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg23")) {
            bgImage23.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg24")) {
            bgImage24.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg25")) {
            bgImage25.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg26")) {
            bgImage26.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg27")) {
            bgImage27.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg28")) {
            bgImage28.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg29")) {
            bgImage29.setBackgroundResource(R.drawable.rectangle_border);
        } else if (shape.equals("imgbg30")) {
            bgImage30.setBackgroundResource(R.drawable.rectangle_border);
        }
        // Built-in shapes are decoded from drawables, any other shape is loaded from the view's image list
        if (shape.equals("line")) {
            edgeLightView.renderer.setShape(shape, null);
        } else if (shape.equals("imgbg1")) {
            // Each call decodes a new bitmap from the matching bgN drawable. Choosing the same
            // shape again therefore decodes it again.
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg1));
        } else if (shape.equals("imgbg2")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg2));
        } else if (shape.equals("imgbg3")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg3));
        } else if (shape.equals("imgbg4")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg4));
        } else if (shape.equals("imgbg5")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg5));
        } else if (shape.equals("imgbg6")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg6));
        } else if (shape.equals("imgbg7")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg7));
        } else if (shape.equals("imgbg8")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg8));
        } else if (shape.equals("imgbg9")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg9));
        } else if (shape.equals("imgbg10")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg10));
        } else if (shape.equals("imgbg11")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg11));
        } else if (shape.equals("imgbg12")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg12));
        } else if (shape.equals("imgbg13")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg13));
        } else if (shape.equals("imgbg14")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg14));
        } else if (shape.equals("imgbg15")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg15));
        } else if (shape.equals("imgbg16")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg16));
        } else if (shape.equals("imgbg17")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg17));
        } else if (shape.equals("imgbg18")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg18));
        } else if (shape.equals("imgbg19")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg19));
        } else if (shape.equals("imgbg20")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg20));
        } else if (shape.equals("imgbg21")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg21));
        } else if (shape.equals("imgbg22")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg22));
        } else if (shape.equals("imgbg23")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg23));
        } else if (shape.equals("imgbg24")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg24));
        } else if (shape.equals("imgbg25")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg25));
        } else if (shape.equals("imgbg26")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg26));
        } else if (shape.equals("imgbg27")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg27));
        } else if (shape.equals("imgbg28")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg28));
        } else if (shape.equals("imgbg29")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg29));
        } else if (shape.equals("imgbg30")) {
            edgeLightView.renderer.setShape(shape, BitmapFactory.decodeResource(edgeLightView.getContext().getResources(), R.drawable.bg30));
        } else {
            // Any other key is treated as "imgbg" plus an index into edgeLightView.imageUrls; for
            // example, "imgbg45" looks up entry 45. A key shorter than five characters, a
            // non-numeric suffix or an index out of range throws. That exception is caught, and
            // the renderer keeps its previous shape.
            try {
                RequestBuilder<Bitmap> request = Glide.with(edgeLightView.getContext()).asBitmap()
                        .load((String) edgeLightView.imageUrls.get(Integer.parseInt(shape.substring(5))));
                request.into(new BitmapLoadCallback(edgeLightView, shape));
            } catch (Exception e) {
                // a shape without a loadable image is left unchanged
            }
        }
        // The shape is saved even when its image failed to load. The Border broadcast follows only
        // when the EDGEPREFS flag is set.
        Prefs.putString(this, "shape", this.shape);
        if (getSharedPreferences("EDGEPREFS", MODE_PRIVATE).getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Border");
            sendBroadcast(intent);
        }
    }

    /**
     * Scans the running services reported by ActivityManager for one whose class name equals the
     * given class. On newer Android versions that list is limited to the caller's own services.
     */
    public boolean isServiceRunning(final Class<?> serviceClass) {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the low 24 bits and formats them as six uppercase hex digits, padded with zeros.
     * For example, 0xFF00FF00 gives "#00FF00" and 0x000000FF gives "#0000FF".
     */
    public final String toHexColor(int color) {
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    /**
     * Highlights the color option and opens the picker in background mode. backgroundType changes
     * only if a color is actually chosen, in the picker's colorBG branch.
     */
    public void onClickcolor(View view) {
        selectedColorKey = "colorBG";
        colorLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg));
        photoLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperBgLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        showColorPicker();
        wallpaperList.setVisibility(View.GONE);
    }

    /**
     * Switches to photo mode: type 2 is saved and useWallpaperMode is cleared before
     * applyBackgroundImage runs, so that call ends in the image picker or the permission request.
     */
    public void onClickphoto(View view) {
        backgroundType = 2;
        Prefs.putInt("background", backgroundType, this);
        useWallpaperMode = false;
        applyBackgroundImage();
        colorLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        photoLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg));
        wallpaperLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperBgLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperList.setVisibility(View.GONE);
    }

    /**
     * Switches to wallpaper mode: type 1 is saved and useWallpaperMode is set before
     * applyBackgroundImage runs, so that call reapplies the background or asks for permission
     * first.
     */
    public void onClickwall(View view) {
        backgroundType = 1;
        Prefs.putInt("background", backgroundType, this);
        useWallpaperMode = true;
        applyBackgroundImage();
        colorLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        photoLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg));
        wallpaperBgLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperList.setVisibility(View.GONE);
    }

    /**
     * Only shows the thumbnail grid and highlights its option. The background type and Prefs stay
     * unchanged here.
     */
    public void onClickWallbg(View view) {
        wallpaperList.setVisibility(View.VISIBLE);
        colorLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        photoLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_tr));
        wallpaperBgLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_bg));
    }

    /**
     * Moves the layout's translationY from f to f2 over i milliseconds. It runs once, with no
     * repeat.
     */
    public void animateTranslationY(final LinearLayout linearLayout, float f, final float f2, int i) {

        ValueAnimator ofFloat = ValueAnimator.ofFloat(f, f2);
        ofFloat.setDuration((long) i);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                linearLayout.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
            }
        });
        ofFloat.setRepeatCount(0);
        ofFloat.start();
    }

    /**
     * Applies a notch request in steps: the enable flag, then top width, bottom width, height, top
     * radius and bottom-radius distance. Each step saves its Prefs key, redraws the preview with
     * setNotch, and broadcasts Notch when the EDGEPREFS flag is set. Width steps are skipped when
     * their value is out of range. The widths also move notchBottom and notchRadiusBottom so that
     * their offsets from the top width are kept.
     */
    public static void applyNotch(
            MainActivity activity,
            Boolean isNotchEnabled,
            int widthTop,
            int widthBottom,
            int notchHeight,
            int radiusTop,
            int radiusBottom) {

        // Visibility of the notch controls follows the flag first. The geometry is then drawn with
        // the values the fields held before this call.
        if (isNotchEnabled) {
            activity.notchControlLayout.setVisibility(View.VISIBLE);
        } else {
            activity.notchControlLayout.setVisibility(View.GONE);
        }

        Prefs.putBoolean("checknotch", isNotchEnabled, activity);
        activity.notchEnabled = isNotchEnabled;
        activity.edgeLightView.setNotch(
                activity.notchEnabled,
                activity.notchTop,
                activity.notchBottom,
                activity.notchHeight,
                activity.notchRadiusTop,
                activity.notchRadiusBottom
        );

        if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                .getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }

        // The previous top width is read from Prefs, not from the field. The offsets kept below
        // are measured against the last saved top width.
        int oldNotchTop = Prefs.getInt("notchtop", activity);

        // Top widths below 55 are ignored. A width that is not above the current notchBottom pulls
        // notchBottom down to it. A larger width keeps the old gap: saved top 254 and bottom 242
        // with a new top of 300 give a bottom of 300 - (254 - 242) = 288.
        if (widthTop >= 55) {
            int oldNotchBottom = activity.notchBottom;
            if (widthTop <= oldNotchBottom) {
                activity.notchAdjusted = true;
                Prefs.putInt("notchbottom", widthTop, activity);
                activity.notchBottom = widthTop;
            } else {
                int notchBottomnew = widthTop - (oldNotchTop - oldNotchBottom);
                if (notchBottomnew >= 0) {
                    activity.notchAdjusted = true;
                    Prefs.putInt("notchbottom", notchBottomnew, activity);
                    activity.notchBottom = notchBottomnew;
                }
            }

            // The bottom radius follows the same rule. It is clamped to the new top width when it
            // was at least that large, and the seek bar is reset to 0. Otherwise it keeps its
            // offset from the saved top width.
            int radiusBottomOld = activity.notchRadiusBottom;
            if (widthTop <= radiusBottomOld) {
                Prefs.putInt("notchradiusbottom", widthTop, activity);
                activity.notchRadiusBottomSeek.setProgress(0);
                activity.notchRadiusBottom = widthTop;
            } else {
                int radiusBottom2 = widthTop - (oldNotchTop - radiusBottomOld);
                if (radiusBottom2 >= 0) {
                    Prefs.putInt("notchradiusbottom", radiusBottom2, activity);
                    activity.notchRadiusBottom = radiusBottom2;
                }
            }

            Prefs.putInt("notchtop", widthTop, activity);
            activity.notchTop = widthTop;
            activity.edgeLightView.setNotch(
                    activity.notchEnabled,
                    activity.notchTop,
                    activity.notchBottom,
                    activity.notchHeight,
                    activity.notchRadiusTop,
                    activity.notchRadiusBottom
            );

            if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                    .getBoolean("ChangeWindowManager", false)) {
                Intent intent = new Intent("actionChangeWindowManager");
                intent.putExtra("ControlWindow", "Notch");
                activity.sendBroadcast(intent);
            }
        }

        // A bottom width at or above the current notchBottom clears notchAdjusted. Below it, the
        // flag set by the top step stays and the bottom step is skipped.
        int notchBottomOld = activity.notchBottom;
        if (widthBottom >= notchBottomOld) {
            activity.notchAdjusted = false;
        }

        // The bottom width is applied only within 50 to notchTop and when not blocked by
        // notchAdjusted. A bottom radius at or above the new width is clamped to it. Otherwise the
        // radius keeps its gap: bottom 242, radius 202 and a new width of 100 give 100 - 40 = 60.
        if (!activity.notchAdjusted && widthBottom >= 50 && widthBottom <= activity.notchTop) {
            if (widthBottom <= activity.notchRadiusBottom) {
                activity.notchRadiusBottomSeek.setProgress(0);
                Prefs.putInt("notchradiusbottom", widthBottom, activity);
                activity.notchRadiusBottom = widthBottom;
            } else {
                int radiusBottom2 = widthBottom - (notchBottomOld - activity.notchRadiusBottom);
                if (radiusBottom2 >= 0) {
                    Prefs.putInt("notchradiusbottom", radiusBottom2, activity);
                    activity.notchRadiusBottom = radiusBottom2;
                }
            }

            Prefs.putInt("notchbottom", widthBottom, activity);
            activity.notchBottom = widthBottom;
            activity.edgeLightView.setNotch(
                    activity.notchEnabled,
                    activity.notchTop,
                    activity.notchBottom,
                    activity.notchHeight,
                    activity.notchRadiusTop,
                    activity.notchRadiusBottom
            );

            if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                    .getBoolean("ChangeWindowManager", false)) {
                Intent intent = new Intent("actionChangeWindowManager");
                intent.putExtra("ControlWindow", "Notch");
                activity.sendBroadcast(intent);
            }
        }

        // Height and top radius are applied on every call, with no range check.
        Prefs.putInt("notchheight", notchHeight, activity);
        activity.notchHeight = notchHeight;
        activity.edgeLightView.setNotch(
                activity.notchEnabled,
                activity.notchTop,
                activity.notchBottom,
                activity.notchHeight,
                activity.notchRadiusTop,
                activity.notchRadiusBottom
        );

        if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                .getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }

        Prefs.putInt("notchradiustop", radiusTop, activity);
        activity.notchRadiusTop = radiusTop;
        activity.edgeLightView.setNotch(
                activity.notchEnabled,
                activity.notchTop,
                activity.notchBottom,
                activity.notchHeight,
                radiusTop,
                activity.notchRadiusBottom
        );

        if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                .getBoolean("ChangeWindowManager", false)) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }

        // radiusBottom arrives as a distance from notchBottom, matching how onCreate fills the
        // seek bar. With notchBottom 242 and a distance of 40, notchRadiusBottom becomes 202. A
        // distance larger than notchBottom is ignored.
        int rightBottom = activity.notchBottom;
        if (radiusBottom <= rightBottom) {
            int radiusBottom2 = rightBottom - radiusBottom;
            if (radiusBottom2 >= 0) {
                Prefs.putInt("notchradiusbottom", radiusBottom2, activity);
                activity.notchRadiusBottom = radiusBottom2;
                activity.edgeLightView.setNotch(
                        activity.notchEnabled,
                        activity.notchTop,
                        activity.notchBottom,
                        activity.notchHeight,
                        activity.notchRadiusTop,
                        radiusBottom2
                );

                if (activity.getSharedPreferences("EDGEPREFS", Context.MODE_PRIVATE)
                        .getBoolean("ChangeWindowManager", false)) {
                    Intent intent = new Intent("actionChangeWindowManager");
                    intent.putExtra("ControlWindow", "Notch");
                    activity.sendBroadcast(intent);
                }
            }
        }
    }
}

/*
 * Shows the privacy policy in a WebView with JavaScript, wide viewport and zoom enabled.
 * PrivacyWebViewClient keeps each navigation inside the WebView and ties page events to a loading
 * dialog: a page start replaces the dialog, and a page finish dismisses it. onDestroy dismisses
 * any dialog still open, so the dialog does not outlive the activity.
 */
package com.pelronex.lighting.pro;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class eu_consent_PrivacyPolicyActivity extends Activity
{
	public WebView webView;
	/**
	 * This screen's loading dialog. onPageFinished dismisses whichever dialog was created last.
	 */
	public TextView loadingMessage;
	/**
	 * Only the newest dialog is kept. Each page start replaces it.
	 */
	public Dialog loadingDialog;
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// Must come before setContentView; requesting a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.eu_consent_privacy_policy);
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new PrivacyWebViewClient());
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Together these load the page zoomed out to the screen width and allow pinch zoom.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		// Loading starts here, and the page events that follow drive the loading dialog.
		webView.loadUrl("https://policy.example/p/privacy-policy.html?m=1");

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
	@Override
	public void onBackPressed(){
		// Back always closes the screen; it never steps back through the WebView's history.
		this.finish();
	}

	// Override URLLoading
	public class PrivacyWebViewClient extends WebViewClient{
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if(loadingDialog!=null){
				loadingDialog.dismiss();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			Activity activity = eu_consent_PrivacyPolicyActivity.this;
			// A new dialog is created on every page start, including every redirect or followed
			// link. The one before it is closed first.
			if(loadingDialog!=null){
				loadingDialog.dismiss();
			}
			loadingDialog=new Dialog(activity,R.style.TransparentBackground);
			loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loadingDialog.setContentView(R.layout.eu_consent_dialog_loading);
			loadingMessage = (TextView)loadingDialog.findViewById(R.id.dialog_loading_txt_message);
			// The typeface is loaded from assets again on every page start.
			Typeface regularTypeface = Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf");
			loadingMessage.setTypeface(regularTypeface);
			loadingMessage.setText("Fetching Privacy & Policy");
			loadingDialog.show();

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in the same view and returning true keeps link navigation inside
			// this WebView.
			view.loadUrl(url);
			return true;
		}
	}
}

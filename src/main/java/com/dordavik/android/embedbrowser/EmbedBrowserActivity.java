/*
 * Builds an in-app browser screen entirely in code: a WebView fills the space above a bottom
 * toolbar of five image buttons, and a thin, initially hidden progress bar sits over its top edge.
 * onCreate first builds the views, then attaches the page, chrome and download handlers, each
 * given this activity, then wires the buttons and loads the URL from the launching intent's data.
 * Toolbar clicks are routed by view id through onClick, and onTouch gives the pressed button a
 * highlight. Getters expose the WebView, back and forward buttons, and progress views to other
 * code holding the activity.
 */
package com.dordavik.android.embedbrowser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dordavik.android.ad.util.AdLogger;

/**
 * 内置浏览器
 */
@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class EmbedBrowserActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	static final String TAG = EmbedBrowserActivity.class.getSimpleName();

	/**
	 * Created as ImageButtons in buildLayout; each one's id (3 to 7) selects its case in onClick.
	 */
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView refreshButton;
	private ImageView openInBrowserButton;
	private ImageView closeButton;
	/**
	 * Created in buildLayout as a BrowserWebView with id 2, and torn down in releaseWebView.
	 */
	WebView webView;

	/**
	 * Starts GONE and holds a horizontal progress bar 5 pixels high.
	 */
	private LinearLayout progressContainer;
	private ProgressBar progressBar;
	private RelativeLayout rootLayout;

	private int initialState = 0;// 初始化状态

	/**
	 * Overwritten in loadIntentUrl with the intent's data URI before any page is loaded.
	 */
	private String url = "http://www.uc.cn/";// 默认URL

	/**
	 * Bound to the looper of the thread that constructs the activity, which for an Activity is the
	 * main thread.
	 */
	private Handler handler = new Handler();

	static BroadcastReceiver connectivityReceiver;

	private Intent intent;

	/**
	 * The order matters: setupWebView and bindClickListeners use views that buildLayout creates,
	 * and loading runs last so the first page already goes through the attached handlers.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		WebView incoming = (WebView) intent.getParcelableExtra("webview");
		buildLayout();
		setupWebView();
		bindClickListeners();
		intent = getIntent();
		loadIntentUrl();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// releaseWebView runs after super.onDestroy and does nothing if the WebView was never
		// created.
		releaseWebView();
	}

	/**
	 * The back key steps back through the WebView's history and closes the screen once no history
	 * is left; every key, back included, returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
		return false;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	/**
	 * The bottom bar gets id 8 because the WebView's ABOVE rule points at that id; the progress
	 * container is added last, so it draws on top of the WebView.
	 */
	private void buildLayout() {
		ButtonIcons buttons = ButtonIcons.getInstance(this);
		rootLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		LinearLayout bottomBar = new LinearLayout(this);
		bottomBar.setId(8);
		bottomBar.setOrientation(LinearLayout.HORIZONTAL);
		bottomBar.setBackgroundColor(0xffd2d2d2);
		RelativeLayout.LayoutParams bottomBarParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		bottomBarParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		backButton = new ImageButton(this);
		backButton.setId(3);
		backButton.setImageBitmap(buttons.getBackIcon());
		backButton.setBackgroundColor(Color.TRANSPARENT);
		backButton.setScaleType(ScaleType.CENTER);
		backButton.setEnabled(false);
		forwardButton = new ImageButton(this);
		forwardButton.setId(4);
		forwardButton.setImageBitmap(buttons.getForwardIcon());
		forwardButton.setBackgroundColor(Color.TRANSPARENT);
		forwardButton.setScaleType(ScaleType.CENTER);
		forwardButton.setEnabled(false);
		refreshButton = new ImageButton(this);
		refreshButton.setId(5);
		refreshButton.setImageBitmap(buttons.getRefreshIcon());
		refreshButton.setBackgroundColor(Color.TRANSPARENT);
		refreshButton.setScaleType(ScaleType.CENTER);
		openInBrowserButton = new ImageButton(this);
		openInBrowserButton.setId(6);
		openInBrowserButton.setImageBitmap(buttons.getOpenInBrowserIcon());
		openInBrowserButton.setBackgroundColor(Color.TRANSPARENT);
		openInBrowserButton.setScaleType(ScaleType.CENTER);
		closeButton = new ImageButton(this);
		closeButton.setId(7);
		closeButton.setImageBitmap(buttons.getCloseIcon());
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		closeButton.setScaleType(ScaleType.CENTER);
		// The five buttons share these params, and width 0 with weight 1 gives each one a fifth of
		// the bar's width.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0,
				LayoutParams.FILL_PARENT);
		buttonParams.setMargins(0, 0, 0, 0);
		buttonParams.weight = 1f;
		buttonParams.gravity = Gravity.CENTER;
		bottomBar.addView(backButton, buttonParams);
		bottomBar.addView(forwardButton, buttonParams);
		bottomBar.addView(refreshButton, buttonParams);
		bottomBar.addView(openInBrowserButton, buttonParams);
		bottomBar.addView(closeButton, buttonParams);
		rootLayout.addView(bottomBar, bottomBarParam);
		webView = new BrowserWebView(this);
		webView.setId(2);
		RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		webViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Keeps the WebView from reaching under the toolbar; this depends on the bar's id having
		// been set to 8 earlier.
		webViewParams.addRule(RelativeLayout.ABOVE, 8);
		rootLayout.addView(webView, webViewParams);
		progressContainer = new LinearLayout(this);
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// The style attribute is passed as the default style, which produces a horizontal bar
		// rather than a spinner.
		progressBar = new ProgressBar(this, null,
				android.R.attr.progressBarStyleHorizontal);
		LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 5);
		progressBarParams.gravity = Gravity.TOP;
		progressContainer.addView(progressBar, progressBarParams);
		progressContainer.setVisibility(View.GONE);
		rootLayout.addView(progressContainer, progressParams);
		setContentView(rootLayout, rootLayoutParams);
	}

	private void setupWebView() {
		webView.setWebViewClient(new PageClient(this));
		webView.setWebChromeClient(new ChromeClient(this));
		webView.setDownloadListener(new DownloadHandler(this));
	}

	private void bindClickListeners() {
		backButton.setOnClickListener(this);
		backButton.setOnTouchListener(this);
		forwardButton.setOnClickListener(this);
		forwardButton.setOnTouchListener(this);
		refreshButton.setOnClickListener(this);
		refreshButton.setOnTouchListener(this);
		openInBrowserButton.setOnClickListener(this);
		openInBrowserButton.setOnTouchListener(this);
		closeButton.setOnClickListener(this);
		closeButton.setOnTouchListener(this);
	}

	private void loadIntentUrl() {
		Uri data = intent.getData();
		url = data.toString();
		String scheme = data.getScheme();
		if (url != null && !"".equals(url.trim())
				&& ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
			webView.loadUrl(url);
		}
	}

	/**
	 * Detaches the WebView from the layout and stops any load before destroy.
	 */
	private void releaseWebView() {
		if (webView != null) {
			rootLayout.removeView(webView);
			webView.stopLoading();
			webView.destroy();
		}
	}

	/**
	 * Ids come from buildLayout: 3 back, 4 forward, 5 reload, 6 open in an external app, 7 close.
	 * Back and forward do nothing when there is no history in that direction.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case 3: {
			if (webView.canGoBack()) {
				webView.goBack();
			}
			break;
		}
		case 4: {
			if (webView.canGoForward()) {
				webView.goForward();
			}
			break;
		}
		case 5: {
			// Reloads by loading the current URL again; nothing happens before the first page has
			// set a URL.
			String refreshUrl = webView.getUrl();
			if (refreshUrl != null && !"".equals(refreshUrl)) {
				webView.loadUrl(refreshUrl);
			}
			break;
		}
		case 6: {
			if (webView != null && webView.getUrl() != null
					&& !webView.getUrl().trim().equals("")) {
				try {
					Uri uri = Uri.parse(webView.getUrl().trim());
					if (uri != null) {
						// startActivity throws ActivityNotFoundException when no app handles the
						// URI; the catch below logs it instead of crashing.
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				} catch (Exception e) {
					AdLogger.log("URL异常: " + e.getMessage());
				}
			}
			break;
		}
		case 7: {
			finish();
			break;
		}
		}
	}

	/**
	 * Paints the button light blue on press and clears it on release or an outside touch.
	 * Returning false leaves the event unconsumed, so the click still reaches onClick.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (v instanceof ImageView)
				((ImageView) v).setBackgroundColor(Color.rgb(175, 224, 245));
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			if (v instanceof ImageView)
				((ImageView) v).setBackgroundColor(Color.TRANSPARENT);
		}
		return false;
	}

	/**
	 * These getters hand out the live views, so callers change the screen directly.
	 */
	public WebView getWebView() {
		return webView;
	}

	public ImageView getBackButton() {
		return backButton;
	}

	public ImageView getForwardButton() {
		return forwardButton;
	}

	public LinearLayout getProgressContainer() {
		return progressContainer;
	}

}

/*
 * Builds the start screen: a list of four song titles with icons, a grid of other apps read from a
 * JSON string cached in shared preferences under "moreapps", an optional update dialog driven by
 * AppConfig, and an ad card. prefs, recomCardView, appAdapter and moreApps are static, so
 * loadMoreApps works on whatever onCreate last assigned and needs prefs set before it runs. List
 * and grid taps go to ItemClickListener with codes 0 and 1. The options menu starts share, rate,
 * developer page, feedback mail and privacy policy intents.
 */
package com.pellania.omjaijagdish;

import app.promo.MoreAppsAdapter;
import app.promo.MoreAppsFetcher;
import app.promo.AppConfig;
import app.promo.DialogClickListener;
import app.promo.DialogShowListener;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.player.AdCountDownTimer;
import app.player.ItemClickListener;

import androidx.appcompat.app.AppCompatActivity;
import ui.TitleAdapter;

import app.model.AppEntry;

import com.pellania.extra.ExpandableHeightGridView;
import com.pellania.extra.ExpandableHeightListview;

import settings.AdSettings;

import java.util.ArrayList;
import java.util.Collections;

import tools.MenuActions;

import app.ads.NativeAdAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Icon ids by row position, kept in step with titles and titlesHindi and filled in onCreate.
     */
    public final ArrayList iconIds = new ArrayList();
	public final ArrayList titles = new ArrayList();
	public final ArrayList titlesHindi = new ArrayList();
    /**
     * One blank object per title; TitleAdapter is given these, so the list gets as many rows as
     * titlesHindi has entries.
     */
    public final ArrayList placeholders = new ArrayList();
	
    public final MenuActions actions = new MenuActions(this);
    public ExpandableHeightListview myListView;
    /**
     * Assigned in onCreate; loadMoreApps reads it outside any try block, so it must be set before
     * that method runs.
     */
    public static SharedPreferences prefs;
    
    public ExpandableHeightGridView gridView;
    
    public static CardView recomCardView;
    public LinearLayout adLayout;
    public CardView adCardView;
    
	 public NativeAdAdapter bannerAd;
	 public static MoreAppsAdapter appAdapter;
	
	/**
	 * Cleared and refilled in place by loadMoreApps; appAdapter holds this same list, so
	 * notifyDataSetChanged is enough to show new entries.
	 */
	public static final ArrayList moreApps=new ArrayList();
	
	/**
	 * Expects a JSON array of objects, each with id, my_id, app_name, app_icon and package_name.
	 * Empty or malformed JSON throws at once and leaves the list empty; a bad element stops the
	 * loop, keeps the entries already added and skips the sort. Otherwise entries end up in
	 * AppEntry's own order.
	 */
	public static void loadMoreApps() {
		moreApps.clear();
		String jsonString = prefs.getString("moreapps", "");
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i=0;i<jsonArray.length();i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				AppEntry appEntry = new AppEntry();
				jsonObject.getInt("id");
				appEntry.rank = jsonObject.getInt("my_id");
				appEntry.primaryText=jsonObject.getString("app_name");
				appEntry.secondaryText=jsonObject.getString("app_icon");
				appEntry.extra=jsonObject.getString("package_name");
				
				moreApps.add(appEntry);
			}   
			Collections.sort(moreApps);
		} catch (Exception ex) { ex.printStackTrace(); }
		// Any exception here is swallowed. In onCreate, loadMoreApps runs before appAdapter is
		// assigned, so on the first launch the notify call can hit a null reference
		// without failing.
		try {	
		// This only shows the card; an empty list leaves its visibility as onCreate set it.
		if(moreApps.size()>0)recomCardView.setVisibility(View.VISIBLE);	
		appAdapter.notifyDataSetChanged();
		}catch (Exception ex) {}
	}
	
     @Override
     public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		setSupportActionBar(findViewById(R.id.toolbar));
			
		Window window = getWindow();
		Drawable background = getResources().getDrawable(R.drawable.bg1);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
			window.setNavigationBarColor(this.getResources().getColor(android.R.color.black));
		window.setBackgroundDrawable(background);
		
		myListView = findViewById(R.id.myListView);
		myListView.setExpanded(true);
		titles.clear();
		
		titlesHindi.clear();
		iconIds.clear();
		
		titles.add("Om Jai Jagdish Hare Aarti");
		titles.add("Aarti Kunj Bihari Ki");
		titles.add("Shriman Narayan Dhun");
		titles.add("Hare Krishna Hare Rama");
		titlesHindi.add("ॐ जय जगदीश हरे");
		titlesHindi.add("आरती कुँज बिहारी की");
		titlesHindi.add("श्रीमन नारायण धून");
		titlesHindi.add("हरे कृष्ण हरे राम");
		iconIds.add(R.drawable.icon1);
		iconIds.add(R.drawable.icon2);
		iconIds.add(R.drawable.icon3);
		iconIds.add(R.drawable.icon4);
        placeholders.clear();
        for(int i = 0; i < titlesHindi.size(); i++) {
			placeholders.add(new Object());
		}
        TitleAdapter titleAdapter = new TitleAdapter(this, placeholders);
		myListView.setAdapter(titleAdapter);
		myListView.setOnItemClickListener(new ItemClickListener(this,0));
		
		gridView = findViewById(R.id.GridView1);
		gridView.setExpanded(true);
		recomCardView = findViewById(R.id.recomCardView);
		// Must come before loadMoreApps below, which reads this static field.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A stored string of two characters or fewer covers both "" and "[]", and either hides the
		// recommendations card. The saved body ends in a newline, which is trimmed first.
		if (prefs.getString("moreapps","").trim().length() <= 2) {
			recomCardView.setVisibility(View.GONE);
		} else {
			recomCardView.setVisibility(View.VISIBLE);	
		}

		// Only constructed; no reference to it is kept.
		new MoreAppsFetcher(this);
		// Its fields are read right after construction. A dialog appears only when
		// currentVersionCode is below savedVersionCode, for example 5 against 7, and never when
		// they are equal.
		AppConfig update = new AppConfig(this);
		int appStatus = update.appStatus;
		String message = update.message;
		int latestVersion = update.savedVersionCode;
		int currentVersion = update.currentVersionCode;
		// In mode 0 the "Update" button gets no click listener here; the show listener is
		// installed instead. Every other mode wires both buttons to DialogClickListener with codes
		// 2 and 1.
		switch (appStatus) {
			case 0: {
				if (currentVersion < latestVersion) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(this);
					dialog.setTitle(this.getResources().getString(R.string.app_name));
					// Not cancelable, so back or an outside tap cannot close it and one of the
					// buttons must be used.
					dialog.setMessage(message)
						.setCancelable(false)
						.setPositiveButton("Update", null)
						.setNegativeButton("No, thanks", new DialogClickListener(update, 0));
					AlertDialog alert = dialog.create();
					alert.setOnShowListener(new DialogShowListener(update));
					alert.show();
				}
				break;
			}
			default: {
				if (currentVersion < latestVersion) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(this);
						dialog.setTitle(this.getResources().getString(R.string.app_name));
						dialog.setMessage(message)
							.setCancelable(false)
							.setPositiveButton("Update", new DialogClickListener(update, 2))
							.setNegativeButton("No, thanks", new DialogClickListener(update, 1));
						AlertDialog alert = dialog.create();
					alert.show();
				}
				break;
			}
		} 
		
		loadMoreApps();

		// Wraps the static moreApps list, so later loadMoreApps calls refresh this grid through
		// notifyDataSetChanged.
		appAdapter = new MoreAppsAdapter(this, moreApps);
		gridView.setAdapter(appAdapter);
		gridView.setOnItemClickListener(new ItemClickListener(this,1));
		adCardView = findViewById(R.id.adCardView);
		adLayout = findViewById(R.id.llAdvertise);
			
			// Only the card is hidden; the timer below still starts.
			if(!AdSettings.isAdsEnabled(this))
				adCardView.setVisibility(View.GONE);
			
			AdCountDownTimer initTmr = new AdCountDownTimer(this, 5000L, 500L,0);
			initTmr.start();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case R.id.action_share: {
				// The context comes from the MenuActions built from this activity.
				Context context = actions.context;
				try {
					String packageName = context.getPackageName();
					// Shares a plain-text store link with a subject naming the app; any failure to
					// start shows a toast instead.
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							"Take a look at \"" + context.getResources().getString(R.string.app_name) + "\"");
					intent.putExtra(Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=" + packageName);
					context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, "No Activity found to handle this Intent", Toast.LENGTH_SHORT).show();
				}
				return true;
			}
			case R.id.action_rate: {
				Context context = actions.context;
				String packageName = context.getPackageName();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
				// Restricting the intent to the Play Store package keeps the browser from opening
				// the link while that app is installed.
				intent.setPackage("com.android.vending");
				try {
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Clearing the package lets any app that handles the web link open it when the
					// store app is missing.
					context.startActivity(intent.setPackage(null));
				}
				return true;
			}
			case R.id.action_moreapps: {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				// Same store-first, then any-handler pattern as the rate item.
				intent.setPackage("com.android.vending");
				try {
					actions.context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					actions.context.startActivity(intent.setPackage(null));
				}
				return true;
			}
			case R.id.action_feedback: {
				Context context = actions.context;
				try {
					// A version code of 12 gives a subject of the app name followed by " - 12"; a
					// failed package lookup or a missing mail app lands in the catch and shows the
					// toast.
					int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("plain/text");
					intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email)});
					intent.putExtra(Intent.EXTRA_SUBJECT,
							context.getResources().getString(R.string.app_name) + " - " + String.valueOf(versionCode));
					context.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(context, "No Activity found to handle this Intent", Toast.LENGTH_SHORT).show();
				}
				return true;
			}
			case R.id.action_pp:
			// Opens the address held in the privacy_policy string resource with whatever app
			// handles ACTION_VIEW.
			Intent pp = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.privacy_policy)));
			startActivity(pp);
			return true;
			default:
			return super.onOptionsItemSelected(item);
		}
	}
}

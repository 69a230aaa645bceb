/*
 * Hosts the main screen: a fragment container switched by four bottom tabs, plus a navigation
 * drawer that lists news categories. onCreate runs four init steps in order: it builds the view
 * binding, view model and API call objects, shows the home tab, sets up the drawer list, and
 * registers the click and LiveData listeners. Each later step uses objects that an earlier one
 * creates. On every onResume the view model is asked to load categories, and the observer copies
 * the result into the static list that the drawer adapter shows. Leaving takes a second Back press
 * within two seconds.
 */
package com.brarenia.tomorrow;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brarenia.tomorrow.databinding.ActivityMainBinding;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.ui.adapter.DrawerMenuAdapter;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;
import com.brarenia.tomorrow.ui.fragment.CategoryFragment;
import com.brarenia.tomorrow.ui.fragment.HomeFragment;
import com.brarenia.tomorrow.ui.fragment.ProfileFragment;
import com.brarenia.tomorrow.ui.fragment.SearchFragment;
import com.brarenia.tomorrow.ui.fragment.apicall.CategoryApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.NewsListApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.LatestNewsView;
import com.brarenia.tomorrow.utils.AppSessionManager;
import com.brarenia.tomorrow.utils.NetworkCheck;
import com.brarenia.tomorrow.utils.PlayStoreVersionCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Static and assigned in initVariables on every creation, so it holds the views of the most
     * recently created MainActivity.
     */
    public static  ActivityMainBinding activityMainBinding;
    DrawerMenuAdapter menuAdapter;
    /**
     * Passed to the drawer adapter in initFunc. The category observer clears and refills this one
     * list object in place and then notifies the adapter, instead of assigning a new list.
     */
    public static List<Category> categoryList = new ArrayList<>();
    CategoryApiCall categoryApiCall;
    NewsListApiCall newsListApiCall;
    LatestNewsView latestNewsView;
    AppSessionManager appSessionManager;

    /**
     * Used both as tabber arguments and as fragment transaction tags. tabber matches HOME_TAB
     * ignoring case, but matches the other three by reference, so callers pass these fields
     * themselves.
     */
    public  final String HOME_TAB = "home_tab";
    public final String CAT_TAB = "cat_tab";
    public final String SEARCH_TAB = "search_tab";
    public final String PROFILE_TAB = "profile_tab";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");

        // The order matters. initVariables sets the content view and creates the binding and view
        // model that the other steps use. initFunc creates menuAdapter before initListener
        // registers the observer that calls notifyDataSetChanged on it.
        initVariables();
        initView();
        initFunc();
        initListener();

    }

    private void initVariables() {
        // Inflating the binding and setting it as content must happen before any other use of
        // activityMainBinding.
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());

        appSessionManager = new AppSessionManager(this);
        // ViewModelProvider scopes the instance to this activity, so the same LatestNewsView
        // survives configuration changes and is shared by onResume and the observer.
        latestNewsView = new ViewModelProvider(this).get(LatestNewsView.class);
        categoryApiCall = new CategoryApiCall();
        newsListApiCall = new NewsListApiCall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so categories reload whenever the user
        // comes back. The result arrives through allCatListLiveData, which initListener observes.
        latestNewsView.getCategory(this, categoryApiCall);
    }

    private void initView() {
        // Registers the device for push messages sent to the "news" topic. The result of the call
        // is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        // Home is the starting tab, which also leaves the drawer unlocked.
        tabber(HOME_TAB);
    }


    private void initFunc() {
        activityMainBinding.rvdrawerMenu.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new DrawerMenuAdapter(activityMainBinding.rvdrawerMenu, categoryList, MainActivity.this);
        activityMainBinding.rvdrawerMenu.setAdapter(menuAdapter);
    }

    private void initListener() {
        activityMainBinding.lyt1.setOnClickListener(this);
        activityMainBinding.lyt2.setOnClickListener(this);
        activityMainBinding.lyt3.setOnClickListener(this);
        activityMainBinding.lyt4.setOnClickListener(this);
        activityMainBinding.lytListHeader.setOnClickListener(this);
        activityMainBinding.imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityMainBinding.drawer.closeDrawers();
            }
        });

        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is started. A null result empties the drawer list and hides the member news
        // header. A non-null list, even an empty one, replaces the contents and shows the header.
        latestNewsView.allCatListLiveData.observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {
                categoryList.clear();
                if (categories != null) {
                    categoryList.addAll(categories);
                    menuAdapter.notifyDataSetChanged();
                    activityMainBinding.lytListHeader.setVisibility(View.VISIBLE);
                } else {
                    menuAdapter.notifyDataSetChanged();
                    activityMainBinding.lytListHeader.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The tab layouts switch fragments and the drawer header opens the member news list. A
        // click from any other view registered here does nothing; imvClose has its own listener.
        switch (v.getId()) {
            case R.id.lyt1:
                tabber(HOME_TAB);
                break;
            case R.id.lyt2:
                tabber(CAT_TAB);
                break;
            case R.id.lyt3:
                tabber(SEARCH_TAB);
                break;
            case R.id.lyt4:
                tabber(PROFILE_TAB);
                break;
            case R.id.lytListHeader:
                gotoMemberNewsList();
                break;
        }
    }


    /**
     * Each branch highlights its tab, swaps in a newly created fragment, then sets the drawer
     * lock. Only the home tab lets the drawer open; the other three lock it closed. A name that
     * matches no branch changes nothing.
     */
    public void tabber(String fragmentName) {

        if(fragmentName.equalsIgnoreCase(HOME_TAB)) {
            homeColorChange();
            replaceFragment(new HomeFragment(), fragmentName);
            activityMainBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else if (fragmentName == CAT_TAB) {
            catColorChange();
            replaceFragment(new CategoryFragment(), fragmentName);
            activityMainBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (fragmentName == SEARCH_TAB) {
            Log.d(TAG, "tabber: SearchFragment");
            serchColorChange();
            replaceFragment(new SearchFragment(), fragmentName);
            activityMainBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (fragmentName == PROFILE_TAB) {
            profileColorChange();
            replaceFragment(new ProfileFragment(), fragmentName);
            activityMainBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

    }

    /**
     * The fragment in fragment_container is replaced without adding to the back stack, so Back
     * never returns to an earlier tab. commit schedules the transaction rather than running it at
     * once.
     */
    protected void replaceFragment(final Fragment fragment, String fragName) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .disallowAddToBackStack()
                    .replace(R.id.fragment_container, fragment, fragName).commit();
        }
    }

    /**
     * All four colour methods follow one pattern. The chosen tab shows its dot, gets the highlight
     * background and a blue icon. The other three hide their dots (INVISIBLE keeps their space),
     * get white backgrounds and black icons.
     */
    public void homeColorChange() {
        activityMainBinding.dot1.setVisibility(View.VISIBLE);
        activityMainBinding.dot2.setVisibility(View.INVISIBLE);
        activityMainBinding.dot3.setVisibility(View.INVISIBLE);
        activityMainBinding.dot4.setVisibility(View.INVISIBLE);

        activityMainBinding.lyt1.setBackgroundColor(Color.parseColor("#ECECFF"));
        activityMainBinding.lyt2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt3.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt4.setBackgroundColor(Color.parseColor("#FFFFFF"));

        activityMainBinding.home.setColorFilter(getResources().getColor(R.color.blue));
        activityMainBinding.catehory.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.serch.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.profile.setColorFilter(getResources().getColor(R.color.black));
    }

    public void catColorChange() {
        activityMainBinding.dot1.setVisibility(View.INVISIBLE);
        activityMainBinding.dot2.setVisibility(View.VISIBLE);
        activityMainBinding.dot3.setVisibility(View.INVISIBLE);
        activityMainBinding.dot4.setVisibility(View.INVISIBLE);

        activityMainBinding.lyt1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt2.setBackgroundColor(Color.parseColor("#ECECFF"));
        activityMainBinding.lyt3.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt4.setBackgroundColor(Color.parseColor("#FFFFFF"));

        activityMainBinding.home.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.catehory.setColorFilter(getResources().getColor(R.color.blue));
        activityMainBinding.serch.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.profile.setColorFilter(getResources().getColor(R.color.black));
    }

    public void serchColorChange() {
        activityMainBinding.dot1.setVisibility(View.INVISIBLE);
        activityMainBinding.dot2.setVisibility(View.INVISIBLE);
        activityMainBinding.dot3.setVisibility(View.VISIBLE);
        activityMainBinding.dot4.setVisibility(View.INVISIBLE);

        activityMainBinding.lyt1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt3.setBackgroundColor(Color.parseColor("#ECECFF"));
        activityMainBinding.lyt4.setBackgroundColor(Color.parseColor("#FFFFFF"));

        activityMainBinding.home.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.catehory.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.serch.setColorFilter(getResources().getColor(R.color.blue));
        activityMainBinding.profile.setColorFilter(getResources().getColor(R.color.black));
    }

    public void profileColorChange() {
        activityMainBinding.dot1.setVisibility(View.INVISIBLE);
        activityMainBinding.dot2.setVisibility(View.INVISIBLE);
        activityMainBinding.dot3.setVisibility(View.INVISIBLE);
        activityMainBinding.dot4.setVisibility(View.VISIBLE);

        activityMainBinding.lyt1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt3.setBackgroundColor(Color.parseColor("#FFFFFF"));
        activityMainBinding.lyt4.setBackgroundColor(Color.parseColor("#ECECFF"));

        activityMainBinding.home.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.catehory.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.serch.setColorFilter(getResources().getColor(R.color.black));
        activityMainBinding.profile.setColorFilter(getResources().getColor(R.color.blue));
    }

    // Handling the Back key clicking on Home screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Build.VERSION.SDK is the API level as a string. Only below Eclair is a first,
        // non-repeated Back key press sent to onBackPressed here; on later levels the framework
        // calls onBackPressed itself. In every case the event still goes to the superclass.
        int currentapiVersion = Integer.parseInt(Build.VERSION.SDK);
        if (currentapiVersion < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Log.d("CDA", "onKeyDown Called");
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by the first Back press and cleared two seconds later by the posted Runnable. While it
     * is true, the next press exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;

        Toast.makeText(this, R.string.back, Toast.LENGTH_SHORT).show();

        // For example, Back at 0 ms shows the toast. A press at 1500 ms finds the flag set and
        // finishes through super.onBackPressed. A press at 2500 ms finds it already cleared and
        // shows the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Compares the version string from the VersionChecker task with VERSION_NAME after any
     * "-DEBUG" is removed. Any difference shows the update dialog, not only a newer store version.
     * With no network, or with a null or empty store result, nothing is shown.
     */
    private void CheckPlayStoreUpdate() {
        if (NetworkCheck.isNetworkAvailable(this)) {
            PlayStoreVersionCheck.VersionChecker versionChecker = new PlayStoreVersionCheck.VersionChecker();
            try {
                String  newVersion = versionChecker.execute().get();
                String  currentVersion = BuildConfig.VERSION_NAME.replace("-DEBUG", "");
                if (newVersion!=null && !newVersion.isEmpty()) {
                    if (!newVersion.equals(currentVersion)) {
                        showUpdateDialog();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog can't be dismissed by Back or an outside touch, so the user must choose either
     * Update or Later. Update opens the app's store page through the market URI built from the
     * package name.
     */
    public void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.UD_Title));
        builder.setMessage(getString(R.string.UD_Message));
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.UD_Update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName();
                // Opens the app's page in the Play Store
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                dialog.cancel();
            }
        });

        builder.setNegativeButton(R.string.UD_Later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * Logs the hashCode of each signing certificate returned for GET_SIGNATURES. If the package
     * lookup throws, the initial empty array means nothing is logged.
     */
    public void getSHA1(){
        Signature[] sigs = new Signature[0];
        try {
            sigs = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        for(Signature sig:sigs)
            Log.w("MyApp", "Signature hashcode : " + sig.hashCode() );
    }


    /**
     * Opens CatNewsListActivity in member mode: status "member", id 0 and the localized member
     * news title as the name. It then closes the drawer that holds the header.
     */
    private void gotoMemberNewsList() {
        Intent intent = new Intent(this, CatNewsListActivity.class);
        intent.putExtra("status", "member");
        intent.putExtra("id", 0);
        intent.putExtra("name", getString(R.string.member_news));
        startActivity(intent);
        activityMainBinding.drawer.closeDrawers();
    }
}

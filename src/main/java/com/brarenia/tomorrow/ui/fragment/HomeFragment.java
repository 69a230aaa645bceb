/*
 * Builds the home news screen. On view creation it gets seven fragment-scoped view models, starts
 * six of their loads and wires five RecyclerViews to adapters that share this fragment's lists. It
 * then registers LiveData observers that append each delivered batch to those lists and refresh
 * the adapters. Item clicks come back through the listener interfaces this class implements, and
 * each opens DetailsActivity with the clicked position and the whole matching list. A scroll
 * listener slides the activity's bottom navigation out on downward scrolls and back in on upward
 * ones, and the init steps must run in the order onCreateView calls them.
 */
package com.brarenia.tomorrow.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.FragmentHomeBinding;
import com.brarenia.tomorrow.model.FeatureNews;
import com.brarenia.tomorrow.model.HeaderNewsLatest;
import com.brarenia.tomorrow.model.HomeCategoryNews;
import com.brarenia.tomorrow.model.MostReadNews;
import com.brarenia.tomorrow.model.News;
import com.brarenia.tomorrow.model.NewsLatest;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.ui.adapter.HomeHederAdapter;
import com.brarenia.tomorrow.ui.adapter.MemberNewsAdapter;
import com.brarenia.tomorrow.ui.adapter.MostReadAdapter;
import com.brarenia.tomorrow.ui.adapter.NewHomeCatMenuAdapter;
import com.brarenia.tomorrow.ui.adapter.NewsAdapter;
import com.brarenia.tomorrow.ui.callback.LatestNewsItemClickListener;
import com.brarenia.tomorrow.ui.callback.MostReadClickListener;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.FeatureNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.HeaderLatestApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.HomeCatApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.LatestNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.MemberNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.MostReadApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.NewsListApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HeaderItemClickListener;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsClickListener;
import com.brarenia.tomorrow.ui.fragment.viewmodel.FeatureNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.HeaderNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.HomeCatView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.LatestNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.MemberNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.MostReadView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.NewsListView;
import com.brarenia.tomorrow.ui.notification.NotificationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Four of the adapters are handed this fragment as their click listener, so each implemented
 * callback receives the adapter position of a tapped row and turns it into a DetailsActivity
 * launch.
 */
public class HomeFragment extends Fragment implements NewItemClickListener, LatestNewsItemClickListener, HeaderItemClickListener, MemberNewsClickListener, MostReadClickListener {

    private static final String TAG = "HomeFragment";
    View myView;
    // Whether the bottom navigation is in view; it slides only when this changes.
    boolean isUp = true;
    /**
     * Non-null only while a loading indicator made by StartLoading may be on screen; it is reset
     * to null when progress turns false, so the next load builds a fresh one.
     */
    public KProgressHUD progressHUD;
    MaterialDialog dialog;
    FragmentHomeBinding homeBinding;

    NewsAdapter newsAdapter;
    HomeHederAdapter homeHederAdapter;
    MemberNewsAdapter memberNewsAdapter;
    NewHomeCatMenuAdapter homeCatNewsAdapter;
    MostReadAdapter mostReadAdapter;

    LatestNewsApiCall latestNewsApiCall;
    NewsListApiCall newsListApiCall;
    FeatureNewsApiCall featureNewsApiCall;
    HeaderLatestApiCall headerLatestApiCall;
    MemberNewsApiCall memberNewsApiCall;
    HomeCatApiCall homeCatApiCall;
    MostReadApiCall mostReadApiCall;

    LatestNewsView latestNewsView;
    NewsListView newsListView;
    FeatureNewsView featureNewsView;
    HeaderNewsView headerNewsView;
    MemberNewsView memberNewsView;
    HomeCatView homeCatView;
    MostReadView mostReadView;

    /**
     * Each list is passed by reference to its adapter and later to DetailsActivity, so appending
     * here and calling notifyDataSetChanged is what updates the rows. The lists only ever grow:
     * every emission is added to what they already hold.
     */
    List<HeaderNewsLatest> headerNewsLatestList = new ArrayList<>();
    List<NewsLatest> newsLatestList = new ArrayList<>();
    List<News> newsList = new ArrayList<>();
    List<FeatureNews> featureNewsList = new ArrayList<>();
    List<SpcMemberNews> memberNewsList = new ArrayList<>();
    List<HomeCategoryNews> homeCategoryNewsList = new ArrayList<>();
    List<MostReadNews> mostReadNewsList = new ArrayList<>();
    /**
     * Holds the last date string from featureNewsView; until the first emission it keeps its
     * initial value, and gotoDetails sends whatever it holds.
     */
    String pubTime = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false);

        // The order matters: initFunction uses the view models and api calls made in
        // initVariables, and initListener's observers notify adapters that initFunction creates.
        initVariables();
        initView();
        initFunction();
        initListener();

        return homeBinding.getRoot();
    }

    private void initVariables() {
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances,
        // and the LiveData they hold, survive configuration changes while the fragment lives.
        homeCatView = new ViewModelProvider(this).get(HomeCatView.class);
        memberNewsView = new ViewModelProvider(this).get(MemberNewsView.class);
        headerNewsView = new ViewModelProvider(this).get(HeaderNewsView.class);
        featureNewsView = new ViewModelProvider(this).get(FeatureNewsView.class);
        latestNewsView = new ViewModelProvider(this).get(LatestNewsView.class);
        newsListView = new ViewModelProvider(this).get(NewsListView.class);
        mostReadView = new ViewModelProvider(this).get(MostReadView.class);

        // These api call objects are only passed into the view model fetch methods; the view
        // models decide how and when they run.
        latestNewsApiCall = new LatestNewsApiCall();
        newsListApiCall = new NewsListApiCall();
        featureNewsApiCall = new FeatureNewsApiCall();
        headerLatestApiCall = new HeaderLatestApiCall();
        memberNewsApiCall = new MemberNewsApiCall();
        homeCatApiCall = new HomeCatApiCall();
        mostReadApiCall = new MostReadApiCall();
    }

    private void initView() {
        // Built as a non-cancelable indeterminate progress dialog; progress(true, 0) selects the
        // indeterminate style, so the max value is ignored.
        dialog = new MaterialDialog.Builder(getContext())
                .title("Loading")
                .content("Please Wait . . .")
                .progress(true, 0)
                .cancelable(false).build();
    }

    private void initFunction() {
        // Six loads start here; the latest-news view model is observed in initListener but no load
        // for it is started in this fragment.
        newsListView.getNews(getActivity(), newsListApiCall);
        featureNewsView.getFeatureNews(getActivity(), featureNewsApiCall);
        headerNewsView.getHeaderNews(getActivity(), headerLatestApiCall);
        memberNewsView.getMemberNews(getActivity(), memberNewsApiCall);
        homeCatView.getHomeCatNews(getActivity(), homeCatApiCall);
        mostReadView.getMostReadNews(getActivity(), mostReadApiCall);

        homeBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the same newsList instance, which is why the observer only has to
        // append and notify.
        newsAdapter = new NewsAdapter(getContext(), newsList);
        homeBinding.recyclerviewNews.setAdapter(newsAdapter);
        newsAdapter.setClickListener(this);


        homeBinding.recyclerviewHadar.setLayoutManager(new LinearLayoutManager(getContext()));
        homeHederAdapter = new HomeHederAdapter(getContext(), headerNewsLatestList);
        homeBinding.recyclerviewHadar.setAdapter(homeHederAdapter);
        homeHederAdapter.setClickListener(this);

        homeBinding.recyclerviewMember.setLayoutManager(new LinearLayoutManager(getContext()));
        memberNewsAdapter = new MemberNewsAdapter(getContext(), memberNewsList);
        homeBinding.recyclerviewMember.setAdapter(memberNewsAdapter);
        memberNewsAdapter.setClickListener(this);

        homeBinding.recyclerviewHomeCat.setLayoutManager(new LinearLayoutManager(getContext()));
        homeCatNewsAdapter = new NewHomeCatMenuAdapter(getContext(), homeCategoryNewsList);
        homeBinding.recyclerviewHomeCat.setAdapter(homeCatNewsAdapter);

        mostReadAdapter = new MostReadAdapter(getContext(), mostReadNewsList);
        homeBinding.recyclerviewReadNews.setAdapter(mostReadAdapter);
        mostReadAdapter.setClickListener(this);

        // Hides the bottom navigation while scrolling down and shows it while scrolling up. isUp
        // makes each direction fire once: scrolling 100 to 120 with isUp true slides down and sets
        // isUp false, so 120 to 140 does nothing until an upward move flips it back.
        homeBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > oldScrollY && isUp) {
                    Log.i(TAG, "Scroll DOWN");

                    slideDown(MainActivity.activityMainBinding.bottomNav);
                    isUp = false;
                }
                if (scrollY < oldScrollY && !isUp) {
                    Log.i(TAG, "Scroll UP");

                    slideUp(MainActivity.activityMainBinding.bottomNav);
                    isUp = true;
                }

                if (scrollY == 0) {
                    Log.i(TAG, "TOP SCROLL");
                }

                // The child's height minus the viewport height is the largest scrollY possible.
                // For example, a 2000 px child in an 800 px viewport reaches the bottom at scrollY
                // 1200.
                if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                    Log.i(TAG, "BOTTOM SCROLL");
                }
            }
        });
    }


    private void initListener() {
        homeBinding.imgBack.setOnClickListener(view -> {
            // Reaches the drawer through MainActivity's static binding, so it depends on
            // MainActivity having set that binding before this fragment is shown.
            MainActivity.activityMainBinding.drawer.openDrawer(GravityCompat.START);
        });

        homeBinding.notification.setOnClickListener(view -> {
            // Sends the id of the first header item, so it needs the header list to have loaded;
            // on an empty list get(0) throws IndexOutOfBoundsException.
            startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("id", String.valueOf(headerNewsLatestList.get(0).getId())));
        });

        // Observers use this fragment's view as lifecycle owner, so they go when the view does.
        latestNewsView.newsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<NewsLatest>>() {
            @Override
            public void onChanged(List<NewsLatest> latestNews) {
                // No adapter shows these items here; the list only backs the data sent by
                // onLatestItemClickListener.
                newsLatestList.addAll(latestNews);
            }
        });

        homeBinding.parentFeature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDetails();
            }
        });

        newsListView.progressLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // isLoading is a boxed Boolean, so it is unboxed here; true shows a new HUD over
                // the host activity.
                if (isLoading) {
                    StartLoading(getActivity());
                } else {
                    if (progressHUD != null && progressHUD.isShowing()) {
                        progressHUD.dismiss();
                    }
                    // Clearing the reference lets a later true value create a new HUD instead of
                    // relying on one already dismissed.
                    progressHUD = null;
                }
            }
        });
        newsListView.allNewsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<News>>() {
            @Override
            public void onChanged(List<News> news) {
                // Appends the batch to the list the adapter already holds, then redraws every row
                // because no range is given.
                newsList.addAll(news);
                newsAdapter.notifyDataSetChanged();

            }
        });

        featureNewsView.featureNewsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<FeatureNews>>() {
            @Override
            public void onChanged(List<FeatureNews> featureNews) {
                featureNewsList.addAll(featureNews);
                // Shows the first item of this emitted batch, not of the accumulated
                // featureNewsList.
                showFeatureData(featureNews);
            }
        });

        featureNewsView.date.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Stored so gotoDetails can forward the same date that is shown in featureTime.
                pubTime = s;
                showFeatureDate(pubTime);
            }
        });


        headerNewsView.headerNewsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<HeaderNewsLatest>>() {
            @Override
            public void onChanged(List<HeaderNewsLatest> headerNews) {
                headerNewsLatestList.addAll(headerNews);
                homeHederAdapter.notifyDataSetChanged();
            }
        });


        memberNewsView.memberNewsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<SpcMemberNews>>() {
            @Override
            public void onChanged(List<SpcMemberNews> memberNews) {
                // A null emission hides the whole member section; a non-null one, even an empty
                // list, makes it visible and appends.
                if (memberNews == null) {
                    homeBinding.rootMember.setVisibility(View.GONE);
                } else {
                    homeBinding.rootMember.setVisibility(View.VISIBLE);
                    memberNewsList.addAll(memberNews);
                    memberNewsAdapter.notifyDataSetChanged();
                }
            }
        });

        homeCatView.homeCatListLiveData.observe(getViewLifecycleOwner(), new Observer<List<HomeCategoryNews>>() {
            @Override
            public void onChanged(List<HomeCategoryNews> homeCategoryNews) {
                homeCategoryNewsList.addAll(homeCategoryNews);
                homeCatNewsAdapter.notifyDataSetChanged();
            }
        });

        mostReadView.allNewsListLiveData.observe(getViewLifecycleOwner(), new Observer<List<MostReadNews>>() {
            @Override
            public void onChanged(List<MostReadNews> mostReadNews) {
                // Same rule as the member section: null hides the most-read block, anything else
                // shows it and appends.
                if (mostReadNews == null) {
                    homeBinding.rootMostRead.setVisibility(View.GONE);
                } else {
                    homeBinding.rootMostRead.setVisibility(View.VISIBLE);
                    mostReadNewsList.addAll(mostReadNews);
                    mostReadAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    private void gotoDetails() {
        // Always opens at index 0 of the feature list, with "name" telling DetailsActivity which
        // extra key holds the list.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", 0);
        intent.putExtra("name", "featureNews");
        intent.putExtra("date", pubTime);
        // ArrayList implements Serializable, so the cast succeeds; writing the bundle out also
        // needs every FeatureNews element to be serializable.
        args.putSerializable("featureNewsList", (Serializable) featureNewsList);
        intent.putExtras(args);
        startActivity(intent);
    }

    private void showFeatureDate(String s) {
        homeBinding.featureTime.setText(s);
    }

    private void showFeatureData(List<FeatureNews> featureNewsList) {
        // Needs at least one item in the batch, since get(0) on an empty list throws; the title is
        // set only when the first item has an image.
        if (featureNewsList.get(0).getImage() != null) {
            // Glide is given the application context, so the load is tied to the application's
            // lifecycle rather than to this fragment's view. The image name is appended to a fixed
            // base URL.
            Glide.with(getActivity().getApplicationContext())
                    .load("http://media.example/assets/admin/uploads/news_original_image/" + featureNewsList.get(0).getImage())
                    .into(homeBinding.image);

            homeBinding.featureTittle.setText(featureNewsList.get(0).getTitle());
        }
    }

    private void StartLoading(Activity context) {
        // Cancellable true lets the back key dismiss the HUD; the window is drawn in the
        // transparent color and the screen behind is dimmed to 0.4.
        progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(context.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f)
                .show();
    }


    @Override
    public void onNewsItemClickListener(View view, int position) {
        // The adapter position becomes the "id" extra, which indexes into the whole newsList sent
        // under "newsList". For example, tapping the third row sends id 2.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "news");
        args.putSerializable("newsList", (Serializable) newsList);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onLatestItemClickListener(View view, int position) {
        // Same pattern as the news click, but for the latest-news list and its own "name" and list
        // key.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "LatestNews");
        args.putSerializable("LatestNewsList", (Serializable) newsLatestList);
        intent.putExtras(args);
        startActivity(intent);

    }

    @Override
    public void onClickListener(View view, int position) {
        // Handles header row taps, passing the position together with the full header list.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "headerNews");
        args.putSerializable("headerNewsList", (Serializable) headerNewsLatestList);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onMemberItemClick(View view, int position) {
        // Member-news taps follow the same position-plus-list pattern under the "memberNews" name.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "memberNews");
        args.putSerializable("memberNewsList", (Serializable) memberNewsList);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onMostItemClickListener(View view, int position) {
        // Most-read taps send the position and the whole accumulated most-read list.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle args = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "mostReadNews");
        args.putSerializable("mostReadNewsList", (Serializable) mostReadNewsList);
        intent.putExtras(args);
        startActivity(intent);
    }

    // slide the view from below itself to the current position
    public void slideUp(View view) {
        // Made visible first so the animation is drawn; the visibility is never set to anything
        // else in this fragment.
        view.setVisibility(View.VISIBLE);
        // Starts one full view height below the resting place and ends at it. For a 56 px bar, Y
        // moves from +56 to 0 over 500 ms.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        // fillAfter keeps the final drawn offset. A TranslateAnimation moves only the drawing, not
        // the view's layout bounds or touch area.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // Runs only when a downward scroll finds the bar in view. For a 56 px bar it moves 0 to
        // +56.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        // Uses the same 500 ms as slideUp, so hiding and showing take equal time.
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}

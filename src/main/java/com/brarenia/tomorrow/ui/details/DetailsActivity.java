/*
 * Fills a news-details screen from one item of a list handed over in the launching intent, then
 * fetches related items for that item's id. onCreate runs four steps in a fixed order: read the
 * extras and create the view models, attach the related-items adapter, show the chosen item and
 * send the details request, then wire the buttons and progress observers. The chosen item's id,
 * title and a share link are kept in fields that the comment, rate and share buttons read later. A
 * tap on a related item rewrites those fields and the views in place, so every button then acts on
 * the newly shown item.
 */
package com.brarenia.tomorrow.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityDetailsBinding;
import com.brarenia.tomorrow.model.CatNews;
import com.brarenia.tomorrow.model.FeatureNews;
import com.brarenia.tomorrow.model.HeaderNewsLatest;
import com.brarenia.tomorrow.model.MostReadNews;
import com.brarenia.tomorrow.model.News;
import com.brarenia.tomorrow.model.NewsLatest;
import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.model.SaveNews;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.model.SubCategoryNews;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.categorywisenews.CategoryNews;
import com.brarenia.tomorrow.ui.commentbottomsheet.BottomSheetFragment;
import com.brarenia.tomorrow.ui.details.apicall.NewsDetailsApiCall;
import com.brarenia.tomorrow.ui.details.apicall.NewsSubCatDetailsApiCall;
import com.brarenia.tomorrow.ui.details.data.RelatedNews;
import com.brarenia.tomorrow.ui.details.viewmodel.AllDetailsNewsView;
import com.brarenia.tomorrow.ui.details.viewmodel.DetailsView;
import com.brarenia.tomorrow.ui.fragment.apicall.StoreNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.StoreNewsView;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one news item picked from a list passed in the launching intent. The "name" extra selects
 * which list is read and "id" is the item's index in that list. The details request is sent with
 * the shown item's news id. Tapping a related item replaces the shown item in place, without
 * starting a new activity.
 */
public class DetailsActivity extends AppCompatActivity implements NewItemClickListener {
    /**
     * View binding for the details layout; inflated first in initVariables, because every later
     * step writes into its views.
     */
    ActivityDetailsBinding detailsBinding;
    /**
     * Session store used to check login and to read the user id sent with the rate request.
     */
    AppSessionManager appSessionManager;
    /**
     * The lists below start empty but are replaced in initVariables by whatever the intent bundle
     * holds under each key. A key that was not sent gives null, so only the list named by "name"
     * should be read.
     */
    List<News> newsList = new ArrayList<>();
    List<NewsLatest> newsLatestList = new ArrayList<>();
    List<HeaderNewsLatest> headerNewsLatestList = new ArrayList<>();
    List<NewsSearch> searchList = new ArrayList<>();
    /**
     * Filled from the "saveNewsList" extra and read only in the "saveNews" case.
     */
    List<SaveNews> SaveNewsList = new ArrayList<>();
    /**
     * Related items for the shown news, appended by the related observer. The adapter holds this
     * same list object, so appending to it plus notifyDataSetChanged is enough to refresh the
     * related row.
     */
    List<RelatedNews> relatedNewsList = new ArrayList<>();
    List<FeatureNews> featureNews = new ArrayList<>();
    List<SpcMemberNews> memberNews = new ArrayList<>();
    List<CatNews> homecatList = new ArrayList<>();
    List<CategoryNews> categoryNewsList = new ArrayList<>();


    /**
     * The list index (0 <= id < size of the chosen list) of the item to show.
     */
    int id = 0;
    /**
     * Read from the "position" extra; no method shown here reads it.
     */
    int position = 0;
    /**
     * Key from the "name" extra that picks the source list in initFunc's switch.
     */
    String name = "";
    /**
     * postID is the shown item's id as text; title is the share subject. description briefly holds
     * the item's body but each setter then overwrites it with a details link built from postID,
     * which is what share sends. pubTime comes from the "date" extra and is shown only for feature
     * news.
     */
    String postID = "", title = "", description = "", pubTime = "";
    /**
     * Its progressLiveData drives the loading overlay together with storeNewsView's.
     */
    DetailsView detailsView;
    StoreNewsView storeNewsView;
    /**
     * Scoped to this activity by ViewModelProvider; performs the details request and publishes
     * related items through newsRelatedLiveData.
     */
    AllDetailsNewsView detailsNewsView;
    NewsSubCatDetailsApiCall newsSubCatDetailsApiCall;
    StoreNewsApiCall storeNewsApiCall;
    RelatedAdapter relatedAdapter;
    NewsDetailsApiCall newsDetailsApiCall;
    List<SubCategoryNews> subCategoryNews = new ArrayList<>();
    List<MostReadNews> mostReadNewsList = new ArrayList<>();
    /**
     * The loading overlay currently on screen, or null. Both progress observers share this one
     * field.
     */
    KProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below depend on each other's results: the binding and view models from
        // initVariables must exist before initView, initFunc and initListener touch them.
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initFunc();
        initListener();


    }

    /**
     * Sets the content view from the binding and copies all extras into fields. The list casts are
     * unchecked, so each key must hold a list of the matching model type.
     */
    private void initVariables() {
        detailsBinding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(detailsBinding.getRoot());
        appSessionManager = new AppSessionManager(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Defaults to 0 when missing, which selects the first item of the chosen list.
        id = intent.getIntExtra("id", 0);
        position = intent.getIntExtra("position", 0);
        // May be null if the extra is absent; initFunc switches on it directly.
        name = intent.getStringExtra("name");
        pubTime = intent.getStringExtra("date");
        newsList = (List<News>) bundle.getSerializable("newsList");
        newsLatestList = (List<NewsLatest>) bundle.getSerializable("LatestNewsList");
        searchList = (List<NewsSearch>) bundle.getSerializable("searchList");
        SaveNewsList = (List<SaveNews>) bundle.getSerializable("saveNewsList");
        headerNewsLatestList = (List<HeaderNewsLatest>) bundle.getSerializable("headerNewsList");
        featureNews = (List<FeatureNews>) bundle.getSerializable("featureNewsList");
        memberNews = (List<SpcMemberNews>) bundle.getSerializable("memberNewsList");
        homecatList = (List<CatNews>) bundle.getSerializable("homecatList");
        categoryNewsList = (List<CategoryNews>) bundle.getSerializable("categoryList");
        subCategoryNews = (List<SubCategoryNews>) bundle.getSerializable("subCategoryList");
        mostReadNewsList = (List<MostReadNews>) bundle.getSerializable("mostReadNewsList");
        // ViewModelProvider(this) returns the same view model instances across configuration
        // changes of this activity.
        detailsView = new ViewModelProvider(this).get(DetailsView.class);
        newsSubCatDetailsApiCall = new NewsSubCatDetailsApiCall();
        storeNewsApiCall = new StoreNewsApiCall();
        storeNewsView = new ViewModelProvider(this).get(StoreNewsView.class);
        detailsNewsView = new ViewModelProvider(this).get(AllDetailsNewsView.class);
        newsDetailsApiCall = new NewsDetailsApiCall();


    }

    /**
     * Registers this activity as the adapter's click listener, so onNewsItemClickListener receives
     * the tapped related item's index.
     */
    private void initView() {
        relatedAdapter = new RelatedAdapter(this, relatedNewsList);
        detailsBinding.rvRelated.setAdapter(relatedAdapter);
        relatedAdapter.setClickListener(this);
    }


    /**
     * Each case shows item id of one list, which sets postID, and only then calls callDetailsApi,
     * which parses postID. A name that matches no case shows nothing and sends no request.
     */
    private void initFunc() {
        switch (name) {
            case "news":
                setNewsData(newsList, id);
                callDetailsApi();

                break;
            case "LatestNews":
                setLatestNews(newsLatestList, id);
                callDetailsApi();

                break;
            case "search":
                setSearchedNews(searchList, id);
                callDetailsApi();
                break;
            case "saveNews":
                setSavedNews(SaveNewsList, id);
                callDetailsApi();

                break;
            case "homecat":
                setHomeNews(homecatList, id);
                callDetailsApi();

                break;
            case "category":
                setCategoryNews(categoryNewsList, id);
                callDetailsApi();

                break;
            case "subCategory":
                setSubCategoryNews(subCategoryNews, id);
                callDetailsApi();

                break;
            case "headerNews":
                setHeaderNews(headerNewsLatestList, id);
                callDetailsApi();

                break;
            case "featureNews":
                setFeatureNews(featureNews, id);
                callDetailsApi();

                break;
            case "memberNews":
                setMemberNews(memberNews, id);
                callDetailsApi();

                break;
            case "mostReadNews":
                setMostReadNews(mostReadNewsList, id);
                callDetailsApi();

                break;
        }
    }

    /**
     * Back closes the screen. Comment and rate need a logged-in user; without one they open
     * LoginActivity instead, and the tapped action is not run afterwards.
     */
    private void initListener() {
        detailsBinding.imgBack.setOnClickListener(v -> finish());
        detailsBinding.imgComment.setOnClickListener(view -> {
            if (appSessionManager.isLoggedIn()){
                // The bottom sheet gets postID as it is at tap time, so after a related item is
                // chosen, comments refer to that item.
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(postID);
                bottomSheetFragment.show(getSupportFragmentManager(),
                        bottomSheetFragment.getTag());
            }else {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }
        });

        // Uses the current title and share link, both refreshed whenever a different item is
        // shown.
        detailsBinding.imgShare.setOnClickListener(view -> shareTextWithTittle(title, description));
        detailsBinding.imgRate.setOnClickListener(view -> {

            if (appSessionManager.isLoggedIn()) {
                // Sends the logged-in user's "userid" from the session details map with the shown
                // post id.
                storeNewsView.storeNews(this,
                        appSessionManager.getUserDetails().get("userid"),
                        postID,
                        storeNewsApiCall);

            } else {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }

        });

        // true creates and shows a new overlay; false dismisses the current one if it is still
        // showing and clears the field, so a later true starts fresh.
        detailsView.progressLiveData.observe(this, isShow -> {
            if (isShow) {
                StartLoading(DetailsActivity.this);
            } else {
                if (progressHUD != null && progressHUD.isShowing()){
                    progressHUD.dismiss();
                }
                progressHUD = null;
            }
        });
        // Same handling for the rate request's progress, writing the same progressHUD field.
        storeNewsView.progressLiveData.observe(this, isShow -> {
            if (isShow) {
                StartLoading(DetailsActivity.this);
            } else {
                if (progressHUD != null && progressHUD.isShowing()){
                    progressHUD.dismiss();
                }
                progressHUD = null;
            }
        });

    }

    /**
     * Precondition: postID holds the numeric id of the shown item, as Integer.parseInt requires.
     * For postID "42", the request is made for id 42.
     */
    private void callDetailsApi() {
        detailsNewsView.getDetailsAllNews(this,Integer.parseInt(postID),newsDetailsApiCall);
        // Registered after the request is started; LiveData still hands a newly registered
        // observer the latest value, so a result published before this line is not lost.
        relatedNewsObserver();
    }

    private void relatedNewsObserver() {
        // An empty result leaves the related section as it was. A non-empty one is appended to the
        // adapter's list, and the related heading, list and the views element are made visible.
        detailsNewsView.newsRelatedLiveData.observe(this, relatedNews -> {
            if (relatedNews.size()!=0){
                relatedNewsList.addAll(relatedNews);
                relatedAdapter.notifyDataSetChanged();
                detailsBinding.tvReleted.setVisibility(View.VISIBLE);
                detailsBinding.rvRelated.setVisibility(View.VISIBLE);
                detailsBinding.views.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same pattern as the other setters: read item id, store postID and title, pick the toolbar
     * text (category name, or a fixed fallback label when it is null), fill title, author and
     * date, render the HTML body, then load the image.
     */
    private void setNewsData(List<News> newsList, int id) {

        // getId is turned into text here and parsed back to an int in callDetailsApi.
        postID = String.valueOf(newsList.get(id).getId());
        title = newsList.get(id).getTitle();
        if (newsList.get(id).getCategoryName() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(newsList.get(id).getCategoryName());
        }

        detailsBinding.title.setText(newsList.get(id).getTitle());
        detailsBinding.autherName.setText(newsList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + newsList.get(id).getDate());
        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
        // one-argument form. Both branches build the same share link.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(newsList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            // Overwrites description with the link ending in the post id, for example id 42 gives
            // a link ending in /details/42. Sharing then sends this link, not the body.
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(newsList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;

        }

        // With no image name the bundled default drawable is shown. Otherwise the name is appended
        // to the uploads path and Glide loads it into the header image.
        if (newsList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+newsList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    /**
     * Same steps for latest news; the date text comes from getDate.
     */
    private void setLatestNews(List<NewsLatest> newsLatestList, int id) {
        postID = String.valueOf(newsLatestList.get(id).getId());
        title = newsLatestList.get(id).getTitle();
        description = newsLatestList.get(id).getDescription();
        if (newsLatestList.get(id).getCategoryName() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(newsLatestList.get(id).getCategoryName());
        }
        detailsBinding.title.setText(newsLatestList.get(id).getTitle());
        detailsBinding.autherName.setText(newsLatestList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + newsLatestList.get(id).getDate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(newsLatestList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(newsLatestList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (newsLatestList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+newsLatestList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }
    }

    /**
     * Search results carry the category under getCategory and the date under getCreatedAt rather
     * than the names the other models use.
     */
    private void setSearchedNews(List<NewsSearch> searchList, int id) {
        postID = String.valueOf(searchList.get(id).getId());
        title = searchList.get(id).getTitle();
        if (searchList.get(id).getCategory() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(searchList.get(id).getCategory());
        }
        detailsBinding.title.setText(searchList.get(id).getTitle());
        detailsBinding.autherName.setText(searchList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + searchList.get(id).getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(searchList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(searchList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (searchList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+searchList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }


    }

    /**
     * Same steps for saved news; the item's own description is stored first and then replaced by
     * the share link.
     */
    private void setSavedNews(List<SaveNews> saveNewsList, int id) {
        postID = String.valueOf(saveNewsList.get(id).getId());
        title = saveNewsList.get(id).getTitle();
        description = saveNewsList.get(id).getDescription();
        if (saveNewsList.get(id).getCategoryName() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(saveNewsList.get(id).getCategoryName());
        }
        detailsBinding.title.setText(saveNewsList.get(id).getTitle());
        detailsBinding.autherName.setText(saveNewsList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + saveNewsList.get(id).getDate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(saveNewsList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(saveNewsList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (saveNewsList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+saveNewsList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }
    }

    /**
     * The toolbar always shows the most-read string resource here, whatever the item's category.
     */
    private void setMostReadNews(List<MostReadNews> mostReadNewsList, int id) {
        postID = String.valueOf(mostReadNewsList.get(id).getId());
        title = mostReadNewsList.get(id).getTitle();
        description = mostReadNewsList.get(id).getDescription();
        // No null check is needed, as the text comes from a resource rather than the item.
        detailsBinding.toolbarTittle.setText(getString(R.string.most_read));
        detailsBinding.title.setText(mostReadNewsList.get(id).getTitle());
        detailsBinding.autherName.setText(mostReadNewsList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + mostReadNewsList.get(id).getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(mostReadNewsList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(mostReadNewsList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (mostReadNewsList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+mostReadNewsList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    /**
     * Guards on size only; with a non-empty list, id must still be a valid index into it.
     */
    private void setSubCategoryNews(List<SubCategoryNews> subCategoryNews, int id) {
        if (subCategoryNews.size()!=0){
            postID = String.valueOf(subCategoryNews.get(id).getId());
            title = subCategoryNews.get(id).getTitle();
            description = subCategoryNews.get(id).getDescription();
            if (subCategoryNews.get(id).getCategoryName() == null) {
                detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
            } else {
                detailsBinding.toolbarTittle.setText(subCategoryNews.get(id).getCategoryName());
            }
            detailsBinding.title.setText(subCategoryNews.get(id).getTitle());
            detailsBinding.autherName.setText(subCategoryNews.get(id).getAuthor());
            detailsBinding.postTime.setText("প্রকাশ : " + subCategoryNews.get(id).getDate());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // In this setter the link is stored before the body is rendered, but the body is
                // read from the list item rather than the field, so the order makes no difference.
                description = "http://portal.example/details/" + postID;
                detailsBinding.description.setText(Html.fromHtml(subCategoryNews.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));

            } else {
                description = "http://portal.example/details/" + postID;
                detailsBinding.description.setText(Html.fromHtml(subCategoryNews.get(id).getDescription()));
            }

            if (subCategoryNews.get(id).getImage() == null) {
                Glide.with(this)
                        .load(R.drawable.img_default)
                        .into(detailsBinding.imageView);
            } else {
                Glide.with(this)
                        .load("http://portal.example/assets/admin/uploads/news_original_image/"+ subCategoryNews.get(id).getImage())
                        .into(detailsBinding.imageView);

            }
        }else {
            // On an empty list the content is hidden and the toolbar title is cleared. postID,
            // title and description keep their previous values, which after onCreate are empty
            // strings, which the details request in initFunc cannot parse; no caller sends an
            // empty list, as each opens details from a tapped row of the list it sends.
            detailsBinding.empty.setVisibility(View.VISIBLE);
            detailsBinding.parentview.setVisibility(View.GONE);
            detailsBinding.toolbarTittle.setText("");

        }

    }

    /**
     * Same steps as the sub-category setter; on an empty list the toolbar text is left unchanged.
     */
    private void setCategoryNews(List<CategoryNews> categoryNewsList, int id) {
        if (categoryNewsList.size()!=0){
            postID = String.valueOf(categoryNewsList.get(id).getId());
            title = categoryNewsList.get(id).getTitle();
            description = categoryNewsList.get(id).getDescription();

            if (categoryNewsList.get(id).getCategoryName() == null) {
                detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
            } else {
                detailsBinding.toolbarTittle.setText(categoryNewsList.get(0).getCategoryName());
            }

            detailsBinding.title.setText(categoryNewsList.get(id).getTitle());
            detailsBinding.autherName.setText(categoryNewsList.get(id).getAuthor());
            detailsBinding.postTime.setText("প্রকাশ : " + categoryNewsList.get(id).getDate());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description = "http://portal.example/details/" + postID;
                detailsBinding.description.setText(Html.fromHtml(categoryNewsList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));

            } else {
                description = "http://portal.example/details/" + postID;
                detailsBinding.description.setText(Html.fromHtml(categoryNewsList.get(id).getDescription()));
            }

            if (categoryNewsList.get(id).getImage() == null) {
                Glide.with(this)
                        .load(R.drawable.img_default)
                        .into(detailsBinding.imageView);
            } else {
                Glide.with(this)
                        .load("http://portal.example/assets/admin/uploads/news_original_image/"+categoryNewsList.get(id).getImage())
                        .into(detailsBinding.imageView);

            }
        }else {
            // Shows the empty-state view and hides the main content; postID is not set on this
            // path.
            detailsBinding.empty.setVisibility(View.VISIBLE);
            detailsBinding.parentview.setVisibility(View.GONE);
        }

    }

    /**
     * Items from the home category list always get a fixed toolbar label rather than their own
     * category.
     */
    private void setHomeNews(List<CatNews> homecatList, int id) {
        postID = String.valueOf(homecatList.get(id).getId());
        title = homecatList.get(id).getTitle();
        description = homecatList.get(id).getDescription();

        detailsBinding.toolbarTittle.setText("নিউজ");
        detailsBinding.title.setText(homecatList.get(id).getTitle());
        detailsBinding.autherName.setText(homecatList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ :  " + homecatList.get(id).getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(homecatList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;


        } else {
            detailsBinding.description.setText(Html.fromHtml(homecatList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (homecatList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+homecatList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    /**
     * id here is the position in relatedNewsList reported by RelatedAdapter.
     */
    @Override
    public void onNewsItemClickListener(View view, int id) {
        // Replaces the shown item with the related one; no new details or related request is made,
        // so the related row keeps its current items.
        setRelatedNews(relatedNewsList, id);
        // Scrolls back to the top so the newly shown title and image are visible.
        detailsBinding.scrollview.fullScroll(View.FOCUS_UP);
    }

    /**
     * Mirrors setNewsData for a RelatedNews entry. After it runs, postID, title and the share link
     * belong to the related item, so comment, rate and share act on it.
     */
    private void setRelatedNews(List<RelatedNews> relatedNewsList, int id) {
        postID = String.valueOf(relatedNewsList.get(id).getId());
        title = relatedNewsList.get(id).getTitle();
        description = relatedNewsList.get(id).getDescription();

        if (relatedNewsList.get(id).getCategoryName() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(relatedNewsList.get(id).getCategoryName());
        }
        detailsBinding.title.setText(relatedNewsList.get(id).getTitle());
        detailsBinding.autherName.setText(relatedNewsList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ : " + relatedNewsList.get(id).getDate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(relatedNewsList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(relatedNewsList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (relatedNewsList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+relatedNewsList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    /**
     * Header items use getCategory for the toolbar and getCreatedAt for the date; the title is set
     * before the toolbar here, which has no effect on the result.
     */
    private void setHeaderNews(List<HeaderNewsLatest> headerNewsLatestList, int id) {
        postID = String.valueOf(headerNewsLatestList.get(id).getId());
        title = headerNewsLatestList.get(id).getTitle();
        description = headerNewsLatestList.get(id).getDescription();

        detailsBinding.title.setText(headerNewsLatestList.get(id).getTitle());
        if (headerNewsLatestList.get(id).getCategory() == null) {
            detailsBinding.toolbarTittle.setText("পাবলিক নিউজ");
        } else {
            detailsBinding.toolbarTittle.setText(headerNewsLatestList.get(id).getCategory());
        }
        detailsBinding.autherName.setText(headerNewsLatestList.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ :  " + headerNewsLatestList.get(id).getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(headerNewsLatestList.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(headerNewsLatestList.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (headerNewsLatestList.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+headerNewsLatestList.get(id).getImage())
                    .into(detailsBinding.imageView);

        }
    }

    /**
     * The category name goes to the toolbar without a null fallback, and the date shown is pubTime
     * from the intent rather than a field of the item.
     */
    private void setFeatureNews(List<FeatureNews> featureNews, int id) {
        postID = String.valueOf(featureNews.get(id).getId());
        title = featureNews.get(id).getTitle();
        description = featureNews.get(id).getDescription();

        detailsBinding.toolbarTittle.setText(featureNews.get(id).getCategoryName());
        detailsBinding.title.setText(featureNews.get(id).getTitle());
        detailsBinding.autherName.setText(featureNews.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ :  " + pubTime);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(featureNews.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(featureNews.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (featureNews.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+featureNews.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    /**
     * The toolbar uses the member-news string resource; the date comes from getCreatedAt.
     */
    private void setMemberNews(List<SpcMemberNews> memberNews, int id) {
        postID = String.valueOf(memberNews.get(id).getId());
        title = memberNews.get(id).getTitle();
        description = memberNews.get(id).getDescription();
        detailsBinding.toolbarTittle.setText(getString(R.string.member_news));
        detailsBinding.title.setText(memberNews.get(id).getTitle());
        detailsBinding.autherName.setText(memberNews.get(id).getAuthor());
        detailsBinding.postTime.setText("প্রকাশ :  " + memberNews.get(id).getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            detailsBinding.description.setText(Html.fromHtml(memberNews.get(id).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            description = "http://portal.example/details/" + postID;

        } else {
            detailsBinding.description.setText(Html.fromHtml(memberNews.get(id).getDescription()));
            description = "http://portal.example/details/" + postID;
        }

        if (memberNews.get(id).getImage() == null) {
            Glide.with(this)
                    .load(R.drawable.img_default)
                    .into(detailsBinding.imageView);
        } else {
            Glide.with(this)
                    .load("http://portal.example/assets/admin/uploads/news_original_image/"+memberNews.get(id).getImage())
                    .into(detailsBinding.imageView);

        }

    }

    // Hands the title as subject and the link as text to Android's share sheet.
    private void shareTextWithTittle(String tittle, String description) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, tittle).putExtra(Intent.EXTRA_TEXT, description);
        startActivity(Intent.createChooser(shareIntent, tittle));
    }

    /**
     * Builds and shows a spinning overlay that the user can cancel, with a transparent window, 0.4
     * dim behind it and animation speed 2, and stores it in progressHUD so the matching false
     * value can dismiss it.
     */
    private void StartLoading(Activity activity) {
        progressHUD = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                  .setCancellable(true)

                .setWindowColor(activity.getResources().getColor(R.color.transparent)).setAnimationSpeed(2).setDimAmount(0.4f).show();
    }

}

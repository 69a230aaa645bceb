/*
 * Shows a list of news for a member, category or subcategory, chosen by the "status" intent extra,
 * and opens DetailsActivity when an item is tapped. onCreate runs initVariables first because it
 * inflates the binding, creates the three view models and API call objects and reads the "id",
 * "name" and "status" extras that initFunc switches on. Each branch starts a request through its
 * view model and observes that model's list LiveData and progress LiveData. When data arrives, the
 * branch copies the items into a list kept on the activity, shows its own RecyclerView, hides the
 * other two and the empty view, and attaches a new adapter. All three progress observers share one
 * progressHUD field.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityCatNewsListBinding;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.model.SubCategoryNews;
import com.brarenia.tomorrow.ui.adapter.MemberNewsDetailsAdapter;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;
import com.brarenia.tomorrow.ui.details.apicall.NewsSubCatDetailsApiCall;
import com.brarenia.tomorrow.ui.details.viewmodel.DetailsView;
import com.brarenia.tomorrow.ui.fragment.apicall.MemberNewsDetailsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsClickListener;
import com.brarenia.tomorrow.ui.fragment.viewmodel.MemberDetailsVIew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CatNewsListActivity extends AppCompatActivity implements NewItemClickListener, subCatClickListener, MemberNewsClickListener {
    ActivityCatNewsListBinding newsListBinding;
    CatNewsAdapter catNewsAdapter;
    int id;
    public KProgressHUD progressHUD;
    CatNewsView catNewsView;
    DetailsView detailsView;
    MemberDetailsVIew memberDetailsVIew;
    CatNewsApiCall catNewsApiCall;
    NewsSubCatDetailsApiCall newsSubCatDetailsApiCall;
    MemberNewsDetailsApiCall memberNewsDetailsApiCall;
    List<CategoryNews> categoryNewsList = new ArrayList<>();
    List<SubCategoryNews> subCategoryNewsList = new ArrayList<>();
    String name = "";
    String status = "";
    CatSubNewsAdapter subNewsAdapter;
    List<SpcMemberNews> memberNewsList = new ArrayList<>();
    MemberNewsDetailsAdapter memberNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initFunc();
        initListener();


    }

    private void initVariables() {
        newsListBinding = ActivityCatNewsListBinding.inflate(getLayoutInflater());
        setContentView(newsListBinding.getRoot());
        catNewsView = new ViewModelProvider(this).get(CatNewsView.class);
        detailsView = new ViewModelProvider(this).get(DetailsView.class);
        memberDetailsVIew = new ViewModelProvider(this).get(MemberDetailsVIew.class);
        catNewsApiCall = new CatNewsApiCall();
        newsSubCatDetailsApiCall = new NewsSubCatDetailsApiCall();
        memberNewsDetailsApiCall = new MemberNewsDetailsApiCall();
        Intent intent = getIntent();
        // Defaults to 0 when the caller sends no "id" extra.
        id = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
        status = intent.getStringExtra("status");
    }

    private void initView() {

    }

    private void initListener() {
        newsListBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFunc() {
        // status must be non-null, since a switch on a null String throws NullPointerException.
        // Any value other than the three cases starts no request and sets no title.
        switch (status){
            case "member":
                callMemberDetailsApi();
                newsListBinding.toolbarTittle.setText(name);
                break;

            case "category":
                newsListBinding.toolbarTittle.setText(name);
                callCatDetailsApi();
                break;

            case "subcategory":
                callSubCatDetailsApi();
                newsListBinding.toolbarTittle.setText(name);
                break;

        }

    }

    private void callMemberDetailsApi() {
       // The request is started before the observers are attached. LiveData hands its latest value
       // to an observer once it becomes active, so a result posted early is still delivered.
       memberDetailsVIew.getMemberDetailsNews(this,memberNewsDetailsApiCall);
       memberDetailsVIew.memberNewsListLiveData.observe(this, new Observer<List<SpcMemberNews>>() {
           @Override
           public void onChanged(List<SpcMemberNews> memberNews) {
               // Clearing first makes the list match the latest delivery, since the adapter is
               // rebuilt around this same list object.
               memberNewsList.clear();
               memberNewsList.addAll(memberNews);
               LoadMemberData();
            }
        });
        memberDetailsVIew.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visibility) {
                if (visibility) {
                    // StartLoading replaces progressHUD with a newly shown spinner.
                    StartLoading(CatNewsListActivity.this);
                }
                else {
                    if (progressHUD != null) {
                        if (progressHUD.isShowing()) {
                            progressHUD.dismiss();
                        }
                    }
                    // Cleared after dismissing, so the next false value finds no HUD to dismiss.
                    progressHUD = null;
                }

            }
        });


    }

    private void LoadMemberData() {
        newsListBinding.empty.setVisibility(View.GONE);
        newsListBinding.rvSubNewsList.setVisibility(View.GONE);
        newsListBinding.rvCategoryNewsList.setVisibility(View.GONE);
        newsListBinding.rvMemberNewsList.setVisibility(View.VISIBLE);
        newsListBinding.rvMemberNewsList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each delivery, but it wraps the same memberNewsList the tap
        // handler later sends on.
        memberNewsAdapter = new MemberNewsDetailsAdapter(this, memberNewsList);
        newsListBinding.rvMemberNewsList.setAdapter(memberNewsAdapter);
        // Taps on member rows come back to onMemberItemClick.
        memberNewsAdapter.setClickListener(this);
    }

    @Override
    public void onNewsItemClickListener(View view, int position) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        // "id" carries the list position, not a news id. For example, tapping the third row sends
        // 2 together with the whole categoryNewsList, from which DetailsActivity can pick the
        // item.
        intent.putExtra("id", position);
        intent.putExtra("name", "category");
        // The ArrayList is Serializable, but writing it into the Bundle also needs every
        // CategoryNews element to be serializable.
        bundle.putSerializable("categoryList", (Serializable) categoryNewsList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void callCatDetailsApi() {
        // The id from the intent is passed on to the request as the category id.
        catNewsView.getCatNews(this, id, catNewsApiCall);
        catNewsView.catNewsListLiveData.observe(this, new Observer<List<CategoryNews>>() {
            @Override
            public void onChanged(List<CategoryNews> categoryNews) {
                categoryNewsList.addAll(categoryNews);
                // LoadData creates catNewsAdapter, so it must run before notifyDataSetChanged,
                // which would otherwise be called on a null field at the first delivery.
                LoadData();
                catNewsAdapter.notifyDataSetChanged();

            }
        });
        catNewsView.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visibility) {
                if (visibility) {
                    StartLoading(CatNewsListActivity.this);
                }
                else {
                    if (progressHUD != null) {
                        if (progressHUD.isShowing()) {
                            progressHUD.dismiss();
                        }
                    }
                    progressHUD = null;
                }

            }
        });

    }

    private void LoadData() {
        newsListBinding.empty.setVisibility(View.GONE);
        newsListBinding.rvSubNewsList.setVisibility(View.GONE);
        newsListBinding.rvMemberNewsList.setVisibility(View.GONE);
        newsListBinding.rvCategoryNewsList.setVisibility(View.VISIBLE);
        catNewsAdapter = new CatNewsAdapter(this, categoryNewsList);
        newsListBinding.rvCategoryNewsList.setAdapter(catNewsAdapter);
        // Taps on category rows come back to onNewsItemClickListener.
        catNewsAdapter.setClickListener(this);
    }

    private void callSubCatDetailsApi() {
        // The request goes out first, and dataSubCatObserver then attaches the observers; the
        // latest LiveData value still reaches them.
        detailsView.getDetailsNews(this, id, newsSubCatDetailsApiCall);
        dataSubCatObserver();
    }

    private void dataSubCatObserver() {
        detailsView.newsListLiveData.observe(this, new Observer<List<SubCategoryNews>>() {
            @Override
            public void onChanged(List<SubCategoryNews> subCategoryNews) {
                subCategoryNewsList.addAll(subCategoryNews);
                // loadSubCatData must run before notifyDataSetChanged, because it is where
                // subNewsAdapter is first created.
                loadSubCatData();
                subNewsAdapter.notifyDataSetChanged();
            }
        });
        detailsView.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visibility) {
                if (visibility) {
                    StartLoading(CatNewsListActivity.this);
                }
                else {
                    if (progressHUD != null) {
                        if (progressHUD.isShowing()) {
                            progressHUD.dismiss();
                        }
                    }
                    progressHUD = null;
                }

            }
        });
    }

    private void loadSubCatData() {
        newsListBinding.empty.setVisibility(View.GONE);
        newsListBinding.rvSubNewsList.setVisibility(View.VISIBLE);
        newsListBinding.rvMemberNewsList.setVisibility(View.GONE);
        newsListBinding.rvCategoryNewsList.setVisibility(View.GONE);
        subNewsAdapter = new CatSubNewsAdapter(this, subCategoryNewsList);
        newsListBinding.rvSubNewsList.setAdapter(subNewsAdapter);
        // Taps on subcategory rows come back to onSubItemClickListener.
        subNewsAdapter.setClickListener(this);
    }

    @Override
    public void onSubItemClickListener(View view, int position) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("id", position);
        // The "name" value labels which list key, here "subCategoryList", travels with this
        // intent.
        intent.putExtra("name", "subCategory");
        bundle.putSerializable("subCategoryList", (Serializable) subCategoryNewsList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void StartLoading(Activity mActivity) {
        // Each true value builds and shows a fresh indeterminate spinner that the user can cancel,
        // with a transparent window over a 0.4 dim.
        progressHUD = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(mActivity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f)
                .show();
    }

    @Override
    public void onMemberItemClick(View view, int position) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("id", position);
        // Same pattern as the category handler: position as "id", plus the full memberNewsList
        // under "memberNewsList".
        intent.putExtra("name", "memberNews");
        bundle.putSerializable("memberNewsList", (Serializable) memberNewsList);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

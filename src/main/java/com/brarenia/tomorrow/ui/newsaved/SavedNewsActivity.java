/*
 * Lists the signed-in user's saved news; tapping an item opens it in DetailsActivity and the store
 * action deletes it. onCreate runs its steps in order: initVariables creates the binding, session,
 * API calls and both view models and starts the first load. initView builds the spinner, initFunc
 * attaches the adapter, and initListener observes the LiveData. The load starts before any
 * observer is attached, but LiveData delivers its latest value to a new observer once the activity
 * is started. A successful delete triggers a fresh load, so the list reflects the removal.
 */
package com.brarenia.tomorrow.ui.newsaved;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivitySettingBinding;
import com.brarenia.tomorrow.model.ProfileData;
import com.brarenia.tomorrow.model.SaveNews;
import com.brarenia.tomorrow.ui.adapter.SavedNewsAdapter;
import com.brarenia.tomorrow.ui.callback.SearchItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.DeleteNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.SavedNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.DeleteNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.SavedNewsView;
import com.brarenia.tomorrow.utils.AppSessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SavedNewsActivity extends AppCompatActivity implements SearchItemClickListener {
    ActivitySettingBinding settingBinding;
    SavedNewsView savedNewsView;
    DeleteNewsView deleteNewsView;
    KProgressHUD progressHUD;
    AppSessionManager appSessionManager;
    SavedNewsApiCall savedNewsApiCall;
    DeleteNewsApiCall deleteNewsApiCall;
    SavedNewsAdapter savedNewsAdapter;
    /**
     * Backing list shared with the adapter. The observer replaces its contents in place and then
     * notifies, so the adapter always sees the same list object.
     */
    List<SaveNews> saveNewsList = new ArrayList<>();
    List<ProfileData> profileDataArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initFunc();
        initListener();
    }

    private void initListener() {
        settingBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        savedNewsView.savedListLiveData.observe(this, new Observer<List<SaveNews>>() {
            @Override
            public void onChanged(List<SaveNews> newsList) {
                // An empty list swaps in the no-data view. Old entries stay in saveNewsList in
                // that case but are not shown.
                if (newsList.size() != 0) {
                    settingBinding.savedNews.setVisibility(View.VISIBLE);
                    saveNewsList.clear();
                    saveNewsList.addAll(newsList);
                    savedNewsAdapter.notifyDataSetChanged();
                    settingBinding.noData.setVisibility(View.GONE);
                } else {
                    settingBinding.noData.setVisibility(View.VISIBLE);
                    settingBinding.savedNews.setVisibility(View.GONE);
                }
            }
        });

        // Both progress observers drive the single HUD built in initView. They rely on it existing
        // before any value arrives, which holds because initView runs before initListener.
        savedNewsView.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    progressHUD.show();
                } else {
                    progressHUD.dismiss();
                }

            }
        });

        deleteNewsView.progressLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    progressHUD.show();
                } else {
                    progressHUD.dismiss();
                }

            }
        });

        deleteNewsView.successLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // An empty result is only logged; any other value reloads the saved list from the
                // server.
                if (result.equals("")) {
                    Log.w("null", "null value");
                } else {
                    SavedNewsApi();
                }
            }
        });


    }

    /**
     * Called at startup and after each successful delete; it reuses the same SavedNewsApiCall and
     * passes this activity as the context.
     */
    public void SavedNewsApi() {
        // The user id comes from the session map.
        String id = appSessionManager.getUserDetails().get("userid");
        savedNewsView.getSavedNews(this, id, savedNewsApiCall);
    }

    private void initFunc() {
        settingBinding.savedNews.setLayoutManager(new LinearLayoutManager(this));
        savedNewsAdapter = new SavedNewsAdapter(this, saveNewsList);
        settingBinding.savedNews.setAdapter(savedNewsAdapter);
        savedNewsAdapter.setClickListener(this);
    }

    private void initView() {
        StartLoading(this);

    }

    /**
     * SavedNewsApi runs last here because it needs the session manager, the API call and the
     * SavedNewsView created above it.
     */
    private void initVariables() {
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(settingBinding.getRoot());
        appSessionManager = new AppSessionManager(this);
        deleteNewsApiCall = new DeleteNewsApiCall();
        savedNewsApiCall = new SavedNewsApiCall();
        savedNewsView = new ViewModelProvider(this).get(SavedNewsView.class);
        deleteNewsView = new ViewModelProvider(this).get(DeleteNewsView.class);
        SavedNewsApi();
    }

    /**
     * Unlike the login screen, this only configures the HUD without showing it; the progress
     * observers call show and dismiss as requests start and end.
     */
    private void StartLoading(Activity activity) {
        progressHUD = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(activity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(.4f);
    }

    /**
     * DetailsActivity receives the whole list as a serializable extra plus the tapped index under
     * "id", with "saveNews" under "name" telling it which list it holds.
     */
    @Override
    public void onNewsItemClickListener(View view, int position) {
        Intent intent = new Intent(SavedNewsActivity.this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("id", position);
        intent.putExtra("name", "saveNews");

        // saveNewsList is created as an ArrayList, which implements Serializable, so the cast
        // succeeds.
        bundle.putSerializable("saveNewsList", (Serializable) saveNewsList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNewsStoreItemClickListener(View view, int position) {
        // Deletes by the server id of the item at this position; the outcome comes back through
        // the deleteNewsView observers set up in initListener.
        deleteNewsView.deleteNews(SavedNewsActivity.this, saveNewsList.get(position).getId(), deleteNewsApiCall);
    }
}

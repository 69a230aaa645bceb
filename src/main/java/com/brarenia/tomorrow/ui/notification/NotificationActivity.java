/*
 * Shows one news item opened from a notification. onCreate inflates the layout, gets the view
 * model, reads the news id from the launching intent, asks the view model to fetch that item's
 * details and then observes the results. The list observer copies the fetched items into the
 * activity's own list and renders the first one. The progress observer shows or dismisses a
 * spinner dialog. Rendering fills the title, author, date, HTML description and a Glide-loaded
 * image into the bound views.
 */
package com.brarenia.tomorrow.ui.notification;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ActivityNotificationBinding;
import com.brarenia.tomorrow.ui.details.apicall.NewsDetailsApiCall;
import com.brarenia.tomorrow.ui.details.data.NewsDetails;
import com.brarenia.tomorrow.ui.details.viewmodel.AllDetailsNewsView;
import com.brarenia.tomorrow.ui.notification.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding notificationBinding;
    NotificationAdapter notificationAdapter;
    AllDetailsNewsView detailsNewsView;
    NewsDetailsApiCall newsDetailsApiCall;
    /**
     * Collects every list the view model emits, but only index 0 is ever displayed.
     */
    List<NewsDetails> newsDetailsList = new ArrayList<>();
    /**
     * Non-null only while a spinner is showing. It is reset to null on dismissal so the next
     * loading signal builds a fresh dialog.
     */
    public KProgressHUD progressHUD;
    int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the binding and view model must exist before the id is read, and the
        // fetch needs that id.
        initVariables();
        initView();
        initFunc();
        initListener();
    }

    private void initVariables() {
        notificationBinding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(notificationBinding.getRoot());
        detailsNewsView = new ViewModelProvider(this).get(AllDetailsNewsView.class);
        newsDetailsApiCall = new NewsDetailsApiCall();
    }


    private void initView() {
        // The id arrives as a string extra, so a missing or non-numeric value makes parseInt throw
        // during startup.
        id = Integer.parseInt(getIntent().getStringExtra("id"));

    }

    private void initFunc() {
        detailsNewsView.getDetailsAllNews(NotificationActivity.this, id, newsDetailsApiCall);

    }

    private void initListener() {
        notificationBinding.imgBack.setOnClickListener(view -> {
            finish();
        });
        detailsNewsView.newsListLiveData.observe(NotificationActivity.this, new Observer<List<NewsDetails>>() {
            @Override
            public void onChanged(List<NewsDetails> newsDetailsList) {
                // Items are appended, so a later emission grows the list while setDetailsData(0)
                // keeps showing the first item. An empty first emission makes get(0) throw.
                NotificationActivity.this.newsDetailsList.addAll(newsDetailsList);
                setDetailsData(0);
            }
        });
        detailsNewsView.progressLiveData.observe(NotificationActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (aBoolean)
                    StartLoading(NotificationActivity.this);
                else {
                    if (progressHUD != null && progressHUD.isShowing()) {
                        progressHUD.dismiss();
                    }
                    progressHUD = null;
                }
            }
        });

    }
    private void setDetailsData(int i) {
        notificationBinding.toolbarTittle.setText("নিউজ");
        notificationBinding.title.setText(newsDetailsList.get(i).getTitle());
        notificationBinding.autherName.setText(newsDetailsList.get(i).getAuthor());
        notificationBinding.postTime.setText("প্রকাশ : " + newsDetailsList.get(i).getDate());
        // The fromHtml overload that takes a mode flag exists only from API 24, so older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBinding.description.setText(Html.fromHtml(newsDetailsList.get(i).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            notificationBinding.description.setText(Html.fromHtml(newsDetailsList.get(i).getDescription()));
        }

        // A null image name falls back to the bundled default drawable. Otherwise the name is
        // appended to the server's upload folder path.
        if (newsDetailsList.get(i).getImage() == null) {
            Glide.with(NotificationActivity.this).load(R.drawable.img_default).into(notificationBinding.imageView);
        } else {
            Glide.with(NotificationActivity.this)
                    .load("http://newsportal.example/assets/admin/uploads/news_original_image/" + newsDetailsList.get(i).getImage())
                    .into(notificationBinding.imageView);
        }

    }

    private void StartLoading(Activity mActivity) {
        // Builds a cancellable indeterminate spinner on a transparent window and dims the screen
        // behind it by 0.4.
        progressHUD = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(mActivity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f)
                .show();
    }
}

/*
 * Runs the news search tab. Text typed in the field is copied into searchValue, and either the
 * keyboard's search action or the clear button sends a query through the activity-scoped
 * SearchNewsView. Results come back through LiveData, replace the list's contents, and switch
 * between the list and a no-data view; one progress HUD follows both the search and the save view
 * models. Row callbacks from the adapter either open the details screen with the whole result list
 * or save the article for a signed-in user. Scrolling the list slides MainActivity's bottom
 * navigation in or out.
 */
package com.brarenia.tomorrow.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.FragmentSearchBinding;
import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.ui.adapter.SearchAdapter;
import com.brarenia.tomorrow.ui.callback.SearchItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.SearchNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.StoreNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.SearchNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.StoreNewsView;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's click listener, receiving the tapped row's position both for opening and
 * for saving.
 */
public class SearchFragment extends Fragment implements SearchItemClickListener {

    private static final String TAG = "SearchFragment";
    FragmentSearchBinding searchBinding;
    List<NewsSearch> searchList = new ArrayList<>();
    SearchAdapter searchAdapter;
    KProgressHUD progressHUD;
    AppSessionManager appSessionManager;

    StoreNewsApiCall storeNewsApiCall;
    SearchNewsApiCall searchNewsApiCall;

    SearchNewsView searchNewsView;
    StoreNewsView storeNewsView;

    /**
     * Mirrors the field's text on every change, so performSearch reads this value instead of the
     * field.
     */
    String searchValue = "";
    // Whether the bottom navigation is in view; it slides only when this changes.
    boolean isUp = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initVariables must run first, because it builds the HUD and both view models that
        // initListener observes; initFunction wires the list to the binding.
        searchBinding = FragmentSearchBinding.inflate(inflater, container, false);
        initVariables();
        initView();
        initFunction();
        initListener();

        Log.d(TAG, "onCreateView: ");

        return searchBinding.getRoot();
    }


    private void initVariables() {
        // The HUD is built before anything can show it, since every progress observer calls show
        // and dismiss on this same instance.
        StartLoading(getActivity());
        appSessionManager = new AppSessionManager(getActivity());
        searchNewsApiCall = new SearchNewsApiCall();
        // Both view models are scoped to the activity, so a re-created view receives their last
        // stored values again as soon as initListener observes them.
        searchNewsView = new ViewModelProvider(getActivity()).get(SearchNewsView.class);
        storeNewsApiCall = new StoreNewsApiCall();
        storeNewsView = new ViewModelProvider(getActivity()).get(StoreNewsView.class);
    }

    private void initView() {
    }

    private void initFunction() {
        // setup recycler view
        searchBinding.rvSearchNews.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAdapter = new SearchAdapter(getContext(), searchList);
        searchBinding.rvSearchNews.setAdapter(searchAdapter);
        searchAdapter.setClickListener(this);

        searchBinding.rvSearchNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling the list down (dy above zero) shows the bar, and scrolling up hides
                // it; a call with dy 0 counts as upward. isUp makes each change of direction
                // animate only once: dy 12 then 8 with the bar hidden slides it up on the first
                // call only.
                if (dy > 0) {
                    if (!isUp) {
                        slideUp(MainActivity.activityMainBinding.bottomNav);
                        isUp = true;
                    }
                } else if (isUp) {
                    slideDown(MainActivity.activityMainBinding.bottomNav);
                    isUp = false;
                }
            }
        });


        searchBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every change, including the reset to empty when the result observer
                // clears the field.
                searchValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // perform search if the user presses the search button on the keyboard
        searchBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                              @Override
                                                              public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                                  // Returns true only for the search action, consuming
                                                                  // it; other actions fall through to default
                                                                  // handling.
                                                                  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                                      performSearch();
                                                                      return true;
                                                                  }
                                                                  return false;
                                                              }
                                                          }
        );

        // Clearing the field also sends an empty query, so the list is refreshed for an empty
        // search term.
        searchBinding.delete.setOnClickListener(v -> {
            searchBinding.edtSearch.setText("");
            callSearchApi("");
        });
    }

    private void performSearch() {
        // Focus is cleared and the keyboard hidden before the query is sent.
        searchBinding.edtSearch.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchBinding.edtSearch.getWindowToken(), 0);
        callSearchApi(searchValue);
    }

    private void callSearchApi(String search) {
        // The second argument is always an empty string from this class.
        searchNewsView.searchNews(getActivity(), "", search, searchNewsApiCall);
    }

    private void initListener() {
        // The list is replaced, not appended to. Clearing the field afterwards fires
        // onTextChanged, which resets searchValue to "". Observers here are bound to this
        // fragment's view.
        searchNewsView.searchListLiveData.observe(getViewLifecycleOwner(), result -> {
            searchList.clear();
            searchList.addAll(result);
            searchAdapter.notifyDataSetChanged();
            searchBinding.edtSearch.setText("");
        });

        searchNewsView.progressLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result) {
                progressHUD.show();
            } else {
                progressHUD.dismiss();
            }
        });

        // Any value other than Done hides the list and shows the no-data view; a null value would
        // throw here.
        searchNewsView.resultLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result.equals("Done")) {
                searchBinding.rvSearchNews.setVisibility(View.VISIBLE);
                searchBinding.noData.setVisibility(View.GONE);
            } else {
                searchBinding.rvSearchNews.setVisibility(View.GONE);
                searchBinding.noData.setVisibility(View.VISIBLE);
            }
        });

        // Save requests drive the same HUD as searches, so with overlapping calls the first false
        // dismisses the shared spinner.
        storeNewsView.progressLiveData.observe(getViewLifecycleOwner(), result -> {
            if (result) {
                progressHUD.show();
            } else {
                progressHUD.dismiss();
            }
        });

    }

    @Override
    public void onNewsItemClickListener(View view, int position) {
        // The position goes as the id extra together with the serialized full list, so the details
        // screen gets an index into this list. The cast holds because searchList is an ArrayList
        // created once and never reassigned.
        Intent detailView = new Intent(getActivity(), DetailsActivity.class);
        Bundle bundle = new Bundle();
        detailView.putExtra("id", position);
        detailView.putExtra("name", "search");
        bundle.putSerializable("searchList", (Serializable) searchList);
        detailView.putExtras(bundle);
        getActivity().startActivity(detailView);
    }

    @Override
    public void onNewsStoreItemClickListener(View view, int position) {
        // Saving needs a signed-in user: the user id and the tapped item's id go to StoreNewsView;
        // otherwise the login screen opens and nothing is saved.
        if (appSessionManager.isLoggedIn()) {
            storeNewsView.storeNews(getActivity(),
                    appSessionManager.getUserDetails().get("userid"),
                    String.valueOf(searchList.get(position).getId()), storeNewsApiCall);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    // Start Loading
    private void StartLoading(Activity activity) {
        // Cancellable, so the user can dismiss the spinner with back while a call is still
        // running.
        progressHUD = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setWindowColor(activity.getResources().getColor(R.color.transparent))
                .setAnimationSpeed(2)
                .setDimAmount(0.4f);
    }

    // show bottom nav
    public void slideUp(View view) {
        // Made visible first, then drawn from one full height below its place back to zero offset
        // over 500 ms.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // hide bottom nav
    public void slideDown(View view) {
        // Ends drawn one height lower and is held there by setFillAfter; visibility is not
        // changed, so slideUp starts from a visible view.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}

/*
 * Shows the categories held by MainActivity in a RecyclerView, lets the user sort them by name,
 * and opens either a sub-category screen or a category news list when one is tapped. onCreateView
 * builds everything in order: first the ViewModel and API helper, then a private copy of the
 * categories with its adapter and scroll listener, then the sort button. The scroll listener hides
 * or reveals MainActivity's bottom navigation with translate animations, using isUp so each change
 * animates once.
 */
package com.brarenia.tomorrow.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.databinding.FragmentCategoryBinding;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.ui.adapter.CategoryAdapter;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.CategoryApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.LatestNewsView;
import com.brarenia.tomorrow.ui.subcategory.SubCategoryActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CategoryFragment extends Fragment implements NewItemClickListener {
    FragmentCategoryBinding categoryBinding;
    // Whether the bottom navigation is in view; it slides only when this changes.
    boolean isUp = true;
    LatestNewsView latestNewsView;
    CategoryApiCall categoryApiCall;
    ArrayList<Category> categoryArrayList;
    CategoryAdapter categoryAdapter;

    public CategoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        categoryBinding = FragmentCategoryBinding.inflate(inflater, container, false);
        // initFunction must run before initListener, since the sort handler uses the
        // categoryArrayList and categoryAdapter created there.
        initVariables();
        initView();
        initFunction();
        initListener();
        return categoryBinding.getRoot();
    }

    private void initVariables() {
        categoryApiCall = new CategoryApiCall();
        latestNewsView = new ViewModelProvider(this).get(LatestNewsView.class);
    }

    private void initFunction() {

        // A copy, so sorting reorders this fragment's list and not the shared
        // MainActivity.categoryList; the Category objects themselves are shared.
        categoryArrayList = new ArrayList<>(MainActivity.categoryList);
        categoryAdapter = new CategoryAdapter(getContext(), categoryArrayList);
        categoryBinding.rvCategoriesList.setAdapter(categoryAdapter);
        // Row taps come back to onNewsItemClickListener with positions in categoryArrayList.
        categoryAdapter.setClickListener(this);

        categoryBinding.rvCategoriesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any dy of 0 or less falls to the else branch, so it hides the bar whenever isUp
                // is true.
                if (dy > 0) {
                    // Scrolling toward the end of the list
                    if (!isUp) {
                        slideUp(MainActivity.activityMainBinding.bottomNav);
                        isUp = true;
                    }
                } else if (isUp) {
                    // Scrolling toward the start of the list
                    slideDown(MainActivity.activityMainBinding.bottomNav);
                    isUp = false;
                }
            }
        });
    }

    private void initListener() {

        categoryBinding.imvSort.setOnClickListener(view -> {
            // String.compareTo orders by character code, so it is case-sensitive: "Zeta" sorts
            // before "alpha" because 'Z' (90) is below 'a' (97).
            Collections.sort(categoryArrayList, new Comparator<Category>() {
                @Override
                public int compare(Category category, Category t1) {
                    return category.getCategoryName().compareTo(t1.getCategoryName());
                }
            });
            // Every row is rebound, since any position may have changed.
            categoryAdapter.notifyDataSetChanged();

        });
    }

    private void initView() {

    }

    @Override
    public void onNewsItemClickListener(View view, int position) {
        // The adapter shows categoryArrayList, which may have been sorted
        if (categoryArrayList.get(position).getSubcategory().size() != 0) {
            Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
            Bundle bundle = new Bundle();
            // The row position in the possibly sorted list is sent as "id", while the other branch
            // sends the category's getId().
            intent.putExtra("id", position);
            intent.putExtra("name", "" + categoryArrayList.get(position).getCategoryName());
            // The cast needs the subcategory list to be Serializable at runtime; otherwise a
            // ClassCastException is thrown here.
            bundle.putSerializable("subcat", (Serializable) categoryArrayList.get(position).getSubcategory());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (categoryArrayList.get(position).getSubcategory().size() == 0) {
            Intent intent = new Intent(getActivity(), CatNewsListActivity.class);
            intent.putExtra("status", "category");
            intent.putExtra("id", categoryArrayList.get(position).getId());
            intent.putExtra("name", categoryArrayList.get(position).getCategoryName());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Makes the view visible and moves it from one view height below its place back to rest over
     * 500 ms; a 56 px tall bar starts 56 px lower. setFillAfter keeps the end position.
     */
    public void slideUp(View view) {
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

    /**
     * Moves the view down by its own height over 500 ms and, through setFillAfter, leaves it drawn
     * there; its visibility is not changed.
     */
    public void slideDown(View view) {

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

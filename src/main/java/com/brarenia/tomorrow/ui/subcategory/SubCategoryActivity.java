/*
 * Lists the subcategories handed over by the caller and opens the category news list for the one
 * tapped. The launching intent supplies a title, an id and a serialized subcategory list. That one
 * list feeds both the adapter and the click handler, so a position reported by the adapter indexes
 * the same list.
 */
package com.brarenia.tomorrow.ui.subcategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.tomorrow.databinding.ActivitySubCatgoryBinding;
import com.brarenia.tomorrow.model.Subcategory;
import com.brarenia.tomorrow.ui.adapter.SubCategoryAdapter;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends AppCompatActivity implements NewItemClickListener {
    ActivitySubCatgoryBinding subCategoryBinding;
    SubCategoryAdapter subCategoryAdapter;
    List<Subcategory> subcategoryList = new ArrayList<>();
    int id = 0;
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initView();
        initFunc();
        initListener();
    }

    private void initVariables() {
        subCategoryBinding = ActivitySubCatgoryBinding.inflate(getLayoutInflater());
        setContentView(subCategoryBinding.getRoot());
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        id = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
        // The cast is unchecked, so the caller must put a Serializable List of Subcategory under
        // "subcat". getExtras returns null when the intent has no extras, and dereferencing that
        // null throws.
        subcategoryList = (List<Subcategory>) bundle.getSerializable("subcat");

    }

    private void initView() {
        subCategoryBinding.toolbarTittle.setText(name);
    }

    private void initFunc() {
        subCategoryBinding.imgBack.setOnClickListener(view -> {
            finish();
        });
        // Only a null list shows the empty view. An empty non-null list still gets an adapter and
        // shows a blank list.
        if (subcategoryList != null) {
            subCategoryBinding.rvSubcategory.setVisibility(View.VISIBLE);
            subCategoryBinding.empty.setVisibility(View.GONE);
            subCategoryAdapter = new SubCategoryAdapter(this, subcategoryList);
            subCategoryBinding.rvSubcategory.setAdapter(subCategoryAdapter);
            subCategoryAdapter.setItemClickListener(this);

        }  else {
            subCategoryBinding.rvSubcategory.setVisibility(View.GONE);
            subCategoryBinding.empty.setVisibility(View.VISIBLE);
        }

    }

    private void initListener() {

    }
    @Override
    public void onNewsItemClickListener(View view, int position) {
        Intent intent = new Intent(this, CatNewsListActivity.class);
        // Forwards the tapped subcategory's id, its position, its name and the marker
        // "subcategory" under "status".
        intent.putExtra("id", subcategoryList.get(position).getId());
        intent.putExtra("position", position);
        intent.putExtra("name", subcategoryList.get(position).getSubCategoryName());
        intent.putExtra("status", "subcategory");
        startActivity(intent);
    }
}

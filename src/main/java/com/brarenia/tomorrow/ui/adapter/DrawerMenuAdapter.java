/*
 * Builds the navigation drawer's category menu as an accordion: each row is a category header with
 * an expandable nested list of its subcategories, shown through a SideSubMenuAdapter. selectedItem
 * is the shared state: bind reads it to give a recycled row the right expanded or collapsed look,
 * and onClick rewrites it. A header tap first collapses the row that is currently expanded. It
 * then either toggles the tapped row or, for a category with no subcategories, opens that
 * category's news list and closes the drawer.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.ViewHolder> {
    /**
     * No row starts out as selected.
     */
    private int selectedItem = RecyclerView.NO_POSITION;
    private int userType;
    /**
     * Stored in selectedItem when the expanded row is tapped again and collapses; no row has this
     * position.
     */
    private static final int UNSELECTED = RecyclerView.NO_POSITION;
    /**
     * onClick uses this to look up the holder of the previously expanded row, so that row can be
     * collapsed directly without a rebind.
     */
    private RecyclerView recyclerView;
    /**
     * This list must be non-null, because getItemCount has no null guard. Its order must match
     * MainActivity.categoryList, which onClick reads at the same position.
     */
    public List<Category> dataList;
    public Activity activity;

    public DrawerMenuAdapter(RecyclerView theRecyclerView, List<Category> myDataset, Activity mActivity) {
        recyclerView = theRecyclerView;
        dataList = myDataset;
        activity = mActivity;
    }

    @Override
    public DrawerMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.row_sidemenu_header, parent, false);
        DrawerMenuAdapter.ViewHolder vh = new DrawerMenuAdapter.ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DrawerMenuAdapter.ViewHolder holder, final int position) {
        holder.bind();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvListTitle;
        private RecyclerView rvDataList;
        LinearLayout linearLayout;
        ImageView imvIcon;
        private RelativeLayout parentPanel;
        private ExpandableLayout expandableLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            tvListTitle = itemView.findViewById(R.id.tvListTitle);
            rvDataList = itemView.findViewById(R.id.rvDataList);
            imvIcon = itemView.findViewById(R.id.imvIcon);
            parentPanel = itemView.findViewById(R.id.parentPanel);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            linearLayout = itemView.findViewById(R.id.lytListHeader);
            // With overshoot, the expand and collapse animation runs slightly past its end before
            // it settles.
            expandableLayout.setInterpolator(new OvershootInterpolator());
        }

        public void bind() {
            // The holder's own adapter position is used, not the bind argument. Comparing it with
            // selectedItem makes a row scrolled back into view reappear expanded only when it is
            // the stored selection.
            int index = getAdapterPosition();
            boolean selected = index == selectedItem;
            parentPanel.setSelected(selected);
            // A recycled holder may have been expanded, or had its nested list hidden, for
            // another category.
            imvIcon.setImageResource(selected ? R.drawable.ic_arrow_down : R.drawable.ic_right_arrow);
            if (selected) {
                expandableLayout.expand();
            } else {
                expandableLayout.collapse();
            }
            rvDataList.setVisibility(View.VISIBLE);
            tvListTitle.setText(dataList.get(index).getCategoryName());
            parentPanel.setOnClickListener(this);
            // A new layout manager and SideSubMenuAdapter are made on every bind, so a recycled
            // holder's nested list shows only this row's subcategories.
            rvDataList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            SideSubMenuAdapter rvDataAdapter = new SideSubMenuAdapter(activity, dataList.get(index).getSubcategory());
            rvDataList.setHasFixedSize(true);
            rvDataList.setAdapter(rvDataAdapter);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.parentPanel) {
                // This returns null when selectedItem is NO_POSITION or when that row is not
                // currently laid out. The immediate visual reset is then skipped.
                DrawerMenuAdapter.ViewHolder holder = (DrawerMenuAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null) {
                    holder.parentPanel.setSelected(false);
                    holder.expandableLayout.collapse();
                    holder.imvIcon.setImageResource(R.drawable.ic_right_arrow);
                }

                int position = getAdapterPosition();
                // When the expanded row is tapped again, it is the holder found for selectedItem
                // and was already collapsed above. So here only the stored selection is cleared.
                if (position == selectedItem) {
                    selectedItem = UNSELECTED;
                    imvIcon.setImageResource(R.drawable.ic_right_arrow);
                } else {
                    // A category with no subcategories has nothing to expand, so the tap navigates
                    // instead. For example, if position 3 has an empty subcategory list,
                    // CatNewsListActivity receives status "category" plus the id and name of
                    // MainActivity.categoryList entry 3.
                    if (dataList.get(position).getSubcategory().size() == 0) {

                            rvDataList.setVisibility(View.GONE);
                            Intent i = new Intent(activity, CatNewsListActivity.class);
                            i.putExtra("status", "category");
                            i.putExtra("id", MainActivity.categoryList.get(position).getId());
                            i.putExtra("name", MainActivity.categoryList.get(position).getCategoryName());
                            activity.startActivity(i);
                            MainActivity.activityMainBinding.drawer.closeDrawers();

                    } else {

                    imvIcon.setImageResource(R.drawable.ic_arrow_down);
                    parentPanel.setSelected(true);
                    expandableLayout.expand();
                    // The position is recorded after expanding, so the next header tap finds this
                    // row and collapses it first.
                    selectedItem = position;

                    }
                }
            }
        }

    }

}

/*
 * Supplies ViewPager pages for a list of NewsLatest items, each page inflated from a header layout
 * showing the item's image, title and a time label. instantiateItem builds a page, adds it to the
 * container itself and returns the page view as its key. isViewFromObject matches a view to that
 * key, and destroyItem removes the page again. Taps on a page's root frame go to the listener
 * given to setItemClickListener.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.model.NewsLatest;
import com.brarenia.tomorrow.ui.callback.LatestNewsItemClickListener;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    private List<NewsLatest> dataList;
    private Context mContext;
    private LayoutInflater inflater;
    private LatestNewsItemClickListener mListener;

    public UltraPagerAdapter(Context context, List<NewsLatest> dataList) {
        mContext = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Logs the list size each time the pager asks for it; like instantiateItem, it needs a
        // non-null dataList.
        Log.d("LoadViewPager", "getCount   " + dataList.size());
        return dataList.size();
    }


    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.layout_home_header_view, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.pager_textview);
        TextView timetv = view.findViewById(R.id.tvTime);
        FrameLayout frameLayout = view.findViewById(R.id.rootLayout);

        // Each page shows the item at its own position, the one a tap on it reports.
        Glide.with(mContext).load("http://newsapp.example/assets/admin/uploads/news_original_image/"
                + dataList.get(position).getImage()).into(imageView);
        textView.setText(dataList.get(position).getTitle());
        // The time label is the same fixed text on every page and is not read from the item.
        timetv.setText("১ ঘন্টা আগে");

        // PagerAdapter leaves attaching the page to instantiateItem, so without this line the page
        // would never appear in the container.
        container.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored, and the container, not the page view,
                // is passed as the view.
                if (mListener != null)
                    mListener.onLatestItemClickListener(container, position);


            }
        });

        return view;
    }

    public void setItemClickListener(LatestNewsItemClickListener latestNewsItemClickListener) {
        this.mListener = latestNewsItemClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }


}

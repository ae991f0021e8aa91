/*
 * Pager adapter that turns each ScreenItem into one intro page, a fresh layout_screen view filled
 * with the item's image, title and description. For each position, the adapter inflates the page,
 * adds it to the container and returns that same view as the page key. destroyItem removes that
 * view again, and isViewFromObject matches keys by identity. The page count is read from the list
 * on every call.
 */
package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmezo.birthdaysongwithname.HelperResizer;
import com.pelmezo.birthdaysongwithname.R;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        // The view is attached to the container by hand further down.
        View layoutScreen = inflater.inflate(R.layout.layout_screen,null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.intro_img);
        TextView title = layoutScreen.findViewById(R.id.intro_title);
        TextView description = layoutScreen.findViewById(R.id.intro_description);

        imgSlide.setImageResource(mListScreen.get(position).getScreenImg());
        // The image is sized through HelperResizer to 898 by 825 before the page is added.
        HelperResizer.setSize(imgSlide, 898, 825, true);

        title.setText(mListScreen.get(position).getTitle());
        description.setText(mListScreen.get(position).getDescription());

        Log.i("TAG12345", "instantiateItem: "+position);
        Log.i("TAG12345", "instantiateItem: "+mListScreen.size());

        container.addView(layoutScreen);

        // Returning the added view itself lets isViewFromObject and destroyItem recognise this
        // page later.
        return layoutScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}

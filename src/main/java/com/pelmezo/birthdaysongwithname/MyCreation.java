/*
 * Lists the names of the regular files directly inside the app's data directory in a RecyclerView,
 * and MyCreationAdapter handles play, delete and share for each row. The adapter receives this
 * same list object and a callback, and the callback reveals the nodata view once the last entry is
 * deleted. The banner area stays visible only while at least four files are listed. With fewer
 * files it is hidden at once, and otherwise the ad callbacks show or hide it after a load or
 * failure. Resuming this screen clears MyApplication.needToShow, which the adapter's share button
 * sets to true before it launches a share.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.birthdaysongwithname.Ads.AdsBannerUtils;
import com.pelmezo.birthdaysongwithname.Ads.AdsVariable;
import com.pelmezo.birthdaysongwithname.Ads.MyApplication;
import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;
import com.pelmezo.birthdaysongwithname.databinding.ActivityMyCreationBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCreation extends BaseActivity {
ActivityMyCreationBinding binding;
    RecyclerView rv;
    public static String mycreationAdFlagOnline = "1";
    public static int mycreationAdFlag = 0;
    RelativeLayout back;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must become the content view before setSize and the findViewById calls run,
        // because findViewById searches the content view and would return null earlier.
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Only entries that pass isFile are kept, so subdirectories of the data root are skipped.
        // File.listFiles gives no ordering guarantee, so the raw row order follows whatever the
        // file system returns.
        String path = getApplicationInfo().dataDir;
        List<String> list = new ArrayList<>();
        File file = new File(path);
        for (File f : file.listFiles()) {
            if (f != null && f.isFile()) {
                list.add(f.getName());

            }

        }
        // The adapter stores this list reference itself, so its removals and the reversal below
        // act on the same object counted here. The callback only makes the nodata view visible.
        rv.setAdapter(new MyCreationAdapter(list, MyCreation.this, adContainerView, new MyCreationAdapter.OnClickValue() {
            @Override
            public void onMyClick() {
                findViewById(R.id.nodata).setVisibility(View.VISIBLE);
            }
        }));


        binding.mainbanner.shimmerEffect.startShimmer();
        binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
        // The threshold is four listed files. For example, with 3 files the shimmer and the whole
        // banner root are hidden now. With 4 files the shimmer keeps running until an ad callback
        // replaces it.
        if (list.size() >= 4) {
            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
        } else {
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        }
        // When offline, the whole banner is hidden and no request is made. When online,
        // nextActivity re-checks the network and the four-file rule before it shows the container,
        // and loadToFail hides the root, the shimmer and the container.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext())
                    .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_music_mycreation, this, new AdsBannerUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            if (isNetworkAvailable()) {
                                if (list.size() >= 4) {
                                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                } else {
                                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                }
                            } else {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        public void loadToFail() {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        new AdsBannerUtils(MyCreation.this)
                .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_music_mycreation, this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        if (isNetworkAvailable()) {
                            if (list.size() >= 4) {
                                binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            } else {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            }
                        } else {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });


        // An empty list shows the nodata view. Otherwise the view is made INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        if (list.isEmpty()) {
            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.nodata).setVisibility(View.INVISIBLE);

        }
        Log.i("TAG1212", "onCreate: " + list.size());

        // The reversal happens after the adapter was built, but the adapter holds this same list,
        // so its rows show the listing in reverse order.
        Collections.reverse(list);
    }




    /**
     * Finishes directly instead of calling super, so this screen simply closes.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * getheightandwidth runs before the setSize calls, and each setSize call passes a view with a
     * width and height pair.
     */
    public void setSize(){
        HelperResizer.getheightandwidth(MyCreation.this);
        HelperResizer.setSize(findViewById(R.id.header),1080,150,false);
        HelperResizer.setSize(findViewById(R.id.back),120,150,false);
        HelperResizer.setSize(findViewById(R.id.back_1),62,41,false);
        HelperResizer.setSize(findViewById(R.id.nodata),607,597,false);
    }

    /**
     * Returns true only when there is an active network and it reports itself connected. A null
     * active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager
                cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Resets the flag that the adapter's share button sets, once the user comes back from the
     * share target.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.needToShow = false;
    }
}

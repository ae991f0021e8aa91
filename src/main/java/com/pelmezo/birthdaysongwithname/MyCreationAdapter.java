/*
 * Binds each file name from the shared list to a row with three actions. Tapping the name opens
 * MusicPlayer with the file's full path under the data directory and finishes the host activity.
 * The delete icon asks for confirmation, removes the file and its entry, and notifies the host
 * through OnClickValue when the list becomes empty. The share icon sends the file through
 * FileProvider. A single timestamp spans all rows and all three actions, so any accepted tap
 * blocks every tap in this adapter for two seconds.
 */
package com.pelmezo.birthdaysongwithname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.birthdaysongwithname.Ads.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.MyHolder> {
    List<String> list;
    Activity activity;
    FrameLayout adContainerView;
    OnClickValue onClickValue;
    /**
     * This timestamp is shared by the play, delete and share listeners of every row. For example,
     * a play tap accepted at 10,000 ms makes a share tap at 11,500 ms on another row return early
     * (1,500 < 2000), while a tap at 12,100 ms is accepted.
     */
    private long mLastClickTime = 0;
    public static String mycreationadpterAdFlagOnline = "1";
    public static int mycreationadpterAdFlag = 0;

    /**
     * Keeps the caller's list object rather than a copy, so removals made here change the list the
     * host holds too.
     */
    public MyCreationAdapter(List<String> list, Activity activity, FrameLayout frameLayout, OnClickValue onClickValue) {
        this.list = list;
        this.adContainerView = frameLayout;
        this.activity = activity;
        this.onClickValue = onClickValue;
    }

    /**
     * Invoked only by the delete handler, and only after a removal leaves the list empty.
     */
    public interface OnClickValue {
        void onMyClick();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sample_data, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.edt.setText(list.get(position));
        holder.edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This assignment comes before the debounce check, so it runs on every tap,
                // including taps that are then ignored.
                MusicPlayer.musicplayerAdFlag = 0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The bound position may be stale after an item was removed
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The path is rebuilt as dataDir + "/" + name, the same directory MyCreation
                    // listed. from_create=false is passed to MusicPlayer, and finishing the host
                    // removes the list screen.
                    Intent intent = new Intent(activity, MusicPlayer.class);
                    intent.putExtra("from_create", false);
                    intent.putExtra("path", activity.getApplicationInfo().dataDir + "/" + list.get(current));
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });


        // The path and File are fixed at bind time from this position's name, and the delete and
        // share listeners below both capture this File.
        String path = activity.getApplicationInfo().dataDir + "/" + list.get(position);
        Log.e("TAG", "delete: " + path);


        File file = new File(path);
        holder.delete.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                MainActivity.mainAdFlag = 0;

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage(R.string.are_you_sure_want_to_delete_it);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Up to three removal attempts are made: the direct path, then the
                                // canonical path, then Context.deleteFile with the bare name. Each
                                // later attempt runs only if the file still exists.
                                file.delete();
                                if (file.exists()) {
                                    try {
                                        file.getCanonicalFile().delete();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (file.exists()) {
                                        activity.getApplicationContext().deleteFile(file.getName());
                                    }
                                }
                                // Look up the entry by name, since the bound position may be stale
                                int index = list.indexOf(file.getName());
                                // indexOf returns -1 when the name is no longer in the list, and
                                // then nothing is removed or notified.
                                if (index >= 0) {
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                }
                                // The callback lets the host show its nodata view without the
                                // adapter knowing that view.
                                if (list.size() == 0) {
                                    onClickValue.onMyClick();
                                }
                                // This mirrors the host's four-file rule for the banner. For
                                // example, with 4 files, deleting one leaves 3, and the container
                                // is looked up from the activity now and hidden.
                                if (list.size() < 4) {
                                    adContainerView = activity.findViewById(R.id.ad_view_container);
                                    adContainerView.setVisibility(View.GONE);
                                }
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
                notifyDataSetChanged();
            }
        });

        holder.share_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                } else {

                    mLastClickTime = SystemClock.elapsedRealtime();
                    MainActivity.mainAdFlag = 0;

                    // MyCreation.onResume sets this flag back to false when the user returns from
                    // the share target.
                    MyApplication.needToShow = true;

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The authority passed is the package name, so a FileProvider declared with
                    // that authority must cover this file's directory. Otherwise getUriForFile
                    // throws.
                    Uri songUri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
                    intent.setDataAndType(songUri, "audio/*");
                    // Without this flag the receiving app could not read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, songUri);
                    activity.startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each holder resizes its row box and icons when it is created, calling getheightandwidth
     * before the setSize calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView edt;
        ImageView delete, share_song;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            edt = itemView.findViewById(R.id.edt);
            delete = itemView.findViewById(R.id.delete_song);
            share_song = itemView.findViewById(R.id.share_song);
            HelperResizer.getheightandwidth(activity);
            HelperResizer.setSize(itemView.findViewById(R.id.sample_box), 953, 167, false);
            HelperResizer.setSize(itemView.findViewById(R.id.delete_song), 46, 59, false);
            HelperResizer.setSize(itemView.findViewById(R.id.share_song), 55, 62, false);

        }
    }
}

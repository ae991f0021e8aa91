/*
 * Binds the language list to rows that each show a flag, a name and a selection marker, and keeps
 * the selection in the models' select flags. While isFirstTime holds, a row whose code equals the
 * code stored through BOOKER_SpManager is marked during binding. A click clears every flag, marks
 * the clicked model and reports it to the listener. The adapter never calls a notify method
 * itself, so a click changes only the models until the listener refreshes the list, which
 * LanguageSelectorScreen does in onClickItem.
 */
package com.pelmezo.birthdaysongwithname.Languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.birthdaysongwithname.HelperResizer;
import com.pelmezo.birthdaysongwithname.R;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder>  {

    /**
     * This is the activity's own list object, so the select flags written here are visible to the
     * activity too.
     */
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    /**
     * Stays true until a row whose code matches the stored code is bound, or a row is clicked.
     * After that the stored code stops marking rows, so a click is not overridden. Until then
     * every bind checks again.
     */
    public boolean isFirstTime=true;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;

    }

    @NonNull
    @Override
    public LanguageAdapter_new.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter_new.MyViewHolder holder, int position) {
        holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.lan_name.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        // Preferences are initialised on every bind before the stored code is read.
        BOOKER_SpManager.initializingSharedPreference(context);
        if(isFirstTime) {
            // If the stored code is null, equals returns false and no row is preselected. If the
            // stored code is "es", the Spanish row gets select set, and all later binds skip this
            // check.
            if (languageList.get(holder.getAdapterPosition()).lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
                // The flag is written on the model rather than the holder, so the row stays marked
                // after its holder is recycled.
                languageList.get(holder.getAdapterPosition()).select = true;
                isFirstTime =false;
            }
        }
        // Both branches set the marker and the background, because a recycled holder keeps
        // whatever the previous row left on it.
        if (languageList.get(holder.getAdapterPosition()).select){
            holder.select.setSelected(true);
            holder.parent.setBackgroundResource(R.drawable.selectlanguage_bg);
        }else{
            holder.select.setSelected(false);
            holder.parent.setBackgroundResource(R.drawable.language_bg);

        }
        // The click runs in this order: clear every flag, stop the stored-code check so it cannot
        // re-mark its row on the redraw, mark this row, then pass the model to the listener.
        // Example: with "en" preselected and "fr" clicked, "en" loses its flag here, and after the
        // listener's refresh only "fr" is drawn selected.
        holder.itemView.setOnClickListener(view -> {
            unSelectAll();
            isFirstTime = false;
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Clears the select flag on every model without redrawing anything; the caller has to trigger
     * the refresh.
     */
    public void unSelectAll(){
        for(int i = 0; i< languageList.size(); i++){
            languageList.get(i).setSelect(false);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView flag_img, select;
        TextView lan_name;
        ConstraintLayout parent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            flag_img = itemView.findViewById(R.id.flag_img);
            select = itemView.findViewById(R.id.lan_select);
            lan_name = itemView.findViewById(R.id.lan_txt);
            parent = itemView.findViewById(R.id.parent);

            // Row sizes are applied once per holder, when it is created, not on each bind.
            HelperResizer.setSize(itemView.findViewById(R.id.parent), 950, 160, true);
            HelperResizer.setSize(itemView.findViewById(R.id.flag_img), 88, 57, true);
            HelperResizer.setSize(itemView.findViewById(R.id.lan_select), 32, 32, true);
        }
    }
    public  interface OnClickItemListener{
        /**
         * Receives the model that was just marked selected.
         */
        void onClickItem(LanguageModel_new language);
    }
}

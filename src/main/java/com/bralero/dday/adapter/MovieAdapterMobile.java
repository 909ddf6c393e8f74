/*
 * Shows a list of Movies in a RecyclerView. onCreateViewHolder inflates the item_movie layout into
 * a ViewHolderSeason. onBindViewHolder fills that holder's title, split year and thumbnail from
 * the list entry at the given position. The holder records the bound position so its click handler
 * can report it through OnclickItem. The caller supplies both the list and the q_2 object, and the
 * adapter keeps references to them rather than copies.
 */
package com.bralero.dday.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.h0;
import androidx.recyclerview.widget.RecyclerView;

import com.bralero.dday.R;
import com.bralero.dday.model.Movies;

import e.e.a.q_2;
import e.e.a.u.i.c_2;

import java.util.ArrayList;

public class MovieAdapterMobile extends RecyclerView.g_2<MovieAdapterMobile.ViewHolderSeason> {
    private q_2 requestManager;
    private ArrayList<Movies> seasons;

    static class ViewHolderSeason extends RecyclerView.e0 implements View.OnClickListener {
        /**
         * Position last bound into this holder. It is set at the end of onBindViewHolder and
         * passed to the click callback, so it stays 0 until the first bind.
         */
        private int mPos;
        private OnclickItem onclickItem;
        private ImageView imgThumb;
        private TextView tvName;
        private TextView tvYear;

        public ViewHolderSeason(View itemView, OnclickItem onclickItem) {
            super(itemView);
            this.onclickItem = onclickItem;
            imgThumb = itemView.findViewById(R.id.imgThumb);
            tvName = itemView.findViewById(R.id.tvName);
            tvYear = itemView.findViewById(R.id.tvYear);
            // The holder itself listens for clicks on the whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onclickItem.onClickItem(mPos);
        }
    }

    public interface OnclickItem {
        void onClickItem(int position);
    }

    public MovieAdapterMobile(ArrayList<Movies> seasons, q_2 requestManager) {
        this.seasons = seasons;
        this.requestManager = requestManager;
    }


    @Override
    public int getItemCount() {
        return seasons.size();
    }

    @Override
    public void onBindViewHolder(@h0 ViewHolderSeason holder, int position) {
        Movies season = seasons.get(position);
        holder.tvName.setText(season.getTitle());
        holder.tvYear.setText(season.getYearSplit());
        // The thumbnail value goes to requestManager, with c_2.ALL and the place_holder drawable
        // in the chain, and imgThumb is the final argument.
        requestManager.a(season.getThumb())
                .a(c_2.ALL).e(R.drawable.place_holder).a(holder.imgThumb);
        // Stored after the view fields are set, so a click always reports the position of the data
        // currently shown.
        holder.mPos = position;
    }

    @h0
    @Override
    public ViewHolderSeason onCreateViewHolder(@h0 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        // Every holder gets an OnclickItem with an empty body, so a row click reaches onClickItem
        // and has no further effect.
        return new ViewHolderSeason(view, new OnclickItem() {
            @Override
            public void onClickItem(int position) {

            }
        });
    }

}

/*
 * Binds city entries for the village travel list to grid cells that reuse the city layout: a
 * Glide-loaded rounded cover, the city name and an optional tap callback. One position can be
 * given a taller image ratio built from gridWidth, space and picRatio. These are plain fields the
 * caller fills through setters before the rows bind, and none of the setters refreshes the list.
 */
package com.alletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.main.R;

import java.util.List;

/**
 * des:同城村游使用
 */
public class CityVillageTravelAdapter extends RecyclerView.Adapter<CityVillageTravelAdapter.CityViewHolder> {

    /**
     * Caller's list, kept by reference; when it is null the count is zero and no row binds.
     */
    private List<NvyouCity> nvyouCities;
    Context context;

    private float gridWidth = 0;
    private float space = 0;

    /**
     * Base image ratio for every ordinary cell, 1 by default.
     */
    private float picRatio = 1;
    /**
     * Only the row at this index gets the derived ratio; -1 by default, so no row does.
     */
    private int specialPosition = -1;

    private OnCityFreeItemClickListener onCityFreeItemClickListener;

    public void setOnCityFreeItemClickListener(OnCityFreeItemClickListener onCityFreeItemClickListener) {
        this.onCityFreeItemClickListener = onCityFreeItemClickListener;
    }

    public CityVillageTravelAdapter(List<NvyouCity> nvyouCities, Context context) {
        this.nvyouCities = nvyouCities;
        this.context = context;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_free_travel, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, final int position) {
        // Derived ratio = 2*picRatio + space/gridWidth. For example, gridWidth 200, space 20 and
        // picRatio 1 give (400+20)/200 = 2.1. A zero gridWidth makes the float division give
        // Infinity or NaN, so the width has to be set first.
        if (position == specialPosition){
            holder.cityPic.setRatio((gridWidth * 2 * picRatio + space) / gridWidth);
        }else {
            holder.cityPic.setRatio(picRatio);
        }

        // Indexes the list directly; this path is reached only when getItemCount reported at least
        // position+1 rows.
        NvyouCity nvyouCity = nvyouCities.get(position);
        Glide.with(context).load(nvyouCity.getCityPicture()).into(holder.cityPic);
        holder.cityName.setText(nvyouCity.getCityName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens on a tap until a listener is set; the position passed is the one
                // captured when the row was bound.
                if (onCityFreeItemClickListener != null){
                    onCityFreeItemClickListener.onClick(nvyouCities == null ? null : nvyouCities.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0.
        return nvyouCities == null ? 0 : nvyouCities.size() ;
    }

    /**
     * Caches the cover, name and clickable container views of one inflated row.
     */
    static
    class CityViewHolder extends RecyclerView.ViewHolder{

        RatioRoundImageView cityPic;
        TextView cityName;
        RelativeLayout layout;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityPic = itemView.findViewById(R.id.iv_cover);
            cityName = itemView.findViewById(R.id.tv_city_name);
            layout = itemView.findViewById(R.id.layout);
        }

    }

    public interface OnCityFreeItemClickListener{
        void onClick(NvyouCity nvyouCity, int position);
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public OnCityFreeItemClickListener getOnCityFreeItemClickListener() {
        return onCityFreeItemClickListener;
    }

    /**
     * Applies only to rows bound after the call, since no notify is issued.
     */
    public void setPicRatio(float picRatio) {
        this.picRatio = picRatio;
    }

    /**
     * Takes effect when rows are next bound; pass -1 to turn the special cell off.
     */
    public void setSpecialPosition(int specialPosition) {
        this.specialPosition = specialPosition;
    }

}

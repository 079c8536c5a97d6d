/*
 * Binds a list of NvyouCity entries to grid cells, each with a rounded cover image loaded by Glide
 * and the city name, and passes row taps to an optional listener. Each cell's image ratio comes
 * from picRatio. One chosen position instead gets a stretched ratio built from gridWidth and
 * space, so the caller sets those fields through the setters before the list binds.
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

public class CityFreeTravelAdapter extends RecyclerView.Adapter<CityFreeTravelAdapter.CityViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy; a null list shows zero rows.
     */
    private List<NvyouCity> nvyouCities;
    Context context;

    /**
     * Column width and gap, used only by the stretched-ratio formula for the special position.
     */
    private float gridWidth = 0;
    private float space = 0;

    private float picRatio = 1;
    /**
     * Position whose cell gets the stretched ratio; the default -1 matches no row, so every cell
     * uses picRatio until this is set.
     */
    private int specialPosition = -1;

    private OnCityFreeItemClickListener onCityFreeItemClickListener;

    public void setOnCityFreeItemClickListener(OnCityFreeItemClickListener onCityFreeItemClickListener) {
        this.onCityFreeItemClickListener = onCityFreeItemClickListener;
    }

    public CityFreeTravelAdapter(List<NvyouCity> nvyouCities, Context context) {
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
        // Example: gridWidth 100, space 10 and picRatio 1.5 give (100*2*1.5+10)/100 = 3.1 here
        // instead of 1.5. gridWidth must be non-zero by this point, because float division by zero
        // gives Infinity or NaN rather than throwing.
        if (position == specialPosition) {
            holder.cityPic.setRatio((gridWidth * 2 * picRatio + space) / gridWidth);
        } else {
            holder.cityPic.setRatio(picRatio);
        }

        NvyouCity nvyouCity = nvyouCities.get(position);
        Glide.with(context).load(nvyouCity.getCityPicture()).into(holder.cityPic);
        holder.cityName.setText(nvyouCity.getCityName());
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; the position passed is the one captured during this bind.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCityFreeItemClickListener != null) {
                    onCityFreeItemClickListener.onClick(nvyouCities == null ? null : nvyouCities.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called on it.
        return nvyouCities == null ? 0 : nvyouCities.size();
    }

    /**
     * Looks up the three views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    static
    class CityViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * Callback that receives the tapped city and its adapter position.
     */
    public interface OnCityFreeItemClickListener {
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

    public void setPicRatio(float picRatio) {
        this.picRatio = picRatio;
    }

    public void setSpecialPosition(int specialPosition) {
        this.specialPosition = specialPosition;
    }
}

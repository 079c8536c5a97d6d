/*
 * Feeds a RecyclerView whose row kinds are fixed by position alone. Row 0 is an empty placeholder,
 * row 1 is the located city, row 2 is a nested three-column grid of hot cities, and every later
 * row is one city from mData. The caller supplies the list with its header entries (through the
 * constructor or updateAllCityData), hands over the layout manager for scrollToSection and sets an
 * InnerListener. A tap on a city in any row kind ends in InnerListener.dismiss, and a tap on the
 * located row after a failed locate ends in locate. The hot cities live in a separate list, which
 * is handed to the grid adapter each time row 2 is bound.
 */
package com.alletro.commons.citypacker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.R;
import com.alletro.commons.bean.NvyouCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The city picker list. The data list starts with three header entries, in this order: the
 * located-city title (section "定位城市"), the located city itself and the hot-city title (section
 * "热门城市"); the cities follow, grouped by the first letter of their spelling. The section titles
 * are drawn by SectionItemDecoration, so row 0 takes no room of its own, row 1 shows the located
 * city, row 2 the grid of hot cities and every later row one city.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Locate states as the caller passes them. */
    public static final int LOCATING = 123;
    /**
     * These states only need to differ from each other. onBindViewHolder checks for LOCATE_SUCCESS
     * and LOCATE_FAILED only, so under LOCATING a tap on the located row does nothing.
     */
    public static final int LOCATE_SUCCESS = 132;
    public static final int LOCATE_FAILED = 321;

    private static final int VIEW_TYPE_LOCATE_TITLE = 0;
    private static final int VIEW_TYPE_LOCATION = 1;
    private static final int VIEW_TYPE_HOT = 2;
    private static final int VIEW_TYPE_CITY = 3;

    /**
     * getItemViewType maps positions, not entries, to row kinds, so mData must keep its three
     * header entries first; otherwise its cities shift into the wrong row kinds.
     */
    private static final int POSITION_LOCATION = 1;
    private static final int POSITION_HOT = 2;

    private final Context mContext;
    private List<NvyouCity> mData;
    private List<NvyouCity> mHotData;
    /**
     * Final, so the tap behaviour of the located row is fixed at construction and does not follow
     * a later locate result.
     */
    private final int locateState;
    private InnerListener mInnerListener;
    /**
     * Stays null until setLayoutManager is called, and scrollToSection does nothing while it is
     * null.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<NvyouCity> data, List<NvyouCity> hotData, int locateState) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and scrollToSection never see null. A
        // non-null list is kept by reference.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mHotData = hotData == null ? new ArrayList<>() : hotData;
        this.locateState = locateState;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    /**
     * The list's layout manager, used by scrollToSection.
     */
    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Shows this list (header entries included) from now on.
     */
    public void updateAllCityData(List<NvyouCity> data) {
        // Replaces the whole list and rebinds every row, so the new list must again start with the
        // three header entries.
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Shows these hot cities in the hot-city grid.
     */
    public void updateHotCityData(List<NvyouCity> data) {
        this.mHotData = data == null ? new ArrayList<>() : data;
        // Row 2 only exists when mData has more than two entries. Rebinding it makes
        // onBindViewHolder hand mHotData to that row's grid adapter.
        if (mData.size() > POSITION_HOT) {
            notifyItemChanged(POSITION_HOT);
        }
    }

    /**
     * Scrolls the first entry whose section starts with index ("定", "热", a letter or "#") to the
     * top of the list. Nothing happens when no entry matches.
     */
    public void scrollToSection(String index) {
        if (TextUtils.isEmpty(index) || mLayoutManager == null) {
            return;
        }
        // Searches from the top, so the first match wins. Because the match uses startsWith, "定"
        // finds the section "定位城市" and "A" finds "A".
        for (int i = 0; i < mData.size(); i++) {
            String section = mData.get(i).getSection();
            if (section != null && section.startsWith(index)) {
                // Offset 0 puts the matching row at the top edge of the list, rather than
                // scrolling it just into view.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position decides the kind: position 5, for example, is always a city row,
        // whatever entry mData holds there.
        if (position == 0) {
            return VIEW_TYPE_LOCATE_TITLE;
        } else if (position == POSITION_LOCATION) {
            return VIEW_TYPE_LOCATION;
        } else if (position == POSITION_HOT) {
            return VIEW_TYPE_HOT;
        }
        return VIEW_TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_LOCATE_TITLE: {
                // The title itself is drawn by the section decoration.
                View view = new View(mContext);
                // A zero-height row keeps position 0 occupied. This lets the other rows keep their
                // fixed positions, and the section decoration still has a first row to reserve its
                // title gap above.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new EmptyViewHolder(view);
            }
            case VIEW_TYPE_LOCATION:
                return new LocationViewHolder(inflater.inflate(R.layout.cp_city_list_location, parent, false));
            case VIEW_TYPE_HOT:
                return new HotViewHolder(inflater.inflate(R.layout.cp_city_list_hot, parent, false));
            default:
                return new CityViewHolder(inflater.inflate(R.layout.cp_city_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationViewHolder) {
            // The located city is read from mData at position 1, not from a separate field.
            final NvyouCity city = mData.get(position);
            LocationViewHolder h = (LocationViewHolder) holder;
            h.name.setText(city.getCityName());
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener == null) {
                        return;
                    }
                    // Under LOCATING neither branch runs, so the tap is ignored.
                    if (locateState == LOCATE_SUCCESS) {
                        // getAdapterPosition is read at tap time, so the reported position is the
                        // row's current one even if rows moved after this bind.
                        mInnerListener.dismiss(holder.getAdapterPosition(), city);
                    } else if (locateState == LOCATE_FAILED) {
                        mInnerListener.locate();
                    }
                }
            });
        } else if (holder instanceof HotViewHolder) {
            ((HotViewHolder) holder).adapter.setData(mHotData);
        } else if (holder instanceof CityViewHolder) {
            final NvyouCity city = mData.get(position);
            CityViewHolder h = (CityViewHolder) holder;
            h.name.setText(city.getCityName());
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener != null) {
                        mInnerListener.dismiss(holder.getAdapterPosition(), city);
                    }
                }
            });
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LocationViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_location_name);
        }
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CityViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_city_name);
        }
    }

    /**
     * Not static, because it reads mContext and creates the inner HotCityGridAdapter. Each
     * instance owns its own grid adapter for its whole life.
     */
    class HotViewHolder extends RecyclerView.ViewHolder {
        final HotCityGridAdapter adapter = new HotCityGridAdapter();

        HotViewHolder(View itemView) {
            super(itemView);
            RecyclerView list = itemView.findViewById(R.id.cp_hot_list);
            list.setLayoutManager(new GridLayoutManager(mContext, 3));
            list.setHasFixedSize(true);
            // Converts 12dp to whole pixels: at density 2.75, 12 × 2.75 + 0.5 = 33.5, which
            // truncates to 33 px.
            int space = (int) (12 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            // Given the same column count, 3, as the GridLayoutManager above.
            list.addItemDecoration(new GridItemDecoration(3, space));
            list.setAdapter(adapter);
        }
    }

    /**
     * The three-column grid inside the hot-city row.
     */
    class HotCityGridAdapter extends RecyclerView.Adapter<CityViewHolder> {
        private List<NvyouCity> data = new ArrayList<>();

        void setData(List<NvyouCity> data) {
            // Keeps the list by reference, so the grid shows the very list the outer adapter holds
            // in mHotData.
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cp_city_grid_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            final NvyouCity city = data.get(position);
            holder.name.setText(city.getCityName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInnerListener != null) {
                        // Reports the position inside the hot grid, not inside the outer list.
                        mInnerListener.dismiss(holder.getAdapterPosition(), city);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}

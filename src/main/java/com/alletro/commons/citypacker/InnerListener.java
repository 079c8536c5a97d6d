package com.alletro.commons.citypacker;

import com.alletro.commons.bean.NvyouCity;

/**
 * Callbacks of the city list (CityListAdapter).
 */
public interface InnerListener {

    /**
     * A city was chosen (the located city, a hot city or a row of the full list).
     *
     * @param position its position in the list it was chosen from
     */
    void dismiss(int position, NvyouCity data);

    /**
     * The located-city row was tapped after locating failed: locate again.
     */
    void locate();
}

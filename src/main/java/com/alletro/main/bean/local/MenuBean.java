/*
 * Describes one entry of a menu grid as a serializable value: a numeric id that callers branch on,
 * a title, and either a drawable resource id or image URLs. The two static factories build the
 * fixed home and village menus from local drawables and titles. Each factory returns a new
 * ArrayList on every call, so one caller's changes never reach another caller's list.
 */
package com.alletro.main.bean.local;

import com.alletro.main.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Ids for the home menu, compared by value, so an item's position in the list and its id are
     * independent; MENU_CITY is 9 but sits second in homeMenuList.
     */
    public static final int MENU_FREE_INDEPENDENT_TOUR = 1;    //自由行
    public static final int MENU_BEAUTY = 2;     //丽人专属
    public static final int MENU_VILLAGE = 3;      //乡镇度假
    public static final int MENU_CITY = 9;   //都市休闲
    public static final int MENU_HOTEL = 4;    //酒店/民宿
    public static final int MENU_BECOME_SERVICE = 5; //成为小二
    public static final int MENU_FOLLOW = 6; //跟拍师入驻
    public static final int MENU_VIP_SERVICE = 7; //会员服务
    public static final int MENU_INVITE_FRIEND = 8; //邀请好友

    /**
     * Village ids reuse the numbers 1 to 4 already taken by home ids, so an id only has meaning
     * together with the list it came from; MENU_VILLAGE_FEATURE and MENU_VILLAGE are both 3.
     */
    public static final int MENU_VILLAGE_FEATURE = 3;      //特色民宿
    public static final int MENU_VILLAGE_LOCAL_SPECIALITY = 4;   // 土特产
    public static final int MENU_VILLAGE_TRAVEL_ONE_DAY = 1;      //一日游
    public static final int MENU_VILLAGE_TRAVEL_MORE_THAN_ONE_DAY = 2;   //二日游以上



    /**
     * Remote image fields; neither factory sets picUrl or picRightUrl, so the items they build
     * carry null here and rely on resId instead.
     */
    private String picRightUrl;
    private int menuId;
    private String title;
    private String picUrl;
    /**
     * Android drawable resource id; stays 0 for a bean created without one of the factories.
     */
    private int resId;

    public String getPicRightUrl() {
        return picRightUrl;
    }

    public void setPicRightUrl(String picRightUrl) {
        this.picRightUrl = picRightUrl;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Builds each bean from a local drawable, a title and an id, then adds them in display order;
     * the returned list holds eight items.
     */
    public static List<MenuBean> homeMenuList() {
        List<MenuBean> menuList = new ArrayList<>();

        MenuBean free_independent_tour = new MenuBean();
        free_independent_tour.setResId(R.drawable.ic_icon_free_independency_tour);
        free_independent_tour.setTitle("目的地");
        free_independent_tour.setMenuId(MenuBean.MENU_FREE_INDEPENDENT_TOUR);
        MenuBean beauty = new MenuBean();
        beauty.setResId(R.drawable.ic_icon_beauty);
        beauty.setTitle("丽人专属");
        beauty.setMenuId(MenuBean.MENU_BEAUTY);
        MenuBean village = new MenuBean();
        village.setResId(R.drawable.ic_icon_village);
        village.setTitle("乡镇度假");
        village.setMenuId(MenuBean.MENU_VILLAGE);
        MenuBean city = new MenuBean();
        city.setResId(R.drawable.ic_icon_city_travel);
        city.setTitle("都市休闲");
        city.setMenuId(MenuBean.MENU_CITY);
        MenuBean hotel = new MenuBean();
        hotel.setResId(R.drawable.ic_icon_hotel);
        hotel.setTitle("酒店/民宿");
        hotel.setMenuId(MenuBean.MENU_HOTEL);
        MenuBean become_service = new MenuBean();
        become_service.setResId(R.drawable.ic_icon_become_service);
        become_service.setTitle("成为小二");
        become_service.setMenuId(MenuBean.MENU_BECOME_SERVICE);
        MenuBean follow = new MenuBean();
        follow.setResId(R.drawable.ic_icon_become_follow);
        follow.setTitle("跟拍师入驻");
        follow.setMenuId(MenuBean.MENU_FOLLOW);
        MenuBean vip_service = new MenuBean();
        vip_service.setResId(R.drawable.ic_icon_vip_service);
        vip_service.setTitle("会员服务");
        vip_service.setMenuId(MenuBean.MENU_VIP_SERVICE);
        MenuBean invite_friend = new MenuBean();
        invite_friend.setResId(R.drawable.ic_icon_invite_friend);
        invite_friend.setTitle("邀请好友");
        invite_friend.setMenuId(MenuBean.MENU_INVITE_FRIEND);
        // Add order, not id order, decides the grid order: the ids come out as 1, 9, 3, 2, 4, 5,
        // 7, 6.
        menuList.add(free_independent_tour);
        menuList.add(city);
        menuList.add(village);
        menuList.add(beauty);
        menuList.add(hotel);
        menuList.add(become_service);
        menuList.add(vip_service);
        menuList.add(follow);

        return menuList;
    }

    /**
     * Returns a new list of four village entries, whose ids run 1, 2, 3, 4 in the same order they
     * are added.
     */
    public static List<MenuBean> villageMenuList() {
        List<MenuBean> menuList = new ArrayList<>();
        MenuBean one_day = new MenuBean();
        one_day.setResId(R.drawable.ic_icon_village_travel_one);
        one_day.setTitle("一日游");
        one_day.setMenuId(MenuBean.MENU_VILLAGE_TRAVEL_ONE_DAY);

        MenuBean more_one_day = new MenuBean();
        more_one_day.setResId(R.drawable.ic_icon_village_travel_more);
        more_one_day.setTitle("二日游");
        more_one_day.setMenuId(MenuBean.MENU_VILLAGE_TRAVEL_MORE_THAN_ONE_DAY);

        MenuBean village_feature = new MenuBean();
        village_feature.setResId(R.drawable.ic_icon_village_feature);
        village_feature.setTitle("特色名宿");
        village_feature.setMenuId(MenuBean.MENU_VILLAGE_FEATURE);

        MenuBean local_speciality = new MenuBean();
        local_speciality.setResId(R.drawable.ic_icon_village_local_speciality);
        local_speciality.setTitle("土特产");
        local_speciality.setMenuId(MenuBean.MENU_VILLAGE_LOCAL_SPECIALITY);
        menuList.add(one_day);
        menuList.add(more_one_day);
        menuList.add(village_feature);
        menuList.add(local_speciality);
        return menuList;
    }
}

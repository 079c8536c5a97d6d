/*
 * Hosts the five main tabs in one container and switches between them with hide and show, so each
 * tab fragment keeps its state. The screen is wired to a MainViewModel kept for the life of this
 * activity. Observers set up in initObserve turn bus events and view-model results into badge,
 * banner, login and location work. onResume refreshes the unread count and the order notice, and
 * also the Mine counters when a user is logged in. The logged-in path runs at creation for an
 * existing session and again whenever the login bus posts true.
 */
package com.alletro.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.utils.LocationUtil;
import com.alletro.commons.utils.PermissionUtil;
import com.alletro.main.adapter.OrderNoticeAdapter;
import com.alletro.main.databinding.ActivityMainBinding;
import com.alletro.main.fragments.CircleFragment;
import com.alletro.main.fragments.ConversationListFragment;
import com.alletro.main.fragments.FindServiceFragment;
import com.alletro.main.fragments.HomeFragment;
import com.alletro.main.fragments.MineFragment;
import com.alletro.main.viewmodel.MainViewModel;
import com.hyphenate.easeui.model.EaseEvent;

/**
 * The main screen: five tabs (home, find an expert, circle, conversations, mine) over one
 * activity-scoped MainViewModel that the tab fragments share. It runs the work no tab starts:
 * the IM login, the unread badge, the user's profile, the location upload, the order notice and
 * the Mine counters.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page numbers are also indices into fragments and tabs and serve as fragment tags, so their
     * order must match the tab views listed in onCreate.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_FIND_SERVICE = 1;
    public static final int PAGE_CIRCLE = 2;
    public static final int PAGE_MESSAGE = 3;
    public static final int PAGE_MINE = 4;

    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Indexed by page. An entry stays null until its tab is first shown or until a fragment with
     * that page tag is found after re-creation.
     */
    private final Fragment[] fragments = new Fragment[5];
    private View[] tabs;
    /**
     * Starts at -1 so that the first setShowPage(PAGE_HOME) is not skipped as a tab already shown.
     */
    private int currentPage = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The AndroidViewModelFactory lets MainViewModel receive the Application. Scoping the view
        // model to this activity keeps it across rotation until the activity finishes.
        mainViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplication())).get(MainViewModel.class);
        binding.setMainViewModel(mainViewModel);
        binding.setClickListener(this);
        tabs = new View[]{binding.tvTabHome, binding.tvTabFind, binding.tvTabCircle,
                binding.tvTabMessage, binding.tvTabMine};
        // tabs must be set before this call, because setShowPage marks the selected tab through
        // that array.
        setShowPage(PAGE_HOME);
        initObserve();
        // Location starts here only if permission is already held; otherwise starting it is left
        // to onRequestPermissionsResult.
        if (PermissionUtil.checkPermission(this)) {
            LocationUtil.getInstance().startLocation();
        }
    }

    private void initObserve() {
        mainViewModel.getHomeUnReadObservable().observe(this, count -> {
            // count is the badge text. A null or empty string hides the badge: "" gives GONE and
            // "3" gives VISIBLE.
            binding.tvUnread.setText(count);
            binding.tvUnread.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
        });
        mainViewModel.getOrderNotice().observe(this, notices -> {
            // A null or empty list hides the banner. Otherwise a new adapter replaces the old one
            // and the banner is started.
            if (notices == null || notices.isEmpty()) {
                binding.bannerNotice.setVisibility(View.GONE);
            } else {
                binding.bannerNotice.setAdapter(new OrderNoticeAdapter(notices)).start();
                binding.bannerNotice.setVisibility(View.VISIBLE);
            }
        });
        // The badge is recounted after every IM login result, whether the login succeeded or
        // failed.
        mainViewModel.getLoginObservable().observe(this, resource -> mainViewModel.checkUnreadMsg());
        // a message arrived or was read: the badge follows
        LiveDataXBus.get().with("message_change", EaseEvent.class).observe(this, event -> mainViewModel.checkUnreadMsg());
        // true runs the logged-in path; false or null ends any stored session, resets the counts
        // and rechecks the badge.
        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).observe(this, login -> {
            if (Boolean.TRUE.equals(login)) {
                onLoggedIn();
            } else {
                // A posted logout (e.g. a refused token refresh) ends the stored session too;
                // loginOut posts false again, which then finds no session to end.
                if (CommonAppConfig.getInstance().isLogin()) {
                    CommonAppConfig.getInstance().loginOut();
                }
                // This runs whether or not a session was ended just above, so a logout posted
                // twice still leaves the counts reset.
                mainViewModel.clearCount();
                mainViewModel.checkUnreadMsg();
            }
        });
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).observe(this, location -> {
            // A location is uploaded only if its status is 1, it carries a Tencent location and a
            // user is logged in. Any other result is dropped and not retried.
            if (location != null && location.getStatus() == 1 && location.getTencentLocation() != null
                    && CommonAppConfig.getInstance().isLogin()) {
                mainViewModel.uploadLocation(location.getTencentLocation().getLatitude(),
                        location.getTencentLocation().getLongitude());
            }
        });
        // A user who is already logged in when the activity is created gets the logged-in path
        // here, without waiting for a bus event.
        if (CommonAppConfig.getInstance().isLogin()) {
            onLoggedIn();
        }
    }

    /**
     * Profile, IM account and its contacts for the user who is logged in now.
     */
    private void onLoggedIn() {
        mainViewModel.getUserInfo();
        // The IM account is the app's user id turned into a string, and the app's token is passed
        // along with it.
        mainViewModel.login(String.valueOf(CommonAppConfig.getInstance().getUserId()),
                CommonAppConfig.getInstance().getToken());
        // The observer is bound to this activity's lifecycle; each call of onLoggedIn adds one
        // more.
        mainViewModel.getLoginData().observe(this, resource -> mainViewModel.checkUnreadMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the badge and the notice catch up with
        // changes made on other screens.
        mainViewModel.checkUnreadMsg();
        mainViewModel.requestOrderNotice();
        // Balance, coupons, collections and follows are requested only for a logged-in user.
        if (CommonAppConfig.getInstance().isLogin()) {
            mainViewModel.requestUserBalance();
            mainViewModel.requestCouponCount();
            mainViewModel.requestCollectionCount();
            mainViewModel.requestFollowCount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read: any answer to this request code starts location.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            LocationUtil.getInstance().startLocation();
        }
    }

    /**
     * Shows the tab at page (PAGE_HOME ... PAGE_MINE); each tab's fragment is created when it is
     * first shown and kept afterwards.
     */
    public void setShowPage(int page) {
        // A tap on the tab already open, or a page outside 0..4, does nothing. For example,
        // setShowPage(5) returns at once and setShowPage(-1) does too.
        if (page == currentPage || page < 0 || page >= fragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After re-creation the FragmentManager restores the fragments itself. Looking
                // them up by page tag puts them back in the array, so they are not added a second
                // time.
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            }
            // The other fragments are hidden, not removed, so their views and state survive the
            // switch.
            if (i != page && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[page] == null) {
            fragments[page] = createFragment(page);
            // Using the page number as the tag is what lets the lookup above find this fragment
            // again.
            transaction.add(R.id.fl_container, fragments[page], String.valueOf(page));
        } else {
            transaction.show(fragments[page]);
        }
        // commitNow applies the transaction synchronously, so the fragment is in place before the
        // tab highlight and currentPage change below.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == page);
        }
        currentPage = page;
    }

    /**
     * Any page not listed here, PAGE_HOME included, gets the home fragment; setShowPage has
     * already turned away out-of-range pages.
     */
    private Fragment createFragment(int page) {
        switch (page) {
            case PAGE_FIND_SERVICE:
                return new FindServiceFragment();
            case PAGE_CIRCLE:
                return new CircleFragment();
            case PAGE_MESSAGE:
                return new ConversationListFragment();
            case PAGE_MINE:
                return MineFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public void onClick(View v) {
        // The message tab is matched by its frame, fl_tab_message, while the other tabs are
        // matched by their text views.
        int id = v.getId();
        if (id == R.id.tv_tab_home) {
            setShowPage(PAGE_HOME);
        } else if (id == R.id.tv_tab_find) {
            setShowPage(PAGE_FIND_SERVICE);
        } else if (id == R.id.tv_tab_circle) {
            setShowPage(PAGE_CIRCLE);
        } else if (id == R.id.fl_tab_message) {
            setShowPage(PAGE_MESSAGE);
        } else if (id == R.id.tv_tab_mine) {
            setShowPage(PAGE_MINE);
        }
    }
}

/*
 * Exercises the app-wide CommonAppConfig together with the MMKV store behind SPUtil and the
 * LiveDataBus: state is written either through the config or straight into the store, then read
 * back both ways. login() builds the answer that userPasswordLoginSuccess takes, and the session
 * checks compare store keys and bus values afterwards. The search-history checks go through the
 * lists that add and delete return. The location checks register an observer on the "location" bus
 * and compare the sequence of statuses it heard. The first check expects no session at its start,
 * so each case relies on a store left empty by the one before.
 */
package com.alletro.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CommonAppConfig: the login state kept in MMKV, the search history, and which location changes
 * are posted on the "location" bus.
 */
public class CommonAppConfigTest extends AppTestBase {

    private static CommonAppConfig config() {
        return CommonAppConfig.getInstance();
    }

    /**
     * Derives the refresh token from the access token with an "r-" prefix, so a login with token
     * "b" can be checked for both "b" and "r-b". The Person carrying the user id goes in through
     * setPeron.
     */
    private static LoginResultBean login(long userId, String token) {
        Person person = new Person();
        person.setUserId(userId);
        LoginResultBean bean = new LoginResultBean();
        bean.setAccessToken(token);
        bean.setRefreshToken("r-" + token);
        bean.setPeron(person);
        return bean;
    }

    @Test
    public void loggedInNeedsBothAUserIdAndAToken() {
        MMKV sp = SPUtil.getInstance();
        assertFalse(config().isLogin());
        // A user id alone is not enough. Only once access_token is also present does isLogin turn
        // true, and removing user_id alone turns it false again.
        sp.encode("user_id", 1001L);
        assertFalse(config().isLogin());
        sp.encode("access_token", "t");
        assertTrue(config().isLogin());
        sp.removeValueForKey("user_id");
        assertFalse(config().isLogin());
    }

    @Test
    public void aLoginStoresItsTokensAndReplacesTheEarlierSession() {
        config().userPasswordLoginSuccess(login(1001, "a"));
        // A profile is stored for the first user with no logout in between; the second login must
        // remove it, as the final null check shows.
        SPUtil.getInstance().encode("user_info", new ExpertInfo());

        config().userPasswordLoginSuccess(login(1002, "b"));

        assertTrue(config().isLogin());
        assertEquals(1002L, config().getUserId());
        assertEquals("b", config().getToken());
        assertEquals("r-b", config().getRefreshToken());
        // The Person from the login answer is kept as a Parcelable under "user_information" and
        // read back with its id.
        assertEquals(Long.valueOf(1002), SPUtil.getInstance().decodeParcelable("user_information", Person.class).getUserId());
        assertNull("the first user's profile went with the first session", config().getUserInfo());
    }

    @Test
    public void logoutClearsTheSessionAndPostsIt() {
        config().userPasswordLoginSuccess(login(1001, "a"));
        MMKV sp = SPUtil.getInstance();
        sp.encode("user_info", new ExpertInfo());
        // The invite code is stored as a JSON map keyed by user id, so loginOut has to remove the
        // whole entry.
        sp.encode("user_invite_code", "{\"1001\":\"LX1\"}");
        LiveDataBus bus = LiveDataBus.getInstance();
        // Values are put on the bus beforehand so that loginOut's clearing shows up as nulls and
        // as a posted false.
        bus.get("user_info", ExpertInfo.class).setValue(new ExpertInfo());
        bus.get("user_information", Person.class).setValue(new Person());
        bus.get("flag_user_login", Boolean.class).setValue(true);

        config().loginOut();

        assertFalse(config().isLogin());
        // A default of -7 comes back only if the key was removed outright; a stored 0 or any other
        // value would be returned instead.
        assertEquals(-7L, sp.decodeLong("user_id", -7L));
        for (String key : Arrays.asList("user_information", "user_info", "access_token", "refresh_token", "user_invite_code")) {
            assertNull(key, sp.decodeString(key, null));
        }
        assertNull(bus.get("user_info", ExpertInfo.class).getValue());
        assertNull(bus.get("user_information", Person.class).getValue());
        // The login flag is posted as false rather than cleared to null, so observers hear that
        // the user left.
        assertEquals(Boolean.FALSE, bus.get("flag_user_login", Boolean.class).getValue());
    }

    @Test
    public void searchHistoryPutsTheNewestFirstOnce() {
        // With no history yet, an empty word gives null instead of a list.
        assertNull(config().addNewSearchHistory(""));
        config().addNewSearchHistory("成都");
        config().addNewSearchHistory("大理");
        config().addNewSearchHistory("丽江");
        // Traced: the three adds give [丽江, 大理, 成都], newest first. Adding 成都 again moves it to the
        // front without a second copy, giving [成都, 丽江, 大理]. A null word afterwards returns the
        // stored list unchanged.
        assertEquals(Arrays.asList("成都", "丽江", "大理"), config().addNewSearchHistory("成都"));
        assertEquals("kept across reads", Arrays.asList("成都", "丽江", "大理"), config().getSearchHistory());
        assertEquals(Arrays.asList("成都", "丽江", "大理"), config().addNewSearchHistory(null));
    }

    @Test
    public void searchHistoryDeletesOneWordOrAll() {
        config().addNewSearchHistory("成都");
        config().addNewSearchHistory("大理");
        // Each delete returns what is left. A word never searched leaves the list as it was, and
        // once everything is deleted the history reads as null and further deletes also give null.
        assertEquals(Arrays.asList("成都"), config().deleteSearchHistory("大理"));
        assertEquals(Arrays.asList("成都"), config().deleteSearchHistory("未搜过"));
        assertEquals(Arrays.asList("成都"), config().getSearchHistory());
        assertNull(config().deleteAllSearchHistory());
        assertNull(config().getSearchHistory());
        assertNull(config().deleteSearchHistory("成都"));
    }

    /** Statuses of the device's own position posted on the "location" bus, in order. */
    private static List<Integer> watchLocation() {
        // Records each posted status, or null for a null value. The first status recorded comes
        // from the first setLocation, so the bus holds no location value when observing starts.
        List<Integer> posted = new ArrayList<>();
        LiveDataBus.getInstance().get("location", LocationResultInfo.class)
                .observeForever(l -> posted.add(l == null ? null : l.getStatus()));
        return posted;
    }

    private static LocationResultInfo located(int status) {
        // Type 1 is the device's own position, as opposed to the type 2 chosen position used in
        // the next case. The status is 0 for locating, 1 for located and 2 for failed, as the
        // comments below label them.
        return new LocationResultInfo(1, status, null);
    }

    @Test
    public void theDevicePositionIsPostedWhenItLeavesLocatingOrFailed() {
        List<Integer> posted = watchLocation();
        // A null location posts nothing; the recorded list holds no null.
        config().setLocation(null);
        config().setLocation(located(0));   // first state: posted
        config().setLocation(located(0));   // still locating: kept quiet
        config().setLocation(located(2));   // locating -> failed
        config().setLocation(located(2));   // failed again: quiet
        config().setLocation(located(0));   // failed -> locating (a retry)
        config().setLocation(located(1));   // locating -> located
        // Kept so that identity can be compared at the end: the located(0) and located(1) calls
        // after it must not replace the stored object.
        LocationResultInfo first = config().getLocation();
        config().setLocation(located(0));   // once located, later states are not taken
        config().setLocation(located(1));
        assertEquals(Arrays.asList(0, 2, 0, 1), posted);
        assertTrue(first == config().getLocation());
    }

    @Test
    public void aChosenPositionRepostsTheDevicePositionAndThenOnlySuccessesAreKeptQuietly() {
        List<Integer> posted = watchLocation();
        config().setLocation(located(0));
        // The chosen position (type 2) itself is not what gets posted. The second 0 shows that the
        // stored device state is posted again.
        config().setLocation(new LocationResultInfo(2, 1, null));
        assertEquals(Arrays.asList(0, 0), posted);

        // After a chosen position, a failed device state is not stored; getLocation still holds
        // the locating state. A located one is then stored without anything being posted.
        config().setLocation(located(2));
        assertEquals(0, config().getLocation().getStatus());
        LocationResultInfo fix = located(1);
        config().setLocation(fix);
        assertTrue(fix == config().getLocation());
        assertEquals(Arrays.asList(0, 0), posted);
    }
}

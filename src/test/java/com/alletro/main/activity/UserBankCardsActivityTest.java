/*
 * Tests the bank-card list. It covers listing, paging by 20, adding a card through the add screen,
 * deleting by long press, and choose mode. openList signs in with profile, opens the list through
 * its router path, and waits for the first refresh to end. bindCards binds cards through the API
 * as another device would, one at a time, so that a pull to refresh has new rows to fetch.
 * Unverified users are sent to identity verification, with the add-card path passed on to continue
 * afterwards.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.R;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.bean.BankDto;
import com.alletro.main.databinding.ActivityUserBankCardsBinding;
import com.alletro.main.databinding.FragmentBankCardCreateBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.stubserver.StubServer;

import org.junit.Test;

/** The bank card list: listing and paging, adding, deleting and choosing a card. */
public class UserBankCardsActivityTest extends WalletTestBase {

    private static ActivityUserBankCardsBinding b(UserBankCardsActivity a) {
        return binding(a);
    }

    private static UserBankCardsActivity openList(long userId) throws InterruptedException {
        signInWithProfile(userId);
        UserBankCardsActivity a = open("/main/UserBankCardsActivity", UserBankCardsActivity.class);
        // The refresh spinner stopping marks the end of the first load, so row counts read after
        // this are settled.
        awaitUntil(() -> !b(a).refreshLayout.isRefreshing());
        return a;
    }

    /** Binds cards 6217000000000001, 6217000000000002, ... through the server, as another device would. */
    private static void bindCards(int n) throws InterruptedException {
        for (int i = 1; i <= n; i++) {
            // The mobile numbers run 13900000011, 13900000012, and so on, one per card.
            String mobile = "139000000" + (10 + i);
            BankDto dto = new BankDto();
            dto.setAccountType("0");
            dto.setBankName("中国建设银行");
            // An 11-digit prefix plus five zero-padded digits gives 16 digits, for example
            // 6217000000000001 for i = 1.
            dto.setAccountNo(String.format("62170000000%05d", i));
            dto.setMobile(mobile);
            MainApiUrl.getInstance().requestAddBanKCode(mobile, new CommonObserver<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The SMS code is read from the stub server after it reports the code as sent.
                    // Only then is the card added with that code.
                    dto.setBindingBankSms(StubServer.smsCode(mobile, "bindingbank_sms"));
                    MainApiUrl.getInstance().addUserBankCard(dto, new CommonObserver<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            // A null mobile serves as the done flag the loop waits on, so each
                            // card is bound before the next one starts. A failure leaves the flag
                            // unset and the wait does not end.
                            dto.setMobile(null);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                        }
                    });
                }

                @Override
                public void onFailure(String msg, int code) {
                }
            });
            awaitUntil(() -> dto.getMobile() == null);
        }
    }

    @Test
    public void listsTheBoundCards() throws Exception {
        UserBankCardsActivity a = openList(1002);
        assertEquals(1, count(b(a).rvBankCards));
        assertEquals("工商银行", text(row(b(a).rvBankCards, 0).findViewById(R.id.tv_bank_name)));
        assertEquals("6222 **** 0001", text(row(b(a).rvBankCards, 0).findViewById(R.id.tv_card_number)));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/UserBankCardsActivity");
    }

    @Test
    public void pullToRefreshAndLoadMore() throws Exception {
        UserBankCardsActivity a = openList(1001);
        assertEquals(0, count(b(a).rvBankCards));
        bindCards(21);
        pullToRefresh(b(a).refreshLayout);
        // Twenty-one cards come back as a first page of twenty.
        awaitUntil(() -> count(b(a).rvBankCards) == 20);
        // Asking for the row at position 20, past the twenty loaded cards, is what leads the list
        // to fetch the next page holding the 21st card.
        row(b(a).rvBankCards, 20);
        awaitUntil(() -> count(b(a).rvBankCards) == 21);
    }

    @Test
    public void anAddedCardShowsInTheList() throws Exception {
        UserBankCardsActivity a = openList(1001);
        // The add entry is found by its text in the list, where it appears even while the list is
        // empty.
        findText(b(a).rvBankCards, "添加银行卡").performClick();
        Intent add = awaitStartedActivity();
        assertEquals(BankCardAddActivity.class.getName(), add.getComponent().getClassName());

        BankCardAddActivity adding = launch(add, BankCardAddActivity.class);
        FragmentBankCardCreateBinding create = BankCardAddActivityTest.toSecondStep(adding);
        create.etPhoneNumber.setText("13900000009");
        create.tvSendCode.performClick();
        // Waits until the stub server has issued the code, so the code read on the next line is
        // not null.
        awaitUntil(() -> StubServer.smsCode("13900000009", "bindingbank_sms") != null);
        create.etCode.setText(StubServer.smsCode("13900000009", "bindingbank_sms"));
        create.btnSave.performClick();
        awaitUntil(adding::isFinishing);

        // The add screen's result is handed back to the list by hand, which triggers the reload
        // that shows the new masked card number.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, null);
        awaitUntil(() -> count(b(a).rvBankCards) == 1);
        assertEquals("6222 **** 0128", text(row(b(a).rvBankCards, 0).findViewById(R.id.tv_card_number)));
    }

    @Test
    public void anUnverifiedUserIsOfferedVerificationFirst() throws Exception {
        UserBankCardsActivity a = openList(1005);
        b(a).toolbar.llManager.performClick();
        idle();
        assertNull(next());
        tapInDialog(com.lxj.xpopup.R.id.tv_confirm);
        Intent verify = shadowOf(app()).getNextStartedActivity();
        assertEquals(IdentityVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // toPath tells the verification screen where to continue afterwards.
        assertEquals("/main/BankCardAddActivity", verify.getStringExtra("toPath"));
    }

    @Test
    public void aLongPressDeletesTheCard() throws Exception {
        UserBankCardsActivity a = openList(1002);
        row(b(a).rvBankCards, 0).performLongClick();
        idle();
        tapInDialog(com.lxj.xpopup.R.id.tv_confirm);
        awaitUntil(() -> "删除成功".equals(toast()));
        assertEquals(0, count(b(a).rvBankCards));
        // The list is refreshed after the delete to confirm that the server dropped the card, not
        // just the adapter.
        pullToRefresh(b(a).refreshLayout);
        awaitUntil(() -> !b(a).refreshLayout.isRefreshing());
        assertEquals(0, count(b(a).rvBankCards));
    }

    @Test
    public void inChooseModeATapReturnsTheCard() throws Exception {
        signIn(1002);
        // Type 1 puts the list in choose mode. The title changes, and a tap returns the card under
        // the card extra and finishes the screen.
        UserBankCardsActivity a = launch(new Intent(app(), UserBankCardsActivity.class).putExtra("type", 1), UserBankCardsActivity.class);
        awaitUntil(() -> count(b(a).rvBankCards) == 1);
        assertEquals("选择银行卡", text(b(a).toolbar.tvTitle));
        row(b(a).rvBankCards, 0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        BankCardInfo card = (BankCardInfo) shadowOf(a).getResultIntent().getSerializableExtra("card");
        assertEquals("6222020000000001", card.getAccountNo());
    }
}

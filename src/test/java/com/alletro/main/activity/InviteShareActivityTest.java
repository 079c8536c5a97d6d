/*
 * Launches InviteShareActivity directly with a UserInviteInfo under "info". The card must show
 * "邀请码:" with the code and have an image set on ivCode. Tapping the card's background opens the
 * "ShareFragmentDialog" sheet, and the first target in it starts WeChat.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.bean.UserInviteInfo;

import org.junit.Test;

/** The invite business card (reached through its manifest entry with the "info" extra) and its share sheet. */
public class InviteShareActivityTest extends WalletTestBase {

    @Test
    public void showsTheCardAndSharesItsPictureToWeChat() throws Exception {
        installWeChat();
        signInWithProfile(1001);
        UserInviteInfo info = new UserInviteInfo();
        info.setInviteCode("ZX1001");
        info.setLink("http://127.0.0.1/invite?code=ZX1001");
        InviteShareActivity a = launch(new Intent(app(), InviteShareActivity.class).putExtra("info", info), InviteShareActivity.class);
        assertEquals("邀请码:ZX1001", text(a.binding.tvInviteCode));
        assertNotNull(a.binding.ivCode.getDrawable());

        // idle() lets the sheet's fragment transaction commit before the sheet is looked up by
        // tag.
        a.binding.rlBackground.performClick();
        idle();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ShareFragmentDialog");
        // rv_share is a view from the commons module, so its R class is written out in full.
        RecyclerView targets = sheet.getDialog().findViewById(com.alletro.commons.R.id.rv_share);
        row(targets, 0).performClick();
        Intent toWeChat = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
    }
}

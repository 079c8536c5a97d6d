package com.alletro.main.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;

/** The balance FAQ page (reached through its manifest entry; nothing starts it). */
public class BalanceQuestionActivityTest extends WalletTestBase {

    @Test
    public void showsTheBalanceAnswers() {
        BalanceQuestionActivity a = launch(new Intent(app(), BalanceQuestionActivity.class), BalanceQuestionActivity.class);
        assertNotNull(findText(a.binding.getRoot(), a.getString(com.alletro.main.R.string.balance_question_answer)));
    }
}

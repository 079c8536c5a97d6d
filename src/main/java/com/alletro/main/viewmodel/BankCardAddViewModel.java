/*
 * Keeps one card-number string, empty until set, in a ViewModel so the value outlives recreation
 * of the screen's views.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class BankCardAddViewModel extends BaseViewModel{
    private String currentCardNumber = "";


    public BankCardAddViewModel(@NonNull Application application) {
        super(application);
    }

    public String getCurrentCardNumber() {
        return currentCardNumber;
    }

    public void setCurrentCardNumber(String currentCardNumber) {
        this.currentCardNumber = currentCardNumber;
    }
}

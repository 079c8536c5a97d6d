/*
 * Pairs a month's income total, kept as a BigDecimal, with the list of RecordCapitalBean records
 * for that month; the total is stored as given and never recomputed from the list, so the two can
 * disagree if they are set separately.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ServiceIncomeMonthInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal monthIncome;
	private List<RecordCapitalBean> capitalRecordList;

	public BigDecimal getMonthIncome() {
		return monthIncome;
	}

	public void setMonthIncome(BigDecimal monthIncome) {
		this.monthIncome = monthIncome;
	}

	public List<RecordCapitalBean> getCapitalRecordList() {
		return capitalRecordList;
	}

	public void setCapitalRecordList(List<RecordCapitalBean> capitalRecordList) {
		this.capitalRecordList = capitalRecordList;
	}
}

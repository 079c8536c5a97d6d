/*
 * Holds one money-flow record for a user as mutable boxed fields, set and read through paired
 * accessors, with toString listing every field. Every field is a wrapper type and nothing sets a
 * default, so any field can be null until a caller fills it.
 */
package com.alletro.main.bean;

public class NvyouRecordFlow {
	private static final long serialVersionUID = 1L;

	private Long flowId;
	private String flowDetail;
	private Integer flowType;
	private Integer flowOrientation;
	/**
	 * money and restMoney are Double, so arithmetic on them rounds in binary: adding 0.1 and 0.2
	 * gives 0.30000000000000004, not 0.3.
	 */
	private Double money;
	private Double restMoney;
	private Long userId;
	private Long addTime;
	private Long targetId;

	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	public Long getFlowId() {
		return this.flowId;
	}

	public void setFlowDetail(String flowDetail) {
		this.flowDetail = flowDetail;
	}

	public String getFlowDetail() {
		return this.flowDetail;
	}

	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}

	public Integer getFlowType() {
		return this.flowType;
	}

	public void setFlowOrientation(Integer flowOrientation) {
		this.flowOrientation = flowOrientation;
	}

	public Integer getFlowOrientation() {
		return this.flowOrientation;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getMoney() {
		return this.money;
	}

	public void setRestMoney(Double restMoney) {
		this.restMoney = restMoney;
	}

	public Double getRestMoney() {
		return this.restMoney;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setAddTime(Long addTime) {
		this.addTime = addTime;
	}

	public Long getAddTime() {
		return this.addTime;
	}

	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}

	public Long getTargetId() {
		return this.targetId;
	}

	@Override
	public String toString() {
		// flowDetail is wrapped in single quotes, and string concatenation turns a null into the
		// text null, so an unset detail prints as flowDetail='null' while an unset id prints as
		// flowId=null.
		return "NvyouRecordFlow{" + "flowId=" + flowId + ", flowDetail='" + flowDetail + '\'' + ", flowType="
				+ flowType + ", flowOrientation=" + flowOrientation + ", money=" + money + ", restMoney=" + restMoney
				+ ", userId=" + userId + ", addTime=" + addTime + ", targetId=" + targetId + '}';
	}
}

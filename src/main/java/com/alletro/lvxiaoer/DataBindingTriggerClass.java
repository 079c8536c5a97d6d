package com.alletro.lvxiaoer;

/**
 * DataBinding生成类
 */
public class DataBindingTriggerClass {
}

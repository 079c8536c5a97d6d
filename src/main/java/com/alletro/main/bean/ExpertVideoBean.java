/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.alletro.main.bean;

public class ExpertVideoBean {
}

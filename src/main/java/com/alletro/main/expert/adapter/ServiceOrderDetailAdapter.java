/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.alletro.main.expert.adapter;

public class ServiceOrderDetailAdapter {
}

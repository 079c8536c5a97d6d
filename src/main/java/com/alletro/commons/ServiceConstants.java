/*
 * Holds one public base URL constant for the HTTP service address.
 */
package com.alletro.commons;

public class ServiceConstants {

    public static final String BaseService = "http://app.example/";

}

/*
 * Empty class with no fields or methods; unlike its neighbours it does not implement Serializable.
 */
package com.alletro.main.bean;

public class TravelNoteBean {
}

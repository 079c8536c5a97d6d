/*
 * Callback reporting which share option was clicked, identified by an integer type.
 */
package com.alletro.commons.interfaces;

public interface ShareItemClickListener {

    void onShareClick(int shareType);
}

// Stands in for com.hyphenate.EMError of Easemob's chat SDK (hyphenate-chat), which needs a native
// library and Easemob's server: the error codes the local chat store (com.hyphenate.chat.EMClient)
// reports.
package com.hyphenate;

public class EMError {

    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    /** The attachment of a message is no longer on this device, and no server keeps a copy. */
    public static final int FILE_NOT_FOUND = 400;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_NOT_EXIST = 600;
}

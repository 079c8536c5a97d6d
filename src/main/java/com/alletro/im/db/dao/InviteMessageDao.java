package com.alletro.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.chat.EMClient;

/**
 * Invitations and requests addressed to an IM user (table invite_message), each unread until the
 * user has seen it; their count joins the unread badge.
 */
public class InviteMessageDao {
    public static final String TABLE_NAME = "invite_message";
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "owner TEXT NOT NULL, "
            + "from_user TEXT, "
            + "reason TEXT, "
            + "time INTEGER, "
            + "unread INTEGER NOT NULL DEFAULT 1)";

    private final SQLiteOpenHelper dbHelper;

    public InviteMessageDao(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Unread invitations of the logged-in IM user; 0 when nobody is logged in.
     */
    public int queryUnreadCount() {
        String owner = EMClient.getInstance().getCurrentUser();
        if (owner == null) {
            return 0;
        }
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE owner = ? AND unread = 1", new String[]{owner})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}

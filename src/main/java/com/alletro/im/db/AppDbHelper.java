/*
 * Opens the chat module's SQLite file through one helper per application and hands out its DAO.
 * The invite table is created when the file is first opened, and the DAO gets this helper so it
 * can open the database itself when it queries.
 */
package com.alletro.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alletro.im.db.dao.InviteMessageDao;

/**
 * The chat module's own SQLite database (im_app.db) and its DAOs.
 */
public class AppDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "im_app.db";
    private static final int DATABASE_VERSION = 1;

    private static AppDbHelper instance;

    private final Context appContext;
    private InviteMessageDao inviteMessageDao;

    private AppDbHelper(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.appContext = appContext;
    }

    /**
     * One helper per application (a new application, as in tests, gets its own).
     */
    public static synchronized AppDbHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Application contexts are compared by identity: a different Application object gets a new
        // helper in place of the old one.
        if (instance == null || instance.appContext != appContext) {
            instance = new AppDbHelper(appContext);
        }
        return instance;
    }

    public synchronized InviteMessageDao getInviteMessageDao() {
        // Created lazily and then reused, so every caller shares one DAO over this helper.
        if (inviteMessageDao == null) {
            inviteMessageDao = new InviteMessageDao(this);
        }
        return inviteMessageDao;
    }

    /**
     * SQLiteOpenHelper runs this only when the database file does not exist yet, on the first
     * getReadableDatabase or getWritableDatabase call, not from the constructor.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(InviteMessageDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

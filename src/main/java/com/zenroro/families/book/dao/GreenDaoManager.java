package com.zenroro.families.book.dao;

import android.content.Context;

import com.zenroro.families.base.BaseApplication;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The one greenDAO session of the reading section, over the app's "book.db"; the app has no
 * entity classes, so the session maps no DAO.
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;
    private final AbstractDaoSession session;

    private GreenDaoManager() {
        session = new AbstractDaoSession(new StandardDatabase(BaseApplication.getInstance()
                .openOrCreateDatabase("book.db", Context.MODE_PRIVATE, null)));
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public AbstractDaoSession getSession() {
        return session;
    }
}

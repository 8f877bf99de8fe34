package com.zenroro.families.book.service;

import android.database.Cursor;

import com.zenroro.families.book.dao.GreenDaoManager;

public class BaseService {

    public void addEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().insert(entity);
    }

    public void updateEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().update(entity);
    }

    public void deleteEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().delete(entity);
    }

    /**
     * Runs a raw query; returns null if the query fails.
     */
    public Cursor selectBySql(String sql, String[] selectionArgs) {
        try {
            // On success the caller owns the returned cursor and must close it; any exception
            // gives null instead.
            return GreenDaoManager.getInstance().getSession().getDatabase().rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs the SQL and closes the cursor at once, so no rows reach the caller. Unlike selectBySql,
     * exceptions propagate to the caller.
     */
    public void rawQuery(String sql, String[] selectionArgs) {
        Cursor cursor = GreenDaoManager.getInstance().getSession().getDatabase().rawQuery(sql, selectionArgs);
        cursor.close();
    }
}

/*
 * Opens the app's greenDAO database, qqsg.db. No entities are declared, so no tables are made.
 */
package com.raldador.qqsg.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DatabaseManager {
    private static Database database;

    public static void initGreenDao(Context context) {
        database = new DatabaseOpenHelper(context, "qqsg.db", 1) {
        }.getWritableDb();
    }
}

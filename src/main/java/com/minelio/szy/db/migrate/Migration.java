/*
 * Defines one schema change step applied to an open SQLite database.
 */
package com.minelio.szy.db.migrate;

import android.database.sqlite.SQLiteDatabase;

public interface Migration {

    void migrate(SQLiteDatabase db);
}

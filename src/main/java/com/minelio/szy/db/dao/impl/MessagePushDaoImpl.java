/*
 * Persists push notification entities as flat rows: the top-level fields plus the extra,
 * extra.user and extra.info values each map to their own columns, and query rebuilds the nested
 * objects from them. All methods share one SQLiteDatabase taken from the helper at construction,
 * so closeDB must be the last call on an instance. Reads, deletes and read marking filter by push
 * type, user id or uuid.
 */
package com.minelio.szy.db.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.minelio.szy.db.MessagePushDBHelper;
import com.minelio.szy.db.dao.MessagePushDao;
import com.minelio.szy.push.model.NewPushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：推送消息，db操作。查询结果按推送时间从新到旧。
 */
public class MessagePushDaoImpl implements MessagePushDao {
    private static final String TABLE = MessagePushDBHelper.TABLE_MESSAGE_NAME;
    /**
     * Every query sorts on pushtime descending, so lists start with the latest push.
     */
    private static final String ORDER = "pushtime desc";

    private final SQLiteDatabase db;

    public MessagePushDaoImpl(MessagePushDBHelper dbHelper) {
        db = dbHelper.getDBInstance();
    }

    /**
     * Without replaceByUuid a row whose _id (the notification id) is already stored is not written
     * again, and false is returned.
     */
    @Override
    public boolean insert(NewPushMessage.ListEntity entity, boolean replaceByUuid) {
        // A null extra, user or info leaves its columns out of the values, so this insert gives
        // those columns no value.
        ContentValues values = new ContentValues();
        values.put("_id", entity.get_id());
        values.put("read", entity.getRead());
        values.put("msg_id", entity.getMsg_id());
        values.put("message", entity.getMessage());
        values.put("alert", entity.getAlert());
        values.put("title", entity.getTitle());
        values.put("showType", entity.getShowType());
        values.put("msgType", entity.getMsgType());
        NewPushMessage.ExtraEntity extra = entity.getExtra();
        if (extra != null) {
            values.put("pushtype", extra.getPushtype());
            values.put("pushtime", extra.getPushtime());
            values.put("uuid", extra.getUuid());
            NewPushMessage.UserEntity user = extra.getUser();
            if (user != null) {
                values.put("usertype", user.getUsertype());
                values.put("userid", user.getUserid());
                values.put("icon", user.getIcon());
                values.put("nickname", user.getNickname());
            }
            NewPushMessage.InfoEntity info = extra.getInfo();
            if (info != null) {
                values.put("info_id", info.getId());
                values.put("desc", info.getDesc());
                values.put("content", info.getContent());
                values.put("url", info.getUrl());
                values.put("imgurl", info.getImgurl());
                values.put("imgwidth", info.getImgwidth());
                values.put("imgheight", info.getImgheight());
            }
        }
        // Plain insert: a key conflict leaves the stored row as it is instead of throwing.
        if (!replaceByUuid) {
            return db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        }
        // The uuid delete and the insert run in one transaction: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back, keeping
        // the old row.
        db.beginTransaction();
        try {
            // REPLACE alone removes only rows that clash on a key, so older rows with the same
            // uuid but another _id are deleted first; with no uuid this step is skipped.
            if (extra != null && extra.getUuid() != null) {
                db.delete(TABLE, "uuid = ?", new String[]{extra.getUuid()});
            }
            long row = db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Marked successful before returning, so the finally block commits instead of rolling
            // back.
            db.setTransactionSuccessful();
            return row != -1;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<NewPushMessage.ListEntity> queryAll() {
        return query(null, null);
    }

    @Override
    public ArrayList<NewPushMessage.ListEntity> queryByPushType(int pushType) {
        // The push type is passed as a string because selection arguments are strings.
        return query("pushtype = ?", String.valueOf(pushType));
    }

    @Override
    public List<NewPushMessage.ListEntity> queryByUserId(String userid) {
        return query("userid = ?", userid);
    }

    @Override
    public void deleteByUuid(String uuid) {
        db.delete(TABLE, "uuid = ?", new String[]{uuid});
    }

    @Override
    public void deleteByPushType(int pushType) {
        db.delete(TABLE, "pushtype = ?", new String[]{String.valueOf(pushType)});
    }

    @Override
    public void updateReadByPushType(int pushType) {
        updateRead("pushtype = ?", String.valueOf(pushType));
    }

    @Override
    public void updateReadByUserid(String userid) {
        updateRead("userid = ?", userid);
    }

    @Override
    public int getUnReadCountByUserid(String userid) {
        // Counts only this user's rows still at read = 0; updateRead sets the flag to 1.
        Cursor cursor = db.rawQuery("select count(*) from " + TABLE + " where userid = ? and read = 0",
                new String[]{userid});
        // count(*) yields one row even with no matches, giving 0; the moveToFirst check also
        // returns 0 if no row comes back.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    @Override
    public void closeDB() {
        // The isOpen check makes a second closeDB call do nothing.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * Sets read to 1 on every row matching where; if nothing matches, nothing changes.
     */
    private void updateRead(String where, String arg) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        db.update(TABLE, values, where, new String[]{arg});
    }

    /**
     * Every entity comes back with a non-null extra, user and info.
     */
    private ArrayList<NewPushMessage.ListEntity> query(String where, String arg) {
        ArrayList<NewPushMessage.ListEntity> list = new ArrayList<>();
        // With no where, both selection and arguments are null and every row is returned, newest
        // first.
        Cursor c = db.query(TABLE, null, where, where == null ? null : new String[]{arg}, null, null, ORDER);
        while (c.moveToNext()) {
            NewPushMessage.ListEntity entity = new NewPushMessage.ListEntity();
            entity.set_id(c.getString(c.getColumnIndex("_id")));
            entity.setRead(c.getInt(c.getColumnIndex("read")));
            entity.setMsg_id(c.getString(c.getColumnIndex("msg_id")));
            entity.setMessage(c.getString(c.getColumnIndex("message")));
            entity.setAlert(c.getString(c.getColumnIndex("alert")));
            entity.setTitle(c.getString(c.getColumnIndex("title")));
            entity.setShowType(c.getInt(c.getColumnIndex("showType")));
            entity.setMsgType(c.getInt(c.getColumnIndex("msgType")));
            // extra, user and info are built for every row, so values never written come back as
            // null strings and 0 numbers, as SQLite cursors give for NULL.
            NewPushMessage.ExtraEntity extra = new NewPushMessage.ExtraEntity();
            extra.setPushtype(c.getInt(c.getColumnIndex("pushtype")));
            // pushtime is read as a long, the same column ORDER sorts on.
            extra.setPushtime(c.getLong(c.getColumnIndex("pushtime")));
            extra.setUuid(c.getString(c.getColumnIndex("uuid")));
            NewPushMessage.UserEntity user = new NewPushMessage.UserEntity();
            user.setUsertype(c.getInt(c.getColumnIndex("usertype")));
            user.setUserid(c.getString(c.getColumnIndex("userid")));
            user.setIcon(c.getString(c.getColumnIndex("icon")));
            user.setNickname(c.getString(c.getColumnIndex("nickname")));
            NewPushMessage.InfoEntity info = new NewPushMessage.InfoEntity();
            info.setId(c.getString(c.getColumnIndex("info_id")));
            info.setDesc(c.getString(c.getColumnIndex("desc")));
            info.setContent(c.getString(c.getColumnIndex("content")));
            info.setUrl(c.getString(c.getColumnIndex("url")));
            info.setImgurl(c.getString(c.getColumnIndex("imgurl")));
            info.setImgwidth(c.getInt(c.getColumnIndex("imgwidth")));
            info.setImgheight(c.getInt(c.getColumnIndex("imgheight")));
            extra.setUser(user);
            extra.setInfo(info);
            entity.setExtra(extra);
            list.add(entity);
        }
        // The cursor is closed once all rows are copied out.
        c.close();
        return list;
    }
}

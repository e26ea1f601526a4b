package com.minelio.szy.db.dao;

import com.minelio.szy.push.model.NewPushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送消息表的操作，实现为 MessagePushDaoImpl
 */
public interface MessagePushDao {
    /**
     * @param replaceByUuid true: rows with the same uuid are replaced, so one row per uuid remains
     * @return whether a row was written
     */
    boolean insert(NewPushMessage.ListEntity entity, boolean replaceByUuid);

    List<NewPushMessage.ListEntity> queryAll();

    ArrayList<NewPushMessage.ListEntity> queryByPushType(int pushType);

    List<NewPushMessage.ListEntity> queryByUserId(String userid);

    void deleteByUuid(String uuid);

    void deleteByPushType(int pushType);

    void updateReadByPushType(int pushType);

    void updateReadByUserid(String userid);

    int getUnReadCountByUserid(String userid);

    void closeDB();
}

/*
 * Serves push messages stored in a local database through one shared instance. Every method
 * delegates to a MessagePushDaoImpl built over a MessagePushDBHelper and swallows exceptions, so a
 * failure returns an empty list, false or 0, or the action is skipped. Reading methods also count
 * unread rows by calling addUnReadCount on one representative entry, either the first row of a
 * type or the first row from a sender. getPushMsgList refreshes a shared list field, and
 * getFirstMsgList then groups that list by sender.
 */
package com.minelio.szy.cache;

import com.minelio.szy.db.MessagePushDBHelper;
import com.minelio.szy.db.dao.MessagePushDao;
import com.minelio.szy.db.dao.impl.MessagePushDaoImpl;
import com.minelio.szy.push.model.NewPushMessage;

import java.util.ArrayList;
import java.util.List;

public class PushCache {

    private static PushCache instance = new PushCache();

    /**
     * Shared result of getPushMsgList: it is cleared and refilled on each call, and callers
     * receive this same list object, so its contents change on the next call.
     */
    private final List<NewPushMessage.ListEntity> pushMsgList = new ArrayList<>();
    private final MessagePushDBHelper messagePushHelper = new MessagePushDBHelper();
    private final MessagePushDao messagePushDao = new MessagePushDaoImpl(messagePushHelper);

    private PushCache() {
    }

    /**
     * The field is already filled when the class loads, so the null check only matters if the
     * field is cleared.
     */
    public static PushCache getInstance() {
        if (instance == null) {
            instance = new PushCache();
        }
        return instance;
    }

    /**
     * 添加一条推送消息
     *
     * @param pushMsg
     */
    public boolean insertMsg(NewPushMessage.ListEntity pushMsg,int isread,boolean isTransactional) {
        try {
            // The read flag is written into the caller's entity before the insert, so the entity
            // stays changed even when the insert fails; the readers below count 0 as unread.
            pushMsg.setRead(isread);
            return messagePushDao.insert(pushMsg,isTransactional);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据推送类型查询出所有符合此类型的消息
     *
     * @param pushType 推送类型
     * @return
     */
    public List<NewPushMessage.ListEntity> getMsgListByType(int pushType) {
        List<NewPushMessage.ListEntity> pushmsgList = new ArrayList<>();
        try {
            pushmsgList = messagePushDao.queryByPushType(pushType);
            if (pushmsgList.size()>0){
                for (int i = 0; i < pushmsgList.size(); i++) {
                    if (pushmsgList.get(i).getRead()==0){
                        // Each unread row adds one to the first entry's count, so the first entry
                        // carries the total for the type; for example, rows read, unread, unread
                        // give it two calls.
                        pushmsgList.get(0).addUnReadCount();
                    }
                }
                //好友动态显示消息格式:[*个好友发布了新帖子]
                if (102 == pushType){
                    // Example: three unread rows set the desc to [3个好友发布了新帖子], while no unread
                    // rows clear it; getExtra().getInfo() must be non-null here, or the exception
                    // returns the list unformatted.
                    if (pushmsgList.get(0).getUnReadCount()>0){
                        pushmsgList.get(0).getExtra().getInfo().setDesc("[" + pushmsgList.get(0).getUnReadCount() + "个好友发布了新帖子]");
                    }else{
                        pushmsgList.get(0).getExtra().getInfo().setDesc("");
                    }
                }
            }
        } catch (Exception e) {

        }
        // If something fails inside the try, this is either the empty list or the list already
        // fetched from the DAO.
        return pushmsgList;
    }

    public List<NewPushMessage.ListEntity> getMsgListFirstByType(int pushType) {
        ArrayList<NewPushMessage.ListEntity> pushmsgList = new ArrayList<>();
        try {
            // Returns the rows of the type as the DAO gives them, with no unread counting and no
            // formatting; an exception returns the empty list.
            pushmsgList = messagePushDao.queryByPushType(pushType);
        } catch (Exception e) {

        }
        return pushmsgList;
    }

    /**
     * 根据消息来源userid 查询 同一个人发过来的消息
     * @param Userid
     * @return
     */
    public List<NewPushMessage.ListEntity> getMsgListByUserId(String Userid) {
        List<NewPushMessage.ListEntity> pushmsgList = new ArrayList<>();
        try {
            pushmsgList = messagePushDao.queryByUserId(Userid);
            if (pushmsgList.size()>0){
                for (int i = 0; i < pushmsgList.size(); i++) {
                    if (pushmsgList.get(i).getRead()==0){
                        // As in getMsgListByType, the first row from this sender collects one
                        // count for each unread row.
                        pushmsgList.get(0).addUnReadCount();
                    }
                }
            }
        } catch (Exception e) {

        }
        return pushmsgList;
    }

    /**
     * 获取推送消息,去掉推送类型为102、103的消息
     *
     * @return
     */
    public List<NewPushMessage.ListEntity> getPushMsgList() {
        try {
            List<NewPushMessage.ListEntity> list = messagePushDao.queryAll();
            List<NewPushMessage.ListEntity> filtered = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Types 102 and 103 are left out; every row needs a non-null getExtra(), or the
                // exception skips the clear below and pushMsgList keeps its previous contents.
                if (102 != list.get(i).getExtra().getPushtype() &&
                        103 != list.get(i).getExtra().getPushtype()) {
                    filtered.add(list.get(i));
                }
            }
            pushMsgList.clear();
            pushMsgList.addAll(filtered);
        } catch (Exception e) {

        }
        return pushMsgList;
    }

    /*每个发送用户取第一条消息,并统计该用户的未读条数*/
    public List<NewPushMessage.ListEntity> getFirstMsgList() {
        List<NewPushMessage.ListEntity> pushmsgList = new ArrayList<>();
        // mk holds sender ids in the same order as pushmsgList, so mk.indexOf(useid) finds that
        // sender's entry in the result.
        List<String> mk = new ArrayList<>();
        try {
            getPushMsgList();
            if (pushMsgList != null) {
                for (int i = 0; i < pushMsgList.size(); i++) {
                    // Every row needs getExtra().getUser(); an exception stops the loop and
                    // returns the entries grouped so far.
                    String useid = pushMsgList.get(i).getExtra().getUser().getUserid();
                    // A sender's first row joins the result and counts itself if unread, and later
                    // rows from that sender only add to that entry; rows A unread, B read, A
                    // unread give [A, B], with two calls on A and none on B.
                    if (!mk.contains(useid)) {
                        if (pushMsgList.get(i).getRead()==0){
                            pushMsgList.get(i).addUnReadCount();
                        }
                        pushmsgList.add(pushMsgList.get(i));
                        mk.add(useid);
                    } else {
                        if (pushMsgList.get(i).getRead()==0){
                            pushmsgList.get(mk.indexOf(useid)).addUnReadCount();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return pushmsgList;
    }

    /**
     * 根据uuid删除此条推送
     *
     * @param uuid
     */
    public void deleteMsgByUuid(String uuid) {
        try {
            // Failures in these delete and update methods are only printed, so the caller gets no
            // sign that the action did not happen.
            messagePushDao.deleteByUuid(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据类型删除推送
     *
     * @param type 推送类型
     */
    public void deleteMsgByPushType(int type) {
        try {
            messagePushDao.deleteByPushType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据类型更新推送，已读
     *
     * @param type 推送类型
     */
    public void updateReadByPushType(int type) {
        try {
            messagePushDao.updateReadByPushType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据来源用户更新推送，已读
     *
     * @param userid
     */
    public void updateReadByUserid(String userid) {
        try {
            messagePushDao.updateReadByUserid(userid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取来源用户的未读推送条数
     *
     * @param userid
     */
    public int getUnReadCountByUserid(String userid) {
        int unreadCount=0;
        try {
            // A DAO exception returns 0, which looks the same as having no unread messages.
            unreadCount=messagePushDao.getUnReadCountByUserid(userid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unreadCount;
    }

    /**
     * 关闭数据库
     */
    public void closePushDB() {
        try {
            messagePushDao.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
